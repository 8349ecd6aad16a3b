package net.cyritro.utils.sharing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import net.cyritro.libuniversiacore.BitmapsUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.texts.HtmlParser;

/**
 * The utility class to help share content on different links to outside of the app
 * */
public class ShareUtils {

    /**
     * This is a single shared instance. Every call rebinds it to the given activity, so the last
     * caller's activity is used by any share still running.
     */
    public static synchronized ShareUtils getInstance(final Activity activity) {
        if( mInstance == null ){
            mInstance = new ShareUtils();
        }
        mInstance.mActivity = activity;
        return mInstance;
    }

    /**
     * The static instance keeps the last activity referenced until another call replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static ShareUtils mInstance;

    private Activity mActivity;

    public static final String TAG = "ShareUtils";

    public static class ShareItem {

        private final int itemId;
        private final String itemTitle;
        private final String itemDesc;

        public ShareItem( final int itemId, String itemTitle, String itemDesc) {
            this.itemId = itemId;
            this.itemTitle = itemTitle;
            this.itemDesc = itemDesc;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

    }

    public interface ShareReadyListener{
        void onReadyToShare();
    }

    /**
     *
     * This method deletes the files contained into the directory sent as parameter
     * recursively
     *
     * @param fileOrDirectory the path of the fileOrDirectory to delete
     * */
    public void deleteRecursive(File fileOrDirectory) {
        if( fileOrDirectory != null ) {
            // listFiles() returns null on I/O error, so children are visited only when a listing
            // exists.
            if (fileOrDirectory.isDirectory() && fileOrDirectory.listFiles() != null )
                for (File child : fileOrDirectory.listFiles()) {
                    deleteRecursive(child);
                }
            try {
                // Children are deleted first so the directory is empty. A failure is logged and
                // the walk continues.
                Files.deleteIfExists( fileOrDirectory.toPath() );
            } catch ( Throwable t ){
                AppLog.e(TAG, "deleteRecursive: " + t.getMessage() );
            }
        }
    }

    /**
     * Share a intent with some text and some content image
     * */
    public void shareContent( String shareText, ShareItem itemAction, final ImageView imageToShare, final ShareReadyListener listener, Boolean... hasUniversImage ){
        // Rendering and writing the bitmap runs off the main thread. The listener is posted back
        // to the main looper after the chooser starts.
        new Thread( () -> {

            // The item id names the file, so the title's characters do not affect the path.
            final String fileName = itemAction.getItemId() + ".png";

            final Uri uri = getLocalImageUri(
                    mActivity.getApplicationContext(),
                    fileName,
                    imageToShare,
                    "es.cyritro.udima.fileprovider");

            Intent intent = getShareIntent( itemAction, uri, hasUniversImage);
            mActivity.startActivity( Intent.createChooser(intent, shareText ) );
            new Handler( Looper.getMainLooper() ).post( listener::onReadyToShare );
        } ).start();
    }

    /**
     * Get the view image uri for sharing purpose
     * */
    @Nullable
    private Uri getLocalImageUri(Context context, String fileName, ImageView image, String fileProviderAuthority ) {
        Uri contentUri = null;

        final Bitmap bitmap = BitmapsUtils.createBitmapFromView(image, 0f, 0f);
        File imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {

            // An existing file is removed first, so the current view is always drawn.
            Files.deleteIfExists( imageFile.toPath() );
            if (!imageFile.exists()) {

                FileOutputStream stream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value 75 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 75, stream);
                stream.close();
            }

            // The authority must match a FileProvider declared for this app. On IOException this
            // returns null.
            contentUri = FileProvider.getUriForFile(context,
                    fileProviderAuthority,
                    imageFile);

        } catch ( IOException e ){
            AppLog.e(TAG, "getLocalImageUri: " + e.getMessage() );
        }
        return contentUri;
    }

    /**
     * Get the share intent
     *
     * @param hasUniversImage to know if the share intent must contain a image in case of unversia image
     *                        or a simple text and title for other type of contents
     * */
    private Intent getShareIntent( ShareItem itemToShare, Uri uri, Boolean... hasUniversImage ) {
        Intent shareIntent;
        // Passing TRUE as the first hasUniversImage value selects the image-only branch. FALSE or
        // an empty varargs builds the text intent.
        if( (hasUniversImage != null) && (hasUniversImage.length > 0) && Boolean.TRUE.equals(hasUniversImage[0]) ) {
            shareIntent = new ShareCompat.IntentBuilder(mActivity)
                    .setType("image/*")
                    .setStream(uri)
                    .getIntent();
        } else {

            final String title = itemToShare.getItemTitle() != null ? HtmlParser.setTextViewHTML( new HtmlParser.TextViewParams("notification", itemToShare.getItemId(), itemToShare.getItemTitle(), itemToShare.getItemTitle() ), mActivity, Boolean.FALSE).toString(): null;
            final String text = itemToShare.getItemDesc() != null ?  HtmlParser.setTextViewHTML( new HtmlParser.TextViewParams("notification", itemToShare.getItemId(), itemToShare.getItemDesc(), itemToShare.getItemDesc() ), mActivity, Boolean.FALSE).toString(): null;
            shareIntent = new ShareCompat.IntentBuilder(mActivity)
                    .setType("*/*")
                    .setStream(uri)
                    .setSubject(title)
                    .setText(text)
                    .getIntent();
        }
        // This lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }
}
