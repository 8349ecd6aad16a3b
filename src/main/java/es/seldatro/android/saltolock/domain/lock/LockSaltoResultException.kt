package es.seldatro.android.saltolock.domain.lock

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Apertura fallida, con el código de error del SDK.
 */
class LockSaltoResultException(val errorCode: Int, cause: JustinException) :
    Exception("Error $errorCode en la apertura de puertas", cause)
