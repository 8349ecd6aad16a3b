package net.cyritro.libuniversiacore;

import android.view.animation.Interpolator;

/**
 * A damped spring: overshoots and settles at 1. Amplitude sets how far it swings, frequency how
 * many times.
 */
public class CustomBounceInterpolator implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public CustomBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
