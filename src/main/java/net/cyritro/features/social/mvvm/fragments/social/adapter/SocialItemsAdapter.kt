/*
 * Binds the socialNetworks list of one SocialItemResponse to RecyclerView rows inflated from the
 * item_social data-binding layout. onCreateViewHolder wraps each binding in a SocialItemHolder.
 * onBindViewHolder then fills the title, lets setSocialId toggle the id text and lets setIconType
 * pick a brand drawable and accessibility text from the network's type. A tap on a row is
 * forwarded to the click listener with that row's SocialNetwork. The list is read again on every
 * count and bind call, and a null list counts as empty.
 */
package net.cyritro.features.social.mvvm.fragments.social.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import net.cyritro.R
import net.cyritro.databinding.ItemSocialBinding
import net.cyritro.global.models.SocialNetwork
import net.cyritro.network.responses.SocialItemResponse
import net.cyritro.utils.logs.AppLog

class SocialItemsAdapter(
    private val mSocialItem: SocialItemResponse,
    private val mISocialItemClickListener: ISocialItemClickListener,
    private val mContext: Context,
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Matches type against six exact lowercase strings, so "YouTube" falls to the else branch.
     * That branch only logs, so a recycled row keeps the background and description set by its
     * previous bind.
     */
    private fun setIconType(socialItemHolder: SocialItemHolder, socialNetwork: SocialNetwork) {
        val holderBinding = socialItemHolder.holderBinding
        when (socialNetwork.type) {
            "youtube" -> {
                // The description is the type followed by the name, e.g. "youtube Main Channel"
                // for a network named Main Channel.
                holderBinding.itemSocialContainer.contentDescription =
                    "youtube ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_youtube,
                )
            }

            "twitter" -> {
                holderBinding.itemSocialContainer.contentDescription =
                    "twitter ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_twitter,
                )
            }

            "tiktok" -> {
                holderBinding.itemSocialContainer.contentDescription =
                    "tiktok ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_tiktok,
                )
            }

            "instagram" -> {
                holderBinding.itemSocialContainer.contentDescription =
                    "instagram ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_instagram,
                )
            }

            "facebook" -> {
                holderBinding.itemSocialContainer.contentDescription =
                    "facebook ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_facebook,
                )
            }

            "linkedin" -> {
                holderBinding.itemSocialContainer.contentDescription =
                    "linkedin ${socialNetwork.name}"
                holderBinding
                    .imgSocialType
                    .background = AppCompatResources.getDrawable(
                    mContext,
                    R.drawable.ic_linkedin,
                )
            }

            else -> {
                AppLog.d(TAG, "setIconType: iconType not found")
            }
        }
    }

    /**
     * A null or empty socialId hides the id text with GONE, so it takes no space. Visibility is
     * set on both branches, which matters because holders are reused across rows.
     */
    private fun setSocialId(socialItemHolder: SocialItemHolder, socialNetwork: SocialNetwork) {
        val socialId = socialNetwork.socialId
        if (socialId != null && socialId.isNotEmpty()) {
            socialItemHolder.holderBinding.txtSocialId.text = socialNetwork.socialId
            socialItemHolder.holderBinding.txtSocialId.visibility = View.VISIBLE
        } else {
            socialItemHolder.holderBinding.txtSocialId.visibility = View.GONE
        }
    }

    /**
     * A null network list yields zero rows, so onBindViewHolder is not called for this adapter.
     */
    override fun getItemCount(): Int = mSocialItem.socialNetworks?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val socialNetworks = mSocialItem.socialNetworks
        val socialNetwork = socialNetworks?.get(holder.bindingAdapterPosition)
        (holder as SocialItemHolder).holderBinding.txtSocialTitle.text = socialNetwork?.name
        socialNetwork?.let { setSocialId(holder, it) }
        // testView gets the raw type string as its description, even for types that setIconType
        // does not recognise.
        holder.holderBinding.testView.contentDescription = socialNetwork?.type
        socialNetwork?.let { setIconType(holder, it) }
        // The lambda captures this bind's socialNetwork, and each rebind sets a new listener, so a
        // click reports the item last bound to the row.
        holder.holderBinding.itemSocialContainer.setOnClickListener {
            socialNetwork?.let { mISocialItemClickListener.onSocialItemClick(it) }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SocialItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_social,
                parent,
                false,
            ),
        )
    }

    /**
     * Exposes the generated binding so the bind helpers reach row views directly.
     */
    class SocialItemHolder(val holderBinding: ItemSocialBinding) :
        ViewHolder(holderBinding.root)

    companion object {
        const val TAG = "SocialItemsAdapter"
    }
}
