package net.cyritro.utils;

/**
 * Called by the not-found panels when the user asks to load again. Callers may pass flags (for
 * example a reset of the list); most ignore them.
 */
public interface IRefreshListener {
    void onRefreshView(Boolean... args);
}
