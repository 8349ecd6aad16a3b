// Stands in for androidx.media3.common.MediaItem of AndroidX Media3 Common
// (androidx.media3:media3-common), which Maven Central does not serve.
package androidx.media3.common;

import android.net.Uri;

/**
 * One piece of media to play, named by its URI.
 */
public final class MediaItem {

    private final Uri mUri;

    private MediaItem(Uri uri) {
        mUri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    public Uri getUri() {
        return mUri;
    }
}
