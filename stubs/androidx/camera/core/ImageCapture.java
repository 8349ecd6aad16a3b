// Stands in for androidx.camera.core.ImageCapture of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Takes a picture with the bound camera and saves it as a JPEG where the output options say.
 */
public final class ImageCapture extends UseCase {

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    // Size of a saved picture, 4:3 like a phone camera.
    private static final int PICTURE_WIDTH = 1280;
    private static final int PICTURE_HEIGHT = 960;
    private static final int JPEG_QUALITY = 95;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    private ImageCapture() {
    }

    /**
     * The picture is inserted through the content resolver and written to the new entry; the
     * callback gets its URI, or the error, through the executor.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
                            OnImageSavedCallback callback) {
        CameraSelector camera = getCamera();
        if (camera == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA,
                    "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        Bitmap picture = camera.takeFrame(PICTURE_WIDTH, PICTURE_HEIGHT);
        ContentResolver resolver = outputFileOptions.mContentResolver;
        Uri savedUri = null;
        try {
            savedUri = resolver.insert(outputFileOptions.mSaveCollection, outputFileOptions.mContentValues);
            if (savedUri == null) {
                throw new IllegalStateException("Failed to insert URI.");
            }
            try (OutputStream out = resolver.openOutputStream(savedUri)) {
                if (out == null) {
                    throw new IllegalStateException("Failed to open " + savedUri);
                }
                picture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
        } catch (Exception e) {
            if (savedUri != null) {
                resolver.delete(savedUri, null, null);
            }
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to write or close the file", e)));
            return;
        } finally {
            picture.recycle();
        }
        OutputFileResults results = new OutputFileResults(savedUri);
        executor.execute(() -> callback.onImageSaved(results));
    }

    public static final class Builder {

        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /**
     * Where a picture goes: a new entry of a content collection, with its columns.
     */
    public static final class OutputFileOptions {

        final ContentResolver mContentResolver;
        final Uri mSaveCollection;
        final ContentValues mContentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            mContentResolver = contentResolver;
            mSaveCollection = saveCollection;
            mContentValues = contentValues;
        }

        public static final class Builder {

            private final ContentResolver mContentResolver;
            private final Uri mSaveCollection;
            private final ContentValues mContentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                mContentResolver = contentResolver;
                mSaveCollection = saveCollection;
                mContentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(mContentResolver, mSaveCollection, mContentValues);
            }
        }
    }

    public static final class OutputFileResults {

        private final Uri mSavedUri;

        OutputFileResults(Uri savedUri) {
            mSavedUri = savedUri;
        }

        public Uri getSavedUri() {
            return mSavedUri;
        }
    }
}
