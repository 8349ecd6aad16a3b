package net.cyritro.libuniversiacore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A one-shot task in the shape of AsyncTask: onPreExecute on the calling thread, doInBackground on
 * a worker thread, onPostExecute back on the main thread.
 */
public abstract class BackgroundTask {

    /**
     * One worker for every task, so tasks run one after another in the order they were started.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void execute() {
        onPreExecute();
        EXECUTOR.execute(() -> {
            doInBackground();
            mMainHandler.post(this::onPostExecute);
        });
    }

    public void onPreExecute() {
    }

    public abstract void doInBackground();

    public void onPostExecute() {
    }
}
