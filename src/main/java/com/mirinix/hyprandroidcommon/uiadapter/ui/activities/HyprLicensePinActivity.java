/*
 * Hosts the license PIN fragment and exposes result setters the fragment calls through
 * HyprLicensePinActivityInterface. Persona extra data comes from saved state, then the intent
 * extra, then a new default instance. Each resume presets a cancelled result with a
 * license-aborted status and try-again action, then adds the fragment built from the persona data.
 * The fragment replaces that result with success (10011) or failure (10012). Persona data is saved
 * across recreation, and pausing calls errorOnBackgroundApp.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.licensepin.HyprLicensePinFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.licensepin.HyprLicensePinFragmentData;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

@Keep
public final class HyprLicensePinActivity extends HyprBaseActivity implements HyprLicensePinActivityInterface
{
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    //***** Incoming *****************************************************
    private HyprPersonaExtraData personaExtraData;

    /**
     * Order of precedence: saved state first, then the intent extra, then an empty default.
     */
    private void restoreFromBundle(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
            personaExtraData = (HyprPersonaExtraData) savedInstanceState.getSerializable("OP_DATA_KEY");
        Intent intent = getIntent();
        if (personaExtraData == null)
        {
            if (intent.hasExtra("INTENT_KEY_PERSONA_EXTRA_DATA"))
                personaExtraData = (HyprPersonaExtraData) intent.getSerializableExtra("INTENT_KEY_PERSONA_EXTRA_DATA");
            else
                personaExtraData = new HyprPersonaExtraData();
        }
    }

    @Override
    public final HyprBaseActivity getBaseActivity()
    {
        return this;
    }

    @Override
    public final void setResultIntentSuccess()
    {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER));
        setResult(10011, intent);
    }

    @Override
    public final void setResultIntentFailed(HyprStatusResult statusResult)
    {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
        // Failure uses code 10012 and carries the caller's status unchanged.
        setResult(10012, intent);
    }

    @Override
    public final void onActivityResume()
    {
        super.onActivityResume();
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT",
                        new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1001,
                                             getString(R.string.hypr_oob_license_aborted), 100,
                                             getString(R.string.hypr_error_display_default_operation_cancel),
                                             HyprStatusResult.ResolveAction.TRY_AGAIN));
        // Result code 0 is Activity.RESULT_CANCELED, so leaving without the fragment setting a
        // result reports the aborted license with TRY_AGAIN. This runs on every resume, so a
        // result the fragment set before a pause is overwritten here.
        setResult(0, intent);

        // The fragment is rebuilt from the current persona data and placed in the
        // fragment_license_pin_activity container.
        HyprSetup.getHyprUiAdapter().addFragmentUniqueByResId(this, R.id.fragment_license_pin_activity,
                                                              HyprLicensePinFragment.newInstance(new HyprLicensePinFragmentData(personaExtraData)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set before the resume step adds the fragment into its container.
        setContentView(R.layout.hypr_common_activity_license_pin);
        restoreFromBundle(savedInstanceState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        restoreFromBundle(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable("OP_DATA_KEY", personaExtraData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        errorOnBackgroundApp();
    }
}
