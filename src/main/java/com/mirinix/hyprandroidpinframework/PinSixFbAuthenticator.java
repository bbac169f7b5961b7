package com.mirinix.hyprandroidpinframework;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthenticator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivity;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinLaunchActivity;

import java.util.Collections;
import java.util.List;

/**
 * The six-digit PIN authenticator, AAID 0045#0012: the same screens as the four-digit one.
 */
@Keep
public final class PinSixFbAuthenticator extends HyprBaseAuthenticator {
  private static final long serialVersionUID = 42L;

  @Override
  public final String getAaid() {
    return "0045#0012";
  }

  @Override
  public final Intent getActivityIntent(HyprBaseActivity hyprBaseActivity) {
    Intent intent = new Intent(hyprBaseActivity, HyprPinLaunchActivity.class);
    intent.putExtra("INTENT_KEY_AAID", getAaid());
    return intent;
  }

  @Override
  public final Intent getActivityUiIntent(HyprBaseActivity hyprBaseActivity) {
    Intent intent;
    try {
      String string = hyprBaseActivity.getString(R.string.hypr_pin_activity_class_override);
      Class.forName(string);
      intent = new Intent();
      intent.setClassName(hyprBaseActivity, string);
    } catch (NullPointerException | ClassNotFoundException unused) {
      intent = new Intent(hyprBaseActivity, HyprPinActivity.class);
    }
    intent.putExtra("INTENT_KEY_AAID", getAaid());
    return intent;
  }

  @Override
  public final short getIndex() {
    return 3;
  }

  @Override
  public final int getUserVerification() {
    return 4;
  }

  @Override
  public final List<Short> getAttestationTypes() {
    return Collections.unmodifiableList(Collections.singletonList((short) 15880));
  }

  @Override
  public final String getTitle() {
    return "ACME 6-PIN FB";
  }

  @Override
  public final String getDescription() {
    return "ACME 6-PIN FB - Passcode Authenticator 0045#0012";
  }

  @Override
  public final String getIcon() {
    return "";
  }
}
