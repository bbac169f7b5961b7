package com.mirinix.hyprandroidcommon.barcode.ui.activities;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

/**
 * What the barcode screen offers the code that it hosts: its own activity.
 */
@Keep
public interface HyprBarcodeActivityInterface {

    HyprBaseActivity getBaseActivity();
}
