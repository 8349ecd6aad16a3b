package net.cyritro.utils.network;

import java.net.Socket;

import net.cyritro.AppCrueApplication;
import net.cyritro.libuniversiacore.BackgroundTask;
import net.cyritro.utils.logs.AppLog;

/**
 * Reachability check run as a background task. The outcome is stored in mResult and reported to
 * the callback only in onPostExecute.
 */
public class InternetCheck extends BackgroundTask{

    private boolean mResult = false;
    private final NetworkCallback mCallback;

    public InternetCheck(NetworkCallback callback){
        this.mCallback = callback;
    }

    public interface NetworkCallback {

        void onSuccess();

        void onError();
    }

    @Override
    public void doInBackground() {
        try (Socket socket = new Socket(AppCrueApplication.Companion.getAppInstance().getBaseUrl().replace("https://", ""), 80)) {
            socket.setSoTimeout(1500);
            socket.getOutputStream();
            mResult =  true;
        } catch (Exception e) {
            AppLog.e("doInBackground", "doInBackground: " + e.getMessage());
            mResult = false;
        }
    }

    @Override
    public void onPostExecute() {
        // Without a callback the result is dropped.
        if (mCallback != null) {
            if (Boolean.TRUE.equals(mResult)) {
                mCallback.onSuccess();
            } else {
                mCallback.onError();
            }
        }
    }

    @Override
    public void onPreExecute() {
    }

}
