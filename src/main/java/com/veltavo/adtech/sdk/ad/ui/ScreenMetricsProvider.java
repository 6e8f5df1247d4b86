package com.veltavo.adtech.sdk.ad.ui;

import android.util.DisplayMetrics;

/** The screen's size and density, which decide where the ad overlay's why-this-ad icon goes. */
public interface ScreenMetricsProvider {
    DisplayMetrics getDisplayMetrics();
}
