package net.cyritro.features.settings.activities.languages

import net.cyritro.global.models.Locale

/**
 * Pick of a language row.
 */
interface ILangsClickListener {
    fun selectLang(locale: Locale?)
}
