package es.seldatro.android.saltolock.domain.lock.ble

import android.content.Context

import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.LockOpeningParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.Result

import es.seldatro.android.saltolock.domain.lock.ILockSalto
import es.seldatro.android.saltolock.domain.lock.ILockSaltoKeyProvider
import es.seldatro.android.saltolock.domain.lock.ILockSaltoResultCallback
import es.seldatro.android.saltolock.domain.lock.LockSaltoException
import es.seldatro.android.saltolock.domain.lock.LockSaltoResult
import es.seldatro.android.saltolock.domain.lock.LockSaltoResultException

/**
 * Implementación de como construir las opciones necesarios para solicitar la apertura de puertas.
 * Usando el SDK de SALTO KS
 *
 * @property keyProvider Proveedor de las credenciales necesarias para la apertura de puertas
 * @property resultListener Listener para recibir el resultado de la apertura de puertas
 */
internal class LockBLESalto(
    override val keyProvider: ILockSaltoKeyProvider,
    override val resultListener: ILockSaltoResultCallback,
    private val esModoOffice: Boolean
) : ILockSalto, IJustinBleResultAndDiscoverCallbacks {

    private var context: Context? = null

    /**
     * Opens with keyProvider.key and reports asynchronously through onSuccess or onFailure on this
     * object.
     */
    @Throws(JustinException::class)
    override fun init(context: Context) {
        this.context = context

        // This call sits outside the try, so a JustinException thrown here reaches the caller
        // unwrapped.
        val justinBle = JustinBle.getInstance(context)

        try {
            // Modo de apertura: 1 en modo oficina, 0 en modo normal
            val lockOpeningParams = if (esModoOffice) {
                LockOpeningParams.Builder()
                    .setOpeningMode(1)
                    .build()
            } else {
                LockOpeningParams.Builder()
                    .setOpeningMode(0)
                    .build()
            }

            // Passing this as the callback routes result and discovery events to the overrides
            // below.
            justinBle.startOpening(keyProvider.key, this, lockOpeningParams)
        } catch (je: JustinException) {
            // Callers only see LockSaltoException; the SDK exception is kept as its cause.
            throw LockSaltoException("Se ha producido un error al iniciar el servicio de apertura de puertas", je)
        }
    }

    /**
     * Discovery is not reported to resultListener; only the final result is.
     */
    override fun onPeripheralFound() {
    }

    override fun onSuccess(result: Result) {
        // Only opResult and auditTrailEvents reach the domain result.
        resultListener.onSuccess(LockSaltoResult(result.opResult, result.auditTrailEvents))
    }

    override fun onFailure(errorSalto: JustinException) {
        // The SDK error code is kept so callers can tell failure kinds apart.
        val loockException = LockSaltoResultException(errorSalto.errorCode, errorSalto)
        resultListener.onFailure(loockException)
    }

    companion object {
        private const val TAG = "LockBLESalto"
    }

}
