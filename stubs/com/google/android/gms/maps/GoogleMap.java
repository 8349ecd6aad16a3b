// Stands in for com.google.android.gms.maps.GoogleMap of Google Play services Maps
// (com.google.android.gms:play-services-maps), which Maven Central does not serve.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView: a Web Mercator camera (target and zoom), the markers added to it and
 * the click listeners. It has no tiles; the view draws a grid, the markers where the camera puts
 * them, and turns taps into marker clicks or map clicks at the tapped point.
 */
public final class GoogleMap implements Marker.Owner {

    public interface OnMarkerClickListener {
        /**
         * True when the click was handled; false lets the map centre on the marker.
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    // Side in dp of one tile at zoom 0, the whole world.
    private static final float TILE_DP = 256f;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    // Radius in dp of the default pin's head.
    private static final float PIN_DP = 8f;

    private final View mHost;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = MIN_ZOOM;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;

    GoogleMap(View host) {
        mHost = host;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        mHost.invalidate();
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        mMarkers.clear();
        mHost.invalidate();
    }

    /** Keeps the camera's content clear of the given edges (in px). */
    public void setPadding(int left, int top, int right, int bottom) {
        mHost.setPadding(left, top, right, bottom);
        mHost.invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        if (mMarkers.remove(marker)) {
            mHost.invalidate();
        }
    }

    public void moveCamera(CameraUpdate update) {
        if (update.mBounds != null) {
            double west = worldX(update.mBounds.southwest);
            double east = worldX(update.mBounds.northeast);
            double north = worldY(update.mBounds.northeast);
            double south = worldY(update.mBounds.southwest);
            double tile = TILE_DP * density();
            double width = Math.max(1, update.mWidth - 2 * update.mPadding);
            double height = Math.max(1, update.mHeight - 2 * update.mPadding);
            // The largest zoom at which the rectangle still fits both ways.
            double zoom = Math.min(log2(width / ((east - west) * tile)),
                    log2(height / ((south - north) * tile)));
            mZoom = clampZoom(Double.isInfinite(zoom) || Double.isNaN(zoom) ? MAX_ZOOM : (float) zoom);
            mTarget = fromWorld((west + east) / 2, (north + south) / 2);
        } else {
            mTarget = update.mTarget;
            if (!Float.isNaN(update.mZoom)) {
                mZoom = clampZoom(update.mZoom);
            }
        }
        mHost.invalidate();
    }

    /**
     * There are no tiles to animate over, so the camera goes straight to the end of the move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    /**
     * A tap at view pixel (x, y): the topmost marker under it gets the marker listener, else the
     * map listener gets the point.
     */
    void onTap(float x, float y) {
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            if (isOnMarker(marker, x, y)) {
                if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
                    moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /**
     * A drag by (dx, dy) pixels moves the map with the finger.
     */
    void panBy(float dx, float dy) {
        mTarget = fromScreen(mHost.getWidth() / 2f - dx, mHost.getHeight() / 2f - dy);
        mHost.invalidate();
    }

    void draw(Canvas canvas) {
        int width = mHost.getWidth();
        int height = mHost.getHeight();
        double worldSize = worldSize();
        // One grid cell per tile at the current whole zoom level.
        double cell = worldSize / Math.pow(2, Math.floor(mZoom));
        double originX = width / 2.0 - worldX(mTarget) * worldSize;
        double originY = height / 2.0 - worldY(mTarget) * worldSize;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.rgb(214, 210, 196));
        for (double x = originX % cell; x < width; x += cell) {
            canvas.drawLine((float) x, 0, (float) x, height, mPaint);
        }
        for (double y = originY % cell; y < height; y += cell) {
            canvas.drawLine(0, (float) y, width, (float) y, mPaint);
        }
        float pin = PIN_DP * density();
        for (Marker marker : mMarkers) {
            float[] point = toScreen(marker.getPosition());
            Bitmap bitmap = marker.getIcon().getBitmap();
            if (bitmap != null) {
                // Anchored at the middle of its bottom edge, like a pin.
                canvas.drawBitmap(bitmap, point[0] - bitmap.getWidth() / 2f,
                        point[1] - bitmap.getHeight(), null);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.HSVToColor(new float[]{marker.getIcon().getHue(), 1f, 1f}));
                canvas.drawCircle(point[0], point[1] - 2 * pin, pin, mPaint);
                mPaint.setStrokeWidth(pin / 3);
                canvas.drawLine(point[0], point[1] - pin, point[0], point[1], mPaint);
            }
        }
    }

    private boolean isOnMarker(Marker marker, float x, float y) {
        float[] point = toScreen(marker.getPosition());
        Bitmap bitmap = marker.getIcon().getBitmap();
        float halfWidth = bitmap != null ? bitmap.getWidth() / 2f : PIN_DP * density();
        float height = bitmap != null ? bitmap.getHeight() : 3 * PIN_DP * density();
        return x >= point[0] - halfWidth && x <= point[0] + halfWidth
                && y >= point[1] - height && y <= point[1];
    }

    private float[] toScreen(LatLng latLng) {
        double worldSize = worldSize();
        return new float[]{
                (float) (mHost.getWidth() / 2.0 + (worldX(latLng) - worldX(mTarget)) * worldSize),
                (float) (mHost.getHeight() / 2.0 + (worldY(latLng) - worldY(mTarget)) * worldSize)};
    }

    private LatLng fromScreen(float x, float y) {
        double worldSize = worldSize();
        return fromWorld(worldX(mTarget) + (x - mHost.getWidth() / 2.0) / worldSize,
                worldY(mTarget) + (y - mHost.getHeight() / 2.0) / worldSize);
    }

    private double worldSize() {
        return TILE_DP * density() * Math.pow(2, mZoom);
    }

    private float density() {
        return mHost.getResources().getDisplayMetrics().density;
    }

    // Web Mercator: the world is a unit square, x east from -180, y south from the top.
    private static double worldX(LatLng latLng) {
        return (latLng.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, x * 360.0 - 180.0);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
