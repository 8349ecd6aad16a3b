package es.seldatro.android.saltolock.domain.lock

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Error al iniciar la apertura o al dar la llave; la causa es el error del SDK.
 */
class LockSaltoException(message: String, cause: JustinException) : RuntimeException(message, cause)
