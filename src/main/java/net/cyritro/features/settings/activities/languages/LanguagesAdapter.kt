/*
 * Binds each entry of a nullable locale list to a row that shows its language name, and highlights
 * the rows that count as selected. A row counts as selected when its adapter position equals
 * selectedPosition or its locale code equals currentLocale. currentLocale is read once from
 * LocaleHelper when the adapter is constructed. Each bind also attaches a new
 * LanguageItemClickListener that carries the locale, this adapter and the holder.
 */
package net.cyritro.features.settings.activities.languages

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ItemEditLanguagesBinding
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.Locale
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.LocaleHelper

class LanguagesAdapter(
    internal val mActivity: Activity,
    internal val iLangsClickListener: ILangsClickListener,
    private val locales: List<Locale>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no adapter position, so at first only currentLocale decides which rows are
     * highlighted.
     */
    var selectedPosition = -1
    /**
     * Read once at construction; a later change to the persisted locale is not picked up unless
     * this field is reassigned.
     */
    var currentLocale: String = LocaleHelper.getInstance(mActivity).persistedData

    class LanguagesItemHolder(val binding: ItemEditLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * A null list gives zero rows.
     */
    override fun getItemCount() = locales?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemEditLanguagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_edit_languages, parent, false
        )


        return LanguagesItemHolder(binding)
    }

    /**
     * Sets only the colour and the tick visibility. It leaves contentDescription and
     * selectedPosition unchanged, so the next setUpView on this holder recomputes the row's look
     * from selectedPosition and currentLocale.
     */
    fun markElementAsSelected(languagesItemHolder: LanguagesItemHolder) {
        languagesItemHolder.binding.itemEditLangsTitle.setTextColor(
            mActivity.getColor(R.color.appCrueColorTertiary)
        )
        languagesItemHolder.binding.itemEditLangsSelected.visibility = View.VISIBLE
    }

    /**
     * A fresh listener is set on every bind, so a recycled view never keeps the locale from its
     * previous row.
     */
    private fun setClick(holder: LanguagesItemHolder, locale: Locale) {
        holder.binding.llItemLang.setOnClickListener(
            LanguageItemClickListener(
                locale,
                this,
                holder
            )
        )
    }

    /**
     * Example: with currentLocale "es", a row whose locale code is "es" gets the tertiary colour,
     * a visible tick and a content description made of the selected text plus the language name.
     * Any other row gets white text in dark mode or black otherwise, a GONE tick, and its content
     * description cleared.
     */
    private fun setUpView(holder: LanguagesItemHolder, locale: Locale) {
        val languageName = AppInfoDataModel.getInstance().getLanguageName(locale.code)

        if (selectedPosition == holder.bindingAdapterPosition ||
            currentLocale == locale.code
        ) {
            holder.binding.itemEditLangsTitle.contentDescription =
                mActivity.resources.getString(
                    R.string.ACCESSIBILITY_ITEM_SELECTED
                ) + " " + languageName
            holder.binding.itemEditLangsTitle.setTextColor(
                mActivity.getColor(R.color.appCrueColorTertiary)
            )
            holder.binding.itemEditLangsSelected.visibility = View.VISIBLE
        } else {
            if (Global.isDarkModeEnabled(mActivity)) {
                holder.binding.itemEditLangsTitle.setTextColor(
                    Color.WHITE
                )
            } else {
                holder.binding.itemEditLangsTitle.setTextColor(
                    Color.BLACK
                )
            }

            holder.binding.itemEditLangsSelected.visibility = View.GONE
            // Clearing this stops a recycled row from still announcing itself as selected.
            holder.binding.itemEditLangsTitle.contentDescription = null
        }

        holder.binding.itemEditLangsTitle.text = languageName
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The locale is looked up by the holder's bindingAdapterPosition. With a null list, the
        // row is left unbound.
        val locale = locales?.get(holder.bindingAdapterPosition)
        // onCreateViewHolder only ever creates LanguagesItemHolder, so this cast holds.
        val locHolder = holder as LanguagesItemHolder
        locale?.let {
            setUpView(locHolder, it)
            setClick(locHolder, it)
        }
    }

}
