package net.cyritro.utils.sharing;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

import net.cyritro.utils.logs.AppLog;

/**
 * Deletes, off the main thread, the images ShareUtils wrote for earlier shares. With no directory
 * given it empties the app's external Pictures directory, where ShareUtils writes them.
 */
public class DeleteTempSharedFilesThread extends Thread {

    private static final String TAG = "DeleteTempSharedFiles";

    private final Activity mActivity;
    private final File mDirectory;

    public DeleteTempSharedFilesThread(Activity activity, File directory) {
        mActivity = activity;
        mDirectory = directory;
    }

    @Override
    public void run() {
        File directory = mDirectory != null ? mDirectory : mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null || directory.listFiles() == null) {
            return;
        }
        // The directory itself stays; only what it holds goes.
        for (File child : directory.listFiles()) {
            ShareUtils.getInstance(mActivity).deleteRecursive(child);
        }
        AppLog.d(TAG, "run: temporary shared files deleted from " + directory);
    }
}
