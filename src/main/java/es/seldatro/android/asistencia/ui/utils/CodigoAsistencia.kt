package es.seldatro.android.asistencia.ui.utils

private val FORMATO_CODIGO = Regex("[A-Z0-9]{6}")

/**
 * The attendance code in a typed text or in a QR's text: the code itself, or a link carrying it
 * as its "codigo" parameter. A text with no well-formed code throws IllegalArgumentException.
 */
fun extraerCodigoAsistencia(texto: String?): String {
    val limpio = texto?.trim() ?: throw IllegalArgumentException("Sin código de asistencia")
    val codigo = if (limpio.contains("codigo=")) {
        limpio.substringAfter("codigo=").substringBefore("&")
    } else {
        limpio
    }.uppercase()
    require(FORMATO_CODIGO.matches(codigo)) { "Código de asistencia mal formado: $texto" }
    return codigo
}
