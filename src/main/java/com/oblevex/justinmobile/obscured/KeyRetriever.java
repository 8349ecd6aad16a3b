package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

import com.oblevex.justinmobile.sdk.model.MobileKey;

/**
 * Looks up the mobile key for a lock by its guid. The guid must not be null.
 */
public interface KeyRetriever {
    /**
     * Returns the {@link MobileKey} for the given lock.
     *
     * @param lockGuid the guid of the lock
     * @return the {@link MobileKey} associated with the given lockGuid
     */
    MobileKey retrieve(@NonNull String lockGuid);
}
