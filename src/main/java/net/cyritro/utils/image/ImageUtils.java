/*
 * Static image helpers. createImageFile reserves a uniquely named .jpg in the shared Pictures
 * directory. encodeImageToBase64 turns an image file into a Base64 string after downscaling it
 * through getResizedBitmap. decodeImageFromBase64 reverses only the Base64 and bitmap-decoding
 * steps, so the result has the reduced size. The private constructor throws, so every call goes
 * through the static methods.
 */
package net.cyritro.utils.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;

public class ImageUtils {

    /**
     * Utility class: the constructor throws so that it can never be instantiated.
     */
    private ImageUtils() {
        throw new IllegalStateException("Utility class");
    }

    /*              ATTRIBUTES                  */
    public static final String TAG = "ImageUtils";
    public static final String CONTENT_TYPE_JPEG = "image/jpeg";

    /**
     * Returns null when File.createTempFile throws, for example when the directory is missing or
     * not writable; the error is only logged, so callers must check for null.
     */
    public static File createImageFile() {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // createTempFile inserts random characters between prefix and suffix, so two calls in
            // the same second still get distinct names.
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            AppLog.e(TAG, "createImageFile: " + e.getMessage());
        }
        return image;
    }

    /**
     * A null or empty path returns "" without touching the file, and so does a file BitmapFactory
     * can't read. Otherwise the image is shrunk so its longer side is 350 px, compressed at quality
     * 100 and encoded with Base64.DEFAULT.
     */
    public static String encodeImageToBase64(Bitmap.CompressFormat compressFormat, String imagePath) {
        String base64 = "";
        if (!StringUtils.isEmptyOrNull(imagePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                AppLog.e(TAG, "encodeImageToBase64: cannot decode " + imagePath);
                return base64;
            }
            bitmap = getResizedBitmap(bitmap, 350);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
        return base64;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap decodeImageFromBase64(String base64) {
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio, truncating the shorter
     * side. For maxSize 350, 1000x500 gives ratio 2.0 and 350x175; 500x1000 gives 175x350; a
     * square goes to the else branch and gives 350x350. Smaller images are enlarged the same way:
     * 100x50 becomes 350x175.
     */
    public static Bitmap getResizedBitmap(Bitmap originalBmp, int maxSize) {
        int newWidth = maxSize, newHeight = maxSize, width = originalBmp.getWidth(), height = originalBmp.getHeight();
        // The float cast matters, because integer division would turn 500/1000 into 0 and collapse
        // the width.
        float ratio = (float) width / height;

        if (ratio > 1) {
            newHeight = (int) (maxSize / ratio);
        } else {
            newWidth = (int) (maxSize * ratio);
        }
        return Bitmap.createScaledBitmap(originalBmp, newWidth, newHeight, true);
    }

}
