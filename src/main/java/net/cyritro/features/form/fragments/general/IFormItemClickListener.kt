package net.cyritro.features.form.fragments.general

import net.cyritro.global.models.Content

/**
 * Tap on a form of the list, so the screen can open it.
 */
interface IFormItemClickListener {
    fun onClickFormItem(content: Content?)
}
