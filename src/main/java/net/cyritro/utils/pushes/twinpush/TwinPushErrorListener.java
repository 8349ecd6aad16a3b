package net.cyritro.utils.pushes.twinpush;

/**
 * Outcome of TwinPushUtils.checkError: the session was refused, or any other failure.
 */
public interface TwinPushErrorListener {
    void onDefaultError();
    void onUnhauthorized();
}
