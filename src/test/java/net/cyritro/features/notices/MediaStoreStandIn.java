package net.cyritro.features.notices;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Stands in for the device's media store (authority "media"), which Robolectric lacks: each
 * inserted image is a file of its own, which queries name in the DATA column and readers and
 * writers open.
 */
public class MediaStoreStandIn extends ContentProvider {

    private final Map<Long, File> mFiles = new HashMap<>();
    private File mDir;

    @Override
    public boolean onCreate() {
        try {
            mDir = Files.createTempDirectory("media").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mFiles.size() + 1;
        File file = new File(mDir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg");
        mFiles.put(id, file);
        Uri entry = ContentUris.withAppendedId(uri, id);
        // Read and written as plain streams: the file descriptors of a provider can't be closed
        // on this JVM without opening java.io to Robolectric
        ShadowContentResolver resolver = Shadow.extract(getContext().getContentResolver());
        resolver.registerOutputStreamSupplier(entry, () -> open(() -> new FileOutputStream(file)));
        resolver.registerInputStreamSupplier(entry, () -> open(() -> new FileInputStream(file)));
        return entry;
    }

    private interface Opener<T> {
        T open() throws IOException;
    }

    private static <T> T open(Opener<T> opener) {
        try {
            return opener.open();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = mFiles.get(ContentUris.parseId(uri));
        MatrixCursor cursor = new MatrixCursor(projection);
        if (file != null) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? file.getPath() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only streams (see insert): readers that try a descriptor first fall back to a stream
        throw new FileNotFoundException("Streams only: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mFiles.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
