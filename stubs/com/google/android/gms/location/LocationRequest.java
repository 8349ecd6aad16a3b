// Stands in for com.google.android.gms.location.LocationRequest of Google Play services Location
// (com.google.android.gms:play-services-location), which Maven Central does not serve.
package com.google.android.gms.location;

/** How often and how precisely locations are wanted. */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private final int mPriority;
    private final long mIntervalMillis;
    private final long mMinUpdateIntervalMillis;

    private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis) {
        mPriority = priority;
        mIntervalMillis = intervalMillis;
        mMinUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public int getPriority() {
        return mPriority;
    }

    public static final class Builder {

        private final int mPriority;
        private final long mIntervalMillis;
        private long mMinUpdateIntervalMillis;

        /**
         * This stub accepts any priority and interval without checks, whereas the Play services
         * builder throws IllegalArgumentException for a negative interval.
         */
        public Builder(int priority, long intervalMillis) {
            mPriority = priority;
            mIntervalMillis = intervalMillis;
            mMinUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            mMinUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(mPriority, mIntervalMillis, mMinUpdateIntervalMillis);
        }
    }
}
