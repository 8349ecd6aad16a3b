/*
 * Static helpers for map display. They render label text into outlined bitmaps, copy bundled tile
 * files from the assets' maptiles folder into a maptiles directory under internal storage, and
 * delete stored tiles not in a keep list. They also store the "my location" switch in the default
 * shared preferences. The paints and the asset file list are cached in static fields shared by all
 * callers.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MapTileUtils {

    private static final String TAG = LogTag.buildClassTag(MapTileUtils.class);

    private static final String TILES_FOLDER = "maptiles";

    /**
     * Starts at -1 so the first renderText call with a normal scale differs from it and builds the
     * paints.
     */
    private static float currentScale = -1;

    /**
     * Stays null until isTileInAssets first lists the assets; after that the list is reused for
     * the life of the process.
     */
    private static String[] tileNames;

    private static Paint outlinePaint = null;
    private static Paint textPaint;

    private static final int TEXT_SIZE_SCALE = 14;
    private static int padding;

    private static void initPaints() {

        final float outlineWidth = 3.5f * currentScale;

        textPaint = new Paint();
        textPaint.setTextSize(TEXT_SIZE_SCALE * currentScale);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        // Built from textPaint so the outline has the same text size and anti-aliasing, and its
        // strokes line up with the white fill glyphs.
        outlinePaint = new Paint(textPaint);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(0x99000000);
        outlinePaint.setStrokeWidth(outlineWidth);
        // With SRC, the semi-transparent black stroke replaces the pixels under it instead of
        // blending. The white fill drawn after it on top then leaves a dark halo around each
        // glyph.
        outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);

        // Example for scale 2: the outline is 3.5*2 = 7, so padding = ceil(7 + 2*2) = 11 pixels,
        // and the text size is 28.
        padding = (int) Math.ceil(outlineWidth + (OUTLINE_MULTIPLIER * currentScale));
    }

    public static Bitmap renderText(final String text, final float scale)
    {
        // Paints are rebuilt only when the scale changes; the float comparison is exact.
        if (scale != currentScale) {
            currentScale = scale;
            initPaints();
        }

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // bounds.top is negative, equal to the height above the baseline. For bounds.top = -20 and
        // padding 11, height = 20 + 22 = 42 and the baseline is drawn at y = 31. bounds.bottom is
        // not added, so parts of glyphs below the baseline fall into the bottom padding.
        int height = (int) (Math.abs(bounds.top) + 2f * padding);
        // For empty text the bounds are zero, giving a 2*padding by 2*padding bitmap.
        Bitmap bm = Bitmap.createBitmap(bounds.right + 2*padding, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // The outline is drawn first and the fill second, so the white text sits on top of the
        // stroke.
        canvas.drawText(text, padding, height - padding, outlinePaint);
        canvas.drawText(text, padding, height - padding, textPaint);
        return bm;
    }

    private static final String MY_LOCATION_KEY = "map_mylocation_enabled";

    private static final float OUTLINE_SCALE = 3.5f;

    private static final int OUTLINE_MULTIPLIER = 2;

    // Copies a tile present in the assets into internal storage.
    public static boolean copyTileFromAssets(Context context, String tileName) {
        // Returns false without touching storage when the asset list has no file of that name.
        if(!isTileInAssets(context, tileName)) return false;
        // Creating the target File also creates the tiles directory, and opening the stream
        // overwrites any existing tile of the same name.
        File outputFile = getTileFile(context, tileName);
        // try-with-resources closes both streams on every path. An IOException part way through
        // returns false and can leave a partly written file.
        try (InputStream is = context.getAssets().open(TILES_FOLDER + File.separator + tileName);
             FileOutputStream fos = new FileOutputStream(outputFile)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
        } catch(IOException ioe) {
            return false;
        }
        return true;
    }

    public static File getTileFile(Context context, String tileName) {
        File tilesDir = new File(context.getFilesDir(), TILES_FOLDER);
        // The result of mkdirs is not checked; a failure only shows up when the file is later
        // opened.
        if(!tilesDir.exists()) tilesDir.mkdirs();
        return new File(tilesDir, tileName);
    }

    /**
     * Deletes every entry in the tiles directory whose name does not exactly match one in
     * fileNames.
     */
    public static void removeStaleTiles(Context context, final ArrayList<String> fileNames) {
        File tiledir = new File(context.getFilesDir(), TILES_FOLDER);

        File[] staleFiles = tiledir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return !fileNames.contains(name);
            }
        });

        // listFiles returns null when the directory does not exist or cannot be read, so there is
        // nothing to delete.
        if (staleFiles == null) return;
        for (File f : staleFiles) {
            // The result of delete is ignored, and a directory that is not empty is not removed.
            f.delete();
        }
    }

    public static boolean isMyLocationEnabled(Context context) {
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Gives false until setMyLocationEnabled has stored a value.
        return sprefs.getBoolean(MY_LOCATION_KEY, false);
    }

    public static void setMyLocationEnabled(Context context, boolean myLocationEnabled) {

        LoggerFactory.getLogger(MapTileUtils.class).info("Set my location enabled: " + myLocationEnabled);
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply writes to disk in the background, but the new value can be read back at once.
        sprefs.edit().putBoolean(MY_LOCATION_KEY, myLocationEnabled).apply();
    }

    public static boolean tileExists(Context context, String tile) {
        // Going through getTileFile also creates the tiles directory when it is missing.
        return getTileFile(context, tile).exists();
    }

    public static boolean isTileInAssets(Context context, String tile) {
        // If listing fails, an empty array is cached, so every later call returns false without
        // trying again.
        if(tileNames == null) {
            try {
                tileNames = context.getAssets().list(TILES_FOLDER);
            } catch(IOException e) {
                tileNames = new String[0];
            }
        }
        for(String filename : tileNames) {
            if(filename.equals(tile)) return true;
        }
        return false;
    }
}
