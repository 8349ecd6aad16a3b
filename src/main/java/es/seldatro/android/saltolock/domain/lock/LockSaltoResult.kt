package es.seldatro.android.saltolock.domain.lock

/**
 * Resultado de una apertura: el resultado que da la cerradura y los eventos que registra.
 */
data class LockSaltoResult(val opResult: Int, val auditTrailEvents: List<String>)
