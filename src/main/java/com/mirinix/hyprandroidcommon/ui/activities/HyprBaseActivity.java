package com.mirinix.hyprandroidcommon.ui.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;

import unnamed.HyprFragmentHostActivity;

/**
 * the base host container activity
 * manages host display of fragments as well as handling common backing functionality
 * supports a set of fragments through a single host
 */
@Keep
public abstract class HyprBaseActivity extends HyprFragmentHostActivity {
    /**
     * The tag uses the runtime subclass name, so each subclass logs under its own "HYPR_CM_" tag.
     */
    private final String mLogTag = "HYPR_CM_" + this.getClass().getSimpleName();
    protected boolean mIsBackPressed;

    private ActivityResultData mActivityResultData;
    protected boolean mIsResumed;
    protected boolean mIsRestoreDbNeeded;

    private View mSpinnerView;

    /**
     * default constructor
     */
    public HyprBaseActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isDebug = App.isShowDebug(this, -1L);

        // Result data is reset to a fresh instance on every create, so getActivityResultData has a
        // value before any result arrives.
        mActivityResultData = new ActivityResultData();
        mIsRestoreDbNeeded = true;
        mIsBackPressed = false;
        try {
            // The override is lowercased before comparing, so "TRUE" or "True" also count. An
            // empty value, any other text, or a failure reading the resource ends with FLAG_SECURE
            // set.
            String override = getResources().getString(R.string.hypr_common_screenshot_override);
            // screenshots are only allowed when the override is set
            if (!TextUtils.isEmpty(override) && override.toLowerCase().equals("true")){
                isDebug = App.isShowDebug(this, -1L);
                // Returning here skips FLAG_SECURE, so the window stays capturable for this
                // activity.
                return;
            }
            isDebug = App.isShowDebug(this, -1L);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch(Exception e) {
            isDebug = App.isShowDebug(this, -1L);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        App.isShowDebug(this, -1L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.isShowDebug(this, -1L);

        // The message defaults to an empty string when data is null or has neither key.
        // "discoveryData" wins over "message" when both are present.
        String fmessage = "";
        HyprStatusResult statusResult = null;
        if(data != null) {
            if (data.hasExtra("discoveryData")) {
                fmessage = data.getStringExtra("discoveryData");
            } else if (data.hasExtra("message")) {
                fmessage = data.getStringExtra("message");
            }
            if (data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
                statusResult = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
            }
        }
        // Every result replaces the previous data, including results delivered with a null intent.
        mActivityResultData = new ActivityResultData(requestCode, resultCode, fmessage, statusResult, true, data);
    }

    /**
     * set the current activity results data
     * @param activityResultData the activity result data
     */
    public void setActivityResultData(ActivityResultData activityResultData) {
        mActivityResultData = activityResultData;
    }

    /**
     * get the current activity results data
     * @return the activity result data for this activity
     */
    public ActivityResultData getActivityResultData() {
        return mActivityResultData;
    }

    /**
     * on pause of activity, inform pause fragment handling to current fragment then pause
     */
    @Override
    public void onPause() {
        boolean isDebug = App.isShowDebug(this, -1L);

        if (isDebug){
            isFinishing();
        }
        // Clearing the flag here lets the next top-resumed gain call onActivityResume again.
        mIsResumed = false;
        HyprBaseFragment baseFragment = getCurrentFragment();
        isDebug = App.isShowDebug(this, -1L);
        if (baseFragment != null){
            // The fragment is paused before super.onPause runs.
            baseFragment.onPauseFragment();
        }
        super.onPause();
    }

    /**
     * custom on resume of activity, called when the activity becomes the top resumed activity
     */
    public void onActivityResume() {
        App.isShowDebug(this, -1L);
    }

    /**
     * detect activity resume
     * calls onActivityResume once when the activity becomes the top resumed activity
     */
    @Override
    public void onTopResumedActivityChanged(boolean topResumedActivityChanged) {
        App.isShowDebug(this, -1L);
        // Repeated top-resumed gains without an onPause in between are ignored, so
        // onActivityResume fires once per pause and resume cycle. The platform delivers this
        // callback only on Android 10 (API 29) and later.
        if (topResumedActivityChanged) {
            if (!mIsResumed) {
                mIsResumed = true;
                onActivityResume();
            }
        }
    }

    public boolean isBackPressed() {
        return mIsBackPressed;
    }

    /**
     * set the back button pressed flag
     * @param isBackPressed the flag if overriding or setting back button state
     */
    public void setIsBackPressed(boolean isBackPressed) {
        mIsBackPressed = isBackPressed;
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the fragment is consulted, so the fragment can read isBackPressed
        // while handling. It is cleared here only when the fragment consumes the press.
        mIsBackPressed = true;
        HyprBaseFragment baseFragment = getCurrentFragment();
        boolean isDebug = App.isShowDebug(this, -1L);
        if (isDebug) {
            int count =  getSupportFragmentManager().J();
        }
        // This is evaluated once on entry, before any fragment handling. Later calls to U() do not
        // change whether the activity finishes.
        boolean finishActivity = (getSupportFragmentManager().J() <= 1);

        // if any fragment in fragment backstack then process fragment back navigation
        if (getSupportFragmentManager().J() > 0){
            if (baseFragment != null) {
                isDebug = App.isShowDebug(this, -1L);
                // When the fragment consumes the press, the method returns early. Nothing is
                // refreshed and the activity does not finish.
                if (baseFragment.onBackPressedOverrideProcessed()) {
                    isDebug = App.isShowDebug(this, -1L);
                    mIsBackPressed = false;
                    return;
                }
                // The order here is: the current fragment's onBackPressed, then onRefresh on the
                // fragment below it, then U(). If baseFragment is null, none of these run, but
                // finishActivity still applies.
                baseFragment.onBackPressed();
                if (!finishActivity) {
                    HyprBaseFragment previousFragment = getPreviousFragment();
                    isDebug = App.isShowDebug(this, -1L);
                    if (previousFragment != null) {
                        isDebug = App.isShowDebug(this, -1L);
                        previousFragment.onRefresh();
                    }
                    isDebug = App.isShowDebug(this, -1L);
                    this.getSupportFragmentManager().U();
                }
            }

            if (isDebug = App.isShowDebug(this, -1L)) {
                int count = getSupportFragmentManager().J();
            }
        }
        // if the back navigation is the last fragment, finish activity
        if (finishActivity){
            isDebug = App.isShowDebug(this, -1L);
            this.finish();
        }
    }

    /**
     * get the current hypr fragment
     * @return the last added HyprBaseFragment of this activities fragment manager
     */
    public HyprBaseFragment getCurrentFragment()
    {
        HyprBaseFragment baseFragment = null;
        // get the fragment from tag and cast to base fragment
        if (getSupportFragmentManager().J() > 0){
            // The entry name is used as the key for E(). The lookup only succeeds when the entry
            // was named with the fragment's tag. A found fragment that is not a HyprBaseFragment
            // throws ClassCastException.
            String tagName = getSupportFragmentManager().I(getSupportFragmentManager().J()-1).getName();
            baseFragment = (HyprBaseFragment)getSupportFragmentManager().E(tagName);
        }
        return baseFragment;
    }

    /**
     * get the previous hypr fragment
     * @return the previous HyprBaseFragment of this activities fragment manager
     */
    public HyprBaseFragment getPreviousFragment()
    {
        HyprBaseFragment baseFragment = null;
        // get previous index fragment from tag and cast to base fragment
        if (getSupportFragmentManager().J() > 1){
            String name = getSupportFragmentManager().I(getSupportFragmentManager().J() - 2).getName();
            baseFragment = (HyprBaseFragment)getSupportFragmentManager().E(name);
        }
        return baseFragment;
    }

    /**
     * handling and signal return of HyprException to calling parent activity
     * @param hyprException the exception to handle
     */
    public void handleHyprException(HyprException hyprException) {
        if (App.isShowDebug(this, -1L)) {
            Log.e(mLogTag, "handleHyprException", hyprException);
        }
        // if the current exception type is backgrounded then reset session and return with backgrounded status
        if (hyprException.getStatusResult().getStatusType() == HyprStatusResult.StatusType.HYPR_BACKGROUNDED) {
            boolean isDebug = App.isShowDebug(this, -1L);
            // clear and reset out for newly licensed remote device
            try {
                // if initial setup has not been done then reset licensing and initial setup
                if (HyprSetup.getHyprUiAdapter().isInitialLicenseSetupRequired(this)) {
                    isDebug = App.isShowDebug(this, -1L);
                    HyprSetup.getHyprUiAdapter().onResetStartLicensing(this);
                    HyprRemoteDeviceData remoteDeviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
                    if (remoteDeviceData != null) {
                        remoteDeviceData.delete(this);
                    }
                } else if (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().isAddRemoteDeviceStateInProgress()) {
                    isDebug = App.isShowDebug(this, -1L);
                    // add remote in progress reset in progress remote device data
                    HyprRemoteDeviceData remoteDeviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
                    if (remoteDeviceData != null) {
                        if (!remoteDeviceData.isValidAndSetup()) {
                            remoteDeviceData.delete(this);
                        }
                    }
                }
            } catch (HyprException he) {
                if (App.isShowDebug(this, -1L)) {
                    Log.e(mLogTag, "onPauseFragment reset remotedevice ignoring", he);
                }
            }

            // at the very least attempt to reset current session
            try {
                // The session reset runs for every backgrounded exception, after the device
                // cleanup.
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().reset(this);
            } catch (HyprException he) {
                if (App.isShowDebug(this, -1L)) {
                    Log.e(mLogTag, "onPauseFragment reset session ignoring", he);
                }
            }

            // signal state and exit
            Intent intent = new Intent();
            intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprException.getStatusResult());
            // The backgrounded and default branches both return 10012 with the status under
            // "INTENT_KEY_HYPR_STATUS_RESULT".
            this.setResult(10012, intent);
            this.finish();
        }
        // if the current exception type is back pressed then ignore
        else if (hyprException.getStatusResult().getStatusType() == HyprStatusResult.StatusType.HYPR_BACK_PRESSED) {
            // A back-pressed status sets no result and leaves the activity open.
            App.isShowDebug(this, -1L);
        }
        // handle all remaining and just finish the activity
        else
        {
            App.isShowDebug(this, -1L);
            Intent intent = new Intent();
            intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprException.getStatusResult());
            this.setResult(10012, intent);
            this.finish();
        }
    }

