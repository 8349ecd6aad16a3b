package es.seldatro.android.saltolock.domain.lock

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey

/**
 * Proveedor de la llave con la que se abren las puertas; null si el usuario no tiene ninguna.
 */
interface ILockSaltoKeyProvider {

    val key: MobileKey?
        @Throws(JustinException::class) get
}
