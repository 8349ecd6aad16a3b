/*
 * Checks backend reachability by opening a plain TCP connection to the host of the app's base URL;
 * no HTTP request is sent. doInBackground stores the outcome in mResult, and onPostExecute then
 * reports it to the callback.
 */
package net.cyritro.utils.network;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import net.cyritro.AppCrueApplication;
import net.cyritro.libuniversiacore.BackgroundTask;
import net.cyritro.utils.logs.AppLog;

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
        // The backend's host, on the base URL's port when it names one, else on its scheme's.
        URI baseUri = URI.create(AppCrueApplication.Companion.getAppInstance().getBaseUrl());
        int port = baseUri.getPort() != -1 ? baseUri.getPort() : ("https".equalsIgnoreCase(baseUri.getScheme()) ? 443 : 80);
        try (Socket socket = new Socket()) {
            // Waits at most 1500 ms. DNS failure, refusal or timeout all land in the catch and set
            // false.
            socket.connect(new InetSocketAddress(baseUri.getHost(), port), 1500);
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
        // With a null callback, the result is dropped.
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
