/*
 * Connects JustinHce to the app-side key provider and result listener. init hands this instance to
 * the SDK in two roles: as the key retriever and as the result callback. Afterwards the SDK asks
 * retrieve for a mobile key and reports each outcome through onSuccess or onFailure. Those
 * callbacks are converted to LockSaltoResult or LockSaltoResultException and forwarded to
 * resultListener.
 */
package es.seldatro.android.saltolock.domain.lock.hce

import android.content.Context

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.hce.IJustinHceMobileKeyRetriever
import com.oblevex.justinmobile.sdk.hce.IJustinHceResultCallbacks
import com.oblevex.justinmobile.sdk.hce.JustinHce
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result

import es.seldatro.android.saltolock.domain.lock.ILockSalto
import es.seldatro.android.saltolock.domain.lock.ILockSaltoKeyProvider
import es.seldatro.android.saltolock.domain.lock.ILockSaltoResultCallback
import es.seldatro.android.saltolock.domain.lock.LockSaltoException
import es.seldatro.android.saltolock.domain.lock.LockSaltoResult
import es.seldatro.android.saltolock.domain.lock.LockSaltoResultException

import java.util.Objects

/**
 * Implementación de como construir las opciones necesarios para solicitar la apertura de puertas.
 * Usando el SDK de SALTO KS
 *
 * @property keyProvider Proveedor de las credenciales necesarias para la apertura de puertas
 * @property resultListener Listener para recibir el resultado de la apertura de puertas
 */
internal class LockHceSalto(
    override val keyProvider: ILockSaltoKeyProvider,
    override val resultListener: ILockSaltoResultCallback
) : ILockSalto, IJustinHceMobileKeyRetriever, IJustinHceResultCallbacks {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context

        try {
            // The same instance is passed twice, so the SDK calls back into this class for both
            // keys and results.
            JustinHce.initialize(context, this, this, true)
        } catch (je: JustinException) {
            throw LockSaltoException("Se ha producido un error al iniciar el servicio de apertura de puertas", je)
        }
    }

    /**
     * installationId is dropped; only opResult and the audit trail events reach resultListener.
     */
    override fun onSuccess(result: Result, installationId: String) {
        resultListener.onSuccess(LockSaltoResult(result.opResult, result.auditTrailEvents))
    }

    /**
     * installationId may be null here and is ignored; the SDK error code and the original
     * exception are wrapped together.
     */
    override fun onFailure(errorSalto: JustinException, installationId: String?) {
        val loockException = LockSaltoResultException(errorSalto.errorCode, errorSalto)
        resultListener.onFailure(loockException)
    }

    /**
     * Returns keyProvider.key as is, which may be null. A JustinException from the provider is
     * rethrown as LockSaltoException into the SDK's call.
     */
    override fun retrieve(instalacionId: String): MobileKey? {
        try {
            Objects.toString(keyProvider.key)
            return keyProvider.key
        } catch (je: JustinException) {
            throw LockSaltoException("Se ha producido un error al proporcionar las credenciales de acceso a la cerradura", je)
        }
    }

    companion object {
        private const val TAG = "LockHceSalto"
    }
}
