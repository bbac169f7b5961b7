/*
 * A developer-options screen that, only while test mode is on, shows the current SSL pinning,
 * license domain URL, skip-UI and out-of-band PIN settings and lets the user save, discard or
 * reset them. onViewCreated looks up the views into fields, onResume fills them and attaches the
 * button handlers, and the static getters read the fields back when saving. The getters return
 * fixed defaults when test mode is off or a view is missing. Saving writes every value to the test
 * data model and leaves the screen, while reset launches an action activity for an app reset.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.devoptions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.test.HyprTestDataModel;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprActionActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;

@Keep
public class HyprDevOptionsFragment extends HyprBaseFragment implements HyprBaseScreenView {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    private View saveButton;
    private View cancelButton;
    private View resetButton;
    private EditText licenseUrlEdit;
    private Switch sslPinSwitch;
    private Switch skipUiSwitch;
    private Switch oobPinSwitch;

    /**
     * Stores the given state in the argument bundle under the key FragmentDataState.
     */
    public static HyprDevOptionsFragment newInstance(BaseFragmentData state) {
        HyprDevOptionsFragment fragment = new HyprDevOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_common_fragment_dev_options;
    }

    @Override
    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);
        saveButton = view.findViewById(R.id.button_save);
        cancelButton = view.findViewById(R.id.button_cancel);;
        resetButton = view.findViewById(R.id.button_reset);
        sslPinSwitch = view.findViewById(R.id.switch_dev_options_ssl_pin);
        licenseUrlEdit = view.findViewById(R.id.edittext_dev_options_license_url);
        skipUiSwitch = view.findViewById(R.id.switch_dev_options_skip_ui_prompts_and_auth);
        oobPinSwitch = view.findViewById(R.id.switch_dev_options_oob_qr_or_pin);
    }


    @Override
    public void onResume(){
        super.onResume();

        // With test mode off, the views stay unfilled and no button gets a listener, so save,
        // cancel and reset do nothing.
        if (!HyprTestDataModel.getInstance().isTestModeOn()) {
            return;
        }

        // Captured as a final local so the click listeners below can use it later; when it is
        // null, no listeners are bound at all.
        final HyprBaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }

        if (sslPinSwitch != null) {
            sslPinSwitch.setChecked(HyprSetup.getDataModel().getUafFidoData().isSslOn(baseActivity));
        }

        // A HyprException while reading the license URL is only logged, so the field keeps its old
        // text and the remaining views are still filled.
        try {
            if(licenseUrlEdit != null) {
                licenseUrlEdit.setText(HyprSetup.getDataModel().getUafFidoData().getLicenseDomainUrl(baseActivity));
            }
        }catch (HyprException ex){
            Log.e(logTag , "resumeViews mEditTextLicenseUrl exception", ex);
        }

        if (skipUiSwitch != null) {
            skipUiSwitch.setChecked(HyprTestDataModel.getInstance().isSkipUiIterationTest(baseActivity));
        }

        if (oobPinSwitch != null) {
            oobPinSwitch.setChecked(HyprTestDataModel.getInstance().isUseOobPin(baseActivity));
        }

        if (saveButton != null) {
            // Each value is read through the static getters, so a missing view saves that getter's
            // default (true for a switch, empty text for the URL).
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyprTestDataModel.getInstance().setSslOn(baseActivity, isSslPinChecked(HyprDevOptionsFragment.this));
                    HyprTestDataModel.getInstance().setLicenseUrl(baseActivity, getLicenseUrl(HyprDevOptionsFragment.this));
                    HyprTestDataModel.getInstance().setIsSkipUiIterationTest(baseActivity, isSkipUiIterationChecked(HyprDevOptionsFragment.this));
                    HyprTestDataModel.getInstance().setUseOobPin(baseActivity, isUseOobPinChecked(HyprDevOptionsFragment.this));
                    baseActivity.onBackPressed();
                    // Runs after navigating back, clearing the activity's back-pressed flag. The
                    // cancel and reset handlers end the same way.
                    baseActivity.setIsBackPressed(false);
                }
            });
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.onBackPressed();
                    baseActivity.setIsBackPressed(false);
                }
            });
        }

        if (resetButton != null) {
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts HyprActionActivity with a ResetApp action and request code 11110.
                    // This screen is then left at once, without waiting for the result.
                    Intent intent = new Intent(baseActivity, HyprActionActivity.class);
                    intent.putExtra("INTENT_KEY_ACTION_DATA", new HyprApiActionData(HyprApiAction.ResetApp));
                    baseActivity.startActivityForResult(intent, 11110);
                    baseActivity.onBackPressed();
                    baseActivity.setIsBackPressed(false);
                }
            });
        }
    }

    /**
     * Gives true when test mode is off or the switch is absent, and otherwise the switch's checked
     * state.
     */
    public static boolean isSslPinChecked(HyprDevOptionsFragment fragment) {
        if (!HyprTestDataModel.getInstance().isTestModeOn()) {
            return true;
        }
        return fragment.sslPinSwitch == null ? true : fragment.sslPinSwitch.isChecked();
    }

    /**
     * Gives empty text when test mode is off or the field is absent. Otherwise it gives the
     * trimmed input, so "  host  " becomes "host" and whitespace-only input becomes empty.
     */
    public static String getLicenseUrl(HyprDevOptionsFragment fragment) {
        if (!HyprTestDataModel.getInstance().isTestModeOn()) {
            return "";
        }

        if (fragment.licenseUrlEdit == null) {
            return "";
        }

        String licenseUrlStr = fragment.licenseUrlEdit.getText().toString().trim();

        if (TextUtils.isEmpty(licenseUrlStr)) {
            return "";
        }

        return licenseUrlStr;
    }


    /**
     * Same defaults as isSslPinChecked: true unless test mode is on and the switch exists.
     */
    public static boolean isSkipUiIterationChecked(HyprDevOptionsFragment fragment) {
        if (!HyprTestDataModel.getInstance().isTestModeOn()) {
            return true;
        }
        return fragment.skipUiSwitch == null ? true : fragment.skipUiSwitch.isChecked();
    }

    /**
     * Also defaults to true when test mode is off or the switch is absent.
     */
    public static boolean isUseOobPinChecked(HyprDevOptionsFragment fragment) {
        if (!HyprTestDataModel.getInstance().isTestModeOn()) {
            return true;
        }
        return fragment.oobPinSwitch == null ? true : fragment.oobPinSwitch.isChecked();
    }
}