    /**
     * add a fragment to this activity
     * @param id the resource id of the view container to add fragment to within this activity
     * @param hyprBaseFragment the base fragment to add to this activity
     */
    public void addFragmentUniqueByResId(int id, HyprBaseFragment hyprBaseFragment){
        boolean isDebug;
        try {
            // If a fragment with this tag name already exists, nothing is added and no error is
            // raised.
            if ((getSupportFragmentManager().E(hyprBaseFragment.getTagName()) == null)) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                // 1: add operation
                transaction.doAddOp(id, hyprBaseFragment, hyprBaseFragment.getTagName(), 1);
                // This runs after doAddOp, which assigns the tag to the fragment. As a result,
                // getTag() equals getTagName(), and getCurrentFragment can resolve the entry by
                // its name.
                transaction.addToBackStack(hyprBaseFragment.getTag());
                transaction.mTransition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.commitInternal(true);
            }
        } catch (IllegalStateException e) {
            if (isDebug = App.isShowDebug(this, -1L)) {
                Log.e(mLogTag, "exception", e);
            }
        }
    }

    /**
     * remove all but the first fragment in the backstack and add the new fragment
     * @param containerId the id of the container to add the fragment to
     * @param hyprBaseFragment the base fragment to add
     */
    public void clearThenAddFragmentUniqueByResId(int containerId, HyprBaseFragment hyprBaseFragment){
        // The count is read once before the loop. The loop runs count minus one times and keeps
        // the first entry; for a count of 0 or 1 it does nothing. Unlike addFragmentUniqueByResId,
        // no existing-tag check is made.
        int backStackCount = getSupportFragmentManager().J();
        boolean isDebug;
        for (int i = 1; i < backStackCount; i++) {
            getSupportFragmentManager().U();
        }
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            // 1: add operation
            transaction.doAddOp(containerId, hyprBaseFragment, hyprBaseFragment.getTagName(), 1);
            transaction.addToBackStack(hyprBaseFragment.getTag());
            transaction.mTransition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
            transaction.commitInternal(true);
        } catch (IllegalStateException e) {
            if (isDebug = App.isShowDebug(this, -1L)) {
                Log.e(mLogTag, "exception", e);
            }
        }
    }

    /**
     * pop fragments off the backstack while the current fragment's tag name does not match
     * @param fragmentTag the tag name of the fragment to stop clearing at
     * @return true if a fragment with the tag name exists
     */
    public boolean clearToFragmentTag(String fragmentTag){
        boolean addSuccessful = false;
        // This returns true whenever the tag resolves, even if no pop reaches it. The loop is
        // bounded by the starting count. Once the top fragment matches, or is null, the remaining
        // iterations do nothing.
        if (getSupportFragmentManager().E(fragmentTag) != null) {
            addSuccessful = true;
            int backStackCount =  getSupportFragmentManager().J();
            for (int i = 0; i < backStackCount; i++){
                HyprBaseFragment baseFragment = getCurrentFragment();
                if (baseFragment != null){
                    boolean isDebug = App.isShowDebug(this, -1L);
                    if (isDebug) {
                        String tagName = baseFragment.getTagName();
                        String fTag = baseFragment.getTag();
                    }
                    if (!baseFragment.getTagName().equals(fragmentTag)){
                        getSupportFragmentManager().U();
                    }
                }
            }
        } else if (App.isShowDebug(this, -1L)) {
            Log.e(mLogTag, "clearToFragmentTag tag:" + fragmentTag + " does not exist");
        }
        return addSuccessful;
    }

    /**
     * start activity with fade transition animation
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is overridden after super, so the fade applies to this launch.
        // startActivityForResult and finish follow the same order.
        overridePendingTransition(R.anim.hypr_common_fade_in, R.anim.hypr_common_fade_out);
    }

    /**
     * start activity for result with fade transition animation
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.hypr_common_fade_in, R.anim.hypr_common_fade_out);
    }

    /**
     * set this activities result to a cancelled status
     * @param hyprStatusType the hypr status to use (e.g. backgrounded)
     * @param errorCode the error code of the status
     */
    public void setDefaultIntentStatus(HyprStatusResult.StatusType hyprStatusType, int errorCode){
        // signal state and exit
        Intent intent = new Intent();
        // The same cancel text fills both message fields, and 100 is passed alongside errorCode.
        HyprStatusResult hyprStatusResult = new HyprStatusResult(hyprStatusType,
                errorCode, getString(R.string.hypr_error_display_default_operation_cancel),
                100,
                getString(R.string.hypr_error_display_default_operation_cancel),
                HyprStatusResult.ResolveAction.TRY_AGAIN);
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
        // This only sets the result. The caller still has to finish the activity.
        setResult(RESULT_CANCELED, intent);
    }

    /**
     * finish with fade transition animation
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hypr_common_fade_in, R.anim.hypr_common_fade_out);
    }

    /**
     * display to log screen size
     */
    public void displayToLogSize(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (App.isShowDebug(this, -1L)) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            float systemDensity = Resources.getSystem().getDisplayMetrics().density;
        }
    }

    /**
     * Shows a spinner overlay.  The overlay will consume all touches that would otherwise go to other UI components.
     */
    public void displaySpinner(int layoutId) {
        boolean isDebug;
        try {
            String override = getResources().getString(R.string.hypr_show_progress_spinner_override);
            // The spinner is shown only when the override is "true" in any letter case. Otherwise
            // nothing is displayed.
            if (TextUtils.isEmpty(override) || !override.toLowerCase().equals("true")) {
                if (isDebug = App.isShowDebug(this, -1L)) {
                    return;
                }
            } else if (mSpinnerView == null) {
                // The first call inflates the layout and adds it over the content at full size.
                // Later calls reuse that view, so their layoutId is ignored.
                View spinnerView = getLayoutInflater().inflate(layoutId, null);
                addContentView(spinnerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mSpinnerView = spinnerView;
            } else {
                mSpinnerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            isDebug = App.isShowDebug(this, -1L);
        }
    }

    /**
     * Hides the spinner.
     */
    public void hideSpinner() {
        boolean isDebug;
        try {
            String override = getResources().getString(R.string.hypr_show_progress_spinner_override);
            if (TextUtils.isEmpty(override) || !override.toLowerCase().equals("true")) {
                if (isDebug = App.isShowDebug(this, -1L)) {
                    return;
                }
            } else if (mSpinnerView != null) {
                // Hiding keeps the view attached, so the next displaySpinner only makes it visible
                // again.
                mSpinnerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            isDebug = App.isShowDebug(this, -1L);
        }
    }

    /**
     * error occurred in processing on background app due it is no longer available in foreground
     */
    public void errorOnBackgroundApp(){
        // This is skipped while finishing, so the result is not set and finish is not called a
        // second time.
        if (!isFinishing()) {
            // A HYPR_BACKGROUNDED status sends handleHyprException through its remote device and
            // session cleanup branch.
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_BACKGROUNDED,
                    1000, getString(R.string.hypr_error_display_app_backgrounded),
                    4090, getString(R.string.hypr_error_display_app_backgrounded),
                    HyprStatusResult.ResolveAction.TRY_AGAIN);
            HyprException hyprExceptionBg = new HyprException(statusResult);
            handleHyprException(hyprExceptionBg);
        }
    }
}
