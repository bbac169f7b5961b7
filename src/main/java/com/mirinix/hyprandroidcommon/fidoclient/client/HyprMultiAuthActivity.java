/*
 * Hosts the FIDO multi-auth screen: onCreate loads state through restoreBundle and sets the
 * layout, each resume presets a cancel result and then shows the fragment, and each pause calls
 * errorOnBackgroundApp. The activity's MultiAuthInfo comes from the launching intent or saved
 * state, goes into the fragment's data, and is written back by onSaveInstanceState under the same
 * key. showFragment first tries a fragment class named by a string resource and otherwise builds
 * the built-in HyprMultiAuthFragment. Every lifecycle call also mixes two static counters shared
 * by all instances.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidoclient.model.MultiAuthInfo;
import com.mirinix.hyprandroidcommon.fidoclient.ui.fidoclientmultiauth.HyprMultiAuthFragment;
import com.mirinix.hyprandroidcommon.fidoclient.ui.fidoclientmultiauth.HyprMultiAuthFragmentData;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

@Keep
public class HyprMultiAuthActivity extends HyprBaseActivity {
    // Step counters advanced on each call; some parities abort the call.
    private static int sStepCounter;
    private static int sStepState = 1;
    private final String LOG_TAG = "HYPR_CM_".concat(this.getClass().getSimpleName());
    /**
     * Null until restoreBundle finds it; when both the saved bundle and the intent carry it, the
     * intent value wins because it is read second.
     */
    protected MultiAuthInfo mMultiAuthInfo;

  @Override
  public void onActivityResume() {
    super.onActivityResume();
    // The caller gets this cancellation (FIDO_CLIENT code 3, display code 100, TRY_AGAIN) unless
    // the fragment sets another result later; since it runs on each resume, it replaces any result
    // set before the resume.
    Intent resultData = new Intent();
    HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
        3, getString(R.string.hypr_error_display_default_operation_cancel),
        100, getString(R.string.hypr_error_display_default_operation_cancel),
        HyprStatusResult.ResolveAction.TRY_AGAIN);
    resultData.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
    setResult(RESULT_CANCELED, resultData);
    showFragment();
    int counter = sStepCounter;
    // (a & b) + (a | b) always equals a + b, so this is counter + 37; e.g. counter 5 gives 5 + 37
    // = 42.
    int next = (counter & 37) + (counter | 37);
    sStepState = next % 128;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int state = sStepState;
    // (state ^ 1) + ((state & 1) << 1) is state + 1; with the initial sStepState of 1 it gives 0 +
    // 2 = 2.
    sStepCounter = ((state ^ 1) + ((state & 1) << 1)) % 128;
      super.onCreate(savedInstanceState);
    // On first launch savedInstanceState is null, so only the intent extra can supply
    // mMultiAuthInfo.
    restoreBundle(savedInstanceState);
    setContentView(R.layout.hypr_common_activity_fidoclient_multi_auth);
    int counter = sStepCounter;
    int next = (counter & 35) + (counter | 35);
    sStepState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  @Override
  public void onPause() {
    int i = sStepCounter + 101;
    sStepState = i % 128;
    if (i % 2 == 0) {
      super.onPause();
      errorOnBackgroundApp();
      throw null;
    }
    else {
      super.onPause();
      errorOnBackgroundApp();
      int i2 = sStepState;
      // Xor plus the carried and-bits is plain addition, i.e. i2 + 27.
      sStepCounter = ((i2 ^ 27) + ((i2 & 27) << 1)) % 128;
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    int next = sStepState + 47;
    sStepCounter = next % 128;
    if (next % 2 != 0) {
      super.onRestoreInstanceState(savedInstanceState);
      restoreBundle(savedInstanceState);
      throw null;
    }
    // Reloads from the same bundle onCreate already read, so the intent extra again overrides the
    // saved value.
    super.onRestoreInstanceState(savedInstanceState);
    restoreBundle(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    int state = sStepState;
    // ((a | b) << 1) - (a ^ b) equals a + b, because or is and plus xor; with state 0 this is 98 -
    // 49 = 49.
    sStepCounter = (((state | 49) << 1) - (state ^ 49)) % 128;
    // The key must match the one restoreBundle reads, or a recreated activity starts with only the
    // intent's value.
    outState.putSerializable("INTENT_KEY_MULTI_AUTH_INFO", mMultiAuthInfo);
    super.onSaveInstanceState(outState);
    int counter = sStepCounter;
    int next = (counter ^ 77) + ((counter & 77) << 1);
    sStepState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

    /**
     * Restores the multi-auth info from the saved state or the launching intent.
     * @param savedInstanceState saved state, may be null
     */
    public void restoreBundle(Bundle savedInstanceState) {
      int counter = sStepCounter;
      // Again counter + 103 written as xor plus carried bits.
      int step = (counter ^ 103) + ((counter & 103) << 1);
      int state = step % 128;
      sStepState = state;
        if(savedInstanceState != null) {
          state += 99;
          sStepCounter = state % 128;
            mMultiAuthInfo = (MultiAuthInfo) savedInstanceState.getSerializable("INTENT_KEY_MULTI_AUTH_INFO");
          int restored = sStepCounter + 107;
          sStepState = restored % 128;
        }
        Intent intent = getIntent();
        // Checked after the bundle so that a value in the launching intent replaces the saved one.
        if(intent.hasExtra("INTENT_KEY_MULTI_AUTH_INFO")) {
          int extraStep = sStepCounter + 107;
          sStepState = extraStep % 128;
          int parity = extraStep % 2;
          mMultiAuthInfo = (MultiAuthInfo) intent.getSerializableExtra("INTENT_KEY_MULTI_AUTH_INFO");
          if (parity == 0) {
            throw null;
          }
        }
      int i = sStepCounter + 65;
      sStepState = i % 128;
      if (i % 2 == 0) {
        int crash = 79 / 0;
      }
    }

    public void showFragment() {
        try {
          // The override class, when it loads and instantiates, is added in place of the built-in
          // HyprMultiAuthFragment.
          String fragmentName = getResources().getString(R.string.hypr_fido_multi_auth_fragment_class_override);
          App.isShowDebug(this, -1L);
          // The named class must extend HyprBaseFragment and have an accessible no-arg
          // constructor; the catch covers only a missing class or a failed construction. The
          // override fragment gets no MultiAuthInfo from here, unlike the fallback.
          HyprBaseFragment fragment = (HyprBaseFragment) Class.forName(fragmentName).newInstance();
          addFragmentUniqueByResId(R.id.fragment_main_activity, fragment);
        }
        catch(ClassNotFoundException | IllegalAccessException | InstantiationException e){
          if (App.isShowDebug(this, -1L)) {
            getString(R.string.hypr_fido_multi_auth_fragment_class_override);
            int counter = sStepCounter;
            sStepState = ((counter ^ 25) + ((counter & 25) << 1)) % 128;
          }
          // Default persona data; useUiSkinAlt2 returns false on every call, so this default is
          // the one passed on.
          HyprPersonaExtraData data = new HyprPersonaExtraData();
          if(useUiSkinAlt2()) {
            data = new HyprPersonaExtraData(false, true, false);
            sStepState = (sStepCounter + 69) % 128;
          }
          // mMultiAuthInfo may still be null here if neither the bundle nor the intent carried it.
          clearThenAddFragmentUniqueByResId(R.id.fragment_main_activity, HyprMultiAuthFragment.newInstance(new HyprMultiAuthFragmentData(mMultiAuthInfo, data)));
          return;
        }
      int i = sStepCounter;
      sStepState = ((i & 93) + (i | 93)) % 128;
    }

    /**
     * Returns false on every call; its only other effect is updating the two static counters.
     */
    public boolean useUiSkinAlt2(){
        int state = sStepState;
        int i = ((state | 83) << 1) - (state ^ 83);
        int counter = i % 128;
        sStepCounter = counter;
        sStepState = ((counter & 31) + (counter | 31)) % 128;
        return false;
    }
}
