/*
 * Limits the code field to six characters and turns typed letters into capitals, through two input
 * filters installed however the view is built.
 */
package es.seldatro.android.asistencia.ui.utils

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field of an attendance code: six characters, in capitals. */
class OTPEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(LONGITUD_CODIGO))
    }

    companion object {
        const val LONGITUD_CODIGO = 6
    }
}
