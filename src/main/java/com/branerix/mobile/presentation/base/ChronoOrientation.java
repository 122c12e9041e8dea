/*
 * Maps each supported screen orientation to its ActivityInfo SCREEN_ORIENTATION constant.
 * getSupportedOrientation returns that value, so it can be passed directly to
 * Activity.setRequestedOrientation.
 */
package com.branerix.mobile.presentation.base;

import android.content.pm.ActivityInfo;

/**
 * Supported screen orientations.
 */
public enum ChronoOrientation {
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    private final int supportedOrientation;

    ChronoOrientation(int supportedOrientation) {
        this.supportedOrientation = supportedOrientation;
    }

    @Orientation
    public int getSupportedOrientation() {
        return supportedOrientation;
    }
}
