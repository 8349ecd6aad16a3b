package net.cyritro.features.navtext.fragments.adapter

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.FragmentNavTextContentBinding
import net.cyritro.global.models.Navegable
import net.cyritro.utils.texts.HtmlParser

/**
 * One page per text of the navigable text screen: the HTML description of each Navegable, with
 * its links active.
 */
class NavTextPagerAdapter(
    private val mNavegables: List<Navegable>,
    private val mActivity: Activity?
) : RecyclerView.Adapter<NavTextPagerAdapter.NavTextPageHolder>() {

    override fun getItemCount(): Int = mNavegables.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavTextPageHolder {
        // attachToRoot is false because ViewPager2 adds the page view itself.
        val binding: FragmentNavTextContentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.fragment_nav_text_content, parent, false)
        return NavTextPageHolder(binding)
    }

    override fun onBindViewHolder(holder: NavTextPageHolder, position: Int) {
        val navegable = mNavegables[holder.bindingAdapterPosition]
        // Java constructor: source, id, title, html, in that order
        holder.binding.txtNavTextContent.text = HtmlParser.setTextViewHTML(
            HtmlParser.TextViewParams(navegable.url, position, navegable.name, navegable.description ?: ""),
            mActivity, true
        )
        holder.binding.txtNavTextContent.movementMethod = LinkMovementMethod.getInstance()
    }

    class NavTextPageHolder(val binding: FragmentNavTextContentBinding) : RecyclerView.ViewHolder(binding.root)
}
