package es.seldatro.android.saltolock.domain.lock

import android.content.Context

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Interfaz que contiene la información necesaria que el SDK de Salto KS necesita para abrir las puertas.
 */
interface ILockSalto {

    /**
     * Starts the SDK opening flow; the outcome arrives later through resultListener, not as a
     * return value.
     */
    @Throws(JustinException::class)
    fun init(context: Context)

    /**
     * Instancia del listener para recibir el resultado de la apertura de puertas
     */
    val resultListener: ILockSaltoResultCallback

    /**
     * Instancia del proveedor de las credenciales necesarias para la apertura de puertas
     */
    val keyProvider: ILockSaltoKeyProvider
}
