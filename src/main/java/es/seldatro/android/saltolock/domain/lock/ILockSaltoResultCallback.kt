package es.seldatro.android.saltolock.domain.lock

/**
 * Recibe el resultado de la apertura de puertas.
 */
interface ILockSaltoResultCallback {

    fun onSuccess(result: LockSaltoResult)

    fun onFailure(exception: LockSaltoResultException)
}
