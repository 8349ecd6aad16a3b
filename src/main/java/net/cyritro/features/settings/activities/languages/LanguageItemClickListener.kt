package net.cyritro.features.settings.activities.languages

import android.view.View

import net.cyritro.global.models.Locale

/**
 * Marks the tapped language row as selected and asks the screen to confirm the change.
 */
class LanguageItemClickListener(
    private val locale: Locale,
    private val adapter: LanguagesAdapter,
    private val holder: LanguagesAdapter.LanguagesItemHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedPosition = holder.bindingAdapterPosition
        // Rebinds every row so the row selected before loses its mark
        adapter.notifyDataSetChanged()
        adapter.markElementAsSelected(holder)
        adapter.iLangsClickListener.selectLang(locale)
    }
}
