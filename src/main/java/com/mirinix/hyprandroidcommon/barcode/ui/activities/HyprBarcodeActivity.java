/*
 * Runs a barcode scan whose value becomes the initial out-of-band device setup PIN of the current
 * app profile. On each resume it applies an alternate background skin, presets a cancel result,
 * and then launches BarcodeCaptureActivity with request code 1111 if camera permission is held, or
 * asks for the permission with request code 1001. onActivityResult passes the scanned display
 * value to the profile and finishes with result 10011 on success or 10012 on failure, each time
 * with a HyprStatusResult extra. Persona data is taken from saved state first, then from the
 * launching intent, then a new default, and is saved again when the activity is recreated.
 */
package com.mirinix.hyprandroidcommon.barcode.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.barcode.Barcode;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.barcode.barcode.BarcodeCaptureActivity;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

@Keep
public final class HyprBarcodeActivity extends HyprBaseActivity implements HyprBarcodeActivityInterface {
    private final String logTag = "HYPR_CM_" + HyprBarcodeActivity.class.getSimpleName();

    /**
     * Read for the skin flags and forwarded to the capture screen; restorePersonaData always
     * leaves it non-null once onCreate has run.
     */
    private HyprPersonaExtraData personaExtraData;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        App.isShowDebug(this, -1L);
        // A failed status from any child screen is passed to the caller unchanged and the activity
        // finishes; execution still continues below, so for request 1111 a later setResult
        // replaces this one.
        if (data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
            HyprStatusResult hyprStatusResult = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
            if (!hyprStatusResult.isSuccess()) {
                Intent intentResult = new Intent();
                intentResult.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
                setResult(resultCode, intentResult);
                finish();
            }
        }
        // Only the capture launch made by startBarcodeCapture (1111) is handled here; every other
        // request code goes straight to the base class.
        if (requestCode != 1111) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Intent intentResult2 = new Intent();
        HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER);
        // A scan counts only when the child returned 10011 and included a "Barcode" extra; a
        // cancel, another code or a missing extra all take the failure branch.
        if (resultCode == 10011 && data != null && data.hasExtra("Barcode")) {
            Barcode barcode = (Barcode) data.getParcelableExtra("Barcode");
            if (App.isShowDebug(this, -1L)) {
                String displayValue = barcode.displayValue;
            }
            try {
                // If the profile rejects the PIN with a HyprException, the catch reports 10012 and
                // keeps the exception's own status as the lower-level result.
                HyprSetup.getHyprUiAdapter().getCurAppProfile().setInitialOobDeviceSetupPin(this, barcode.displayValue);
                intentResult2.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult2);
                setResult(10011, intentResult2);
            } catch (HyprException hypre) {
                if (App.isShowRelease(this, 67585L)) {
                    Log.e(this.logTag, "onActivityResult HyprException", hypre);
                }
                // Error code 1000 with display code 4010 is the generic barcode failure; the else
                // branch below sets the same values but has no lower-level status.
                hyprStatusResult2.setErrorCode(1000);
                hyprStatusResult2.setExtraInfo(getString(R.string.hypr_barcode_failure));
                hyprStatusResult2.setDisplayCode(4010);
                hyprStatusResult2.setDisplayText(getString(R.string.hypr_error_display_operation_failed));
                hyprStatusResult2.setLowerLevelHyprStatusResult(hypre.getStatusResult());
                intentResult2.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult2);
                setResult(10012, intentResult2);
            }
        } else {
            if (App.isShowRelease(this, 67585L)) {
                Log.e(this.logTag, "onActivityResult error code:" + resultCode);
            }
            hyprStatusResult2.setErrorCode(1000);
            hyprStatusResult2.setExtraInfo(getString(R.string.hypr_barcode_failure));
            hyprStatusResult2.setDisplayCode(4010);
            hyprStatusResult2.setDisplayText(getString(R.string.hypr_error_display_operation_failed));
            intentResult2.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult2);
            setResult(10012, intentResult2);
        }
        // finish() runs on every path of the 1111 branch, so the capture flow ends after one
        // attempt whatever the outcome.
        finish();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hypr_common_barcode_activity_capture);
        restorePersonaData(savedInstanceState);
    }

    @Override
    public final void onActivityResume() {
        super.onActivityResume();
        if (App.isShowDebug(this, -1L)) {
            this.personaExtraData.isUiSkinAlt1();
            this.personaExtraData.isUiSkinAlt2();
        }
        // Alt 1 wins if both skin flags are set; with neither set the layout keeps its default
        // background.
        if (this.personaExtraData.isUiSkinAlt1()) {
            View layout = findViewById(R.id.layout_barcode_activity);
            App.isShowDebug(this, -1L);
            if (layout != null) {
                layout.setBackground(getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_1_background));
            }
        } else if (this.personaExtraData.isUiSkinAlt2()) {
            View layout2 = findViewById(R.id.layout_barcode_activity);
            App.isShowDebug(this, -1L);
            if (layout2 != null) {
                layout2.setBackground(getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
            }
        }
        // Presets a cancel result (code 0, error 1001, display 100, TRY_AGAIN) so that leaving
        // before a scan completes reports a cancellation; the capture or permission handlers
        // replace it with 10011 or 10012.
        Intent intentResult = new Intent();
        intentResult.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1001, getString(R.string.hypr_barcode_aborted), 100, getString(R.string.hypr_error_display_default_operation_cancel), HyprStatusResult.ResolveAction.TRY_AGAIN));
        setResult(0, intentResult);
        // A value of 0 is PackageManager.PERMISSION_GRANTED; otherwise capture waits until the
        // user answers the request below.
        if (checkSelfPermission("android.permission.CAMERA") == 0) {
            startBarcodeCapture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1001);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array (for example an interrupted request) is treated as a denial;
        // a grant is not acted on in this method.
        if (requestCode == 1001 && (grantResults.length <= 0 || grantResults[0] != 0)) {
            if (App.isShowRelease(this, 67585L)) {
                Log.e(this.logTag, "onRequestPermissionsResult Permissions failed");
            }
            // Error 1015 with display 4050 and CAMERA_PERMISSION tells the caller the fix is
            // granting the camera, unlike the TRY_AGAIN cancel result.
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1015, getString(R.string.hypr_error_display_barcode_permissions), 4050, getString(R.string.hypr_error_display_barcode_permissions), HyprStatusResult.ResolveAction.CAMERA_PERMISSION);
            Intent intentResult = new Intent();
            intentResult.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
            setResult(10012, intentResult);
            finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stored under the key that restorePersonaData checks first, so a recreated activity keeps
        // the same persona rather than rereading the intent.
        outState.putSerializable("OP_DATA_KEY", this.personaExtraData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle onSavedInstanceState) {
        super.onRestoreInstanceState(onSavedInstanceState);
        restorePersonaData(onSavedInstanceState);
    }

    public final HyprBaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Lookup order is saved state, then the intent extra, then an empty HyprPersonaExtraData;
     * later sources are used only while the field is still null.
     */
    private void restorePersonaData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.personaExtraData = (HyprPersonaExtraData) savedInstanceState.getSerializable("OP_DATA_KEY");
        }
        Intent intent = getIntent();
        if (this.personaExtraData == null) {
            if (intent.hasExtra("INTENT_KEY_PERSONA_EXTRA_DATA")) {
                this.personaExtraData = (HyprPersonaExtraData) intent.getSerializableExtra("INTENT_KEY_PERSONA_EXTRA_DATA");
            } else {
                this.personaExtraData = new HyprPersonaExtraData();
            }
        }
    }

    private void startBarcodeCapture() {
        try {
            // Stops the launch while the app is in the background; the resulting exception goes to
            // handleHyprException and no capture screen is started.
            HyprException.throwIfBackgrounded(this);
            Intent intent = new Intent(this, BarcodeCaptureActivity.class);
            // The capture screen receives the same persona data that this activity restored.
            intent.putExtra("INTENT_KEY_PERSONA_EXTRA_DATA", this.personaExtraData);
            startActivityForResult(intent, 1111);
        } catch (HyprException hyprException) {
            handleHyprException(hyprException);
        }
    }
}
