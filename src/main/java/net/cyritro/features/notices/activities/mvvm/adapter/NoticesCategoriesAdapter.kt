package net.cyritro.features.notices.activities.mvvm.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Adapter del spinner de categorías de las incidencias: una fila de texto por categoría
 *
 * @param context contexto
 * @param categories nombres de las categorías
 */
class NoticesCategoriesAdapter(context: Context, categories: MutableList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, categories) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
