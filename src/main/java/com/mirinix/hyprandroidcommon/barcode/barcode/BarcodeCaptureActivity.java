package com.mirinix.hyprandroidcommon.barcode.barcode;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain stand-in for the camera barcode scanner (a device): there is no camera reader here, so the
 * capture ends at once without a "Barcode" extra, and the caller reports that the code could not be read.
 */
public final class BarcodeCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
