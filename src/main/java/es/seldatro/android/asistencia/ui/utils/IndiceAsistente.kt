package es.seldatro.android.asistencia.ui.utils

import android.widget.LinearLayout

/**
 * The step indicator of the attendance wizard: one child view per step, the current step (1 in
 * the array) shown fully, the others faded.
 */
object IndiceAsistente {

    @JvmStatic
    fun configurarIndiceAsistente(indice: LinearLayout, opcionSeleccionada: IntArray) {
        for (i in 0 until minOf(indice.childCount, opcionSeleccionada.size)) {
            val paso = indice.getChildAt(i)
            paso.isSelected = opcionSeleccionada[i] == 1
            paso.alpha = if (paso.isSelected) 1f else 0.3f
        }
    }
}
