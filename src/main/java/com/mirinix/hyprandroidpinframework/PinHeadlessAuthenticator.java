/*
 * Describes a headless PIN authenticator to the framework: an AAID, a title, a description and a
 * PNG icon as a data URI, plus an index, a user-verification value and an attestation type that
 * are chosen from counter parity. Its intent builders follow PinFourAuthenticator: one targets a
 * launch activity, the other a class named in a resource with a fallback to HyprPinActivity, and
 * both carry the AAID under INTENT_KEY_AAID. Every getter moves the static flowState and
 * flowCounter pair, and several throw on the wrong parity, so results depend on which calls came
 * earlier.
 */
package com.mirinix.hyprandroidpinframework;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthenticator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivity;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinLaunchActivity;

import java.util.Collections;
import java.util.List;

@Keep
public final class PinHeadlessAuthenticator extends HyprBaseAuthenticator {
  private static final long serialVersionUID = 42L;

  private final String identifier = "ACME_PI_PinHeadlessAuthenticator";
  // Counters whose arithmetic only steers control flow.
  private static int flowState = 0;
  /**
   * The pair is static and shared by every instance; flowCounter starts at 1, the odd value that
   * getAaid, getTitle and getIcon need in order to return.
   */
  private static int flowCounter = 1;

  public PinHeadlessAuthenticator() {
  }

  @Override
  public final String getAaid() {
    // i2 is flowCounter + 83; an even sum, such as 84 from flowCounter 1, returns the AAID and
    // leaves flowState at flowCounter + 3 (4), while an odd sum falls through to throw null.
    int i = flowCounter;
    int i2 = ((i | 83) << 1) - (i ^ 83);
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
    } else {
      int i3 = i + 3;
      flowState = i3 % 128;
      int i4 = i3 % 2;
      return "0045#0011";
    }
    throw null;
  }

  @Override
  public final Intent getActivityIntent(HyprBaseActivity hyprBaseActivity) {
    Intent intent = new Intent(hyprBaseActivity, HyprPinLaunchActivity.class);
    intent.putExtra("INTENT_KEY_AAID", getAaid());
    int i = flowCounter;
    // After getAaid, flowState becomes (flowCounter + 7) % 128; flowCounter 1 gives 8, which is
    // even, so the intent is returned, while an even flowCounter throws NullPointerException.
    int i2 = ((i | 7) << 1) - (i ^ 7);
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      return intent;
    }
    throw null;
  }

  @Override
  public final Intent getActivityUiIntent(HyprBaseActivity hyprBaseActivity) {
    try {
      String string = hyprBaseActivity.getString(R.string.hypr_pin_activity_class_override);
      App.isShowDebug(hyprBaseActivity, -1L);
      // Class.forName loads the class named in the resource; a ClassNotFoundException, or any
      // NullPointerException in this block including one from getAaid, selects the HyprPinActivity
      // fallback.
      Class.forName(string);
      Intent intent = new Intent();
      intent.setClassName(hyprBaseActivity, string);
      intent.putExtra("INTENT_KEY_AAID", getAaid());
      return intent;
    } catch (NullPointerException | ClassNotFoundException unused) {
      if (App.isShowDebug(hyprBaseActivity, -1L)) {
        hyprBaseActivity.getString(R.string.hypr_pin_activity_class_override);
        int i = (flowCounter + 83) % 128;
        flowState = i % 128;
        int i2 = i % 2;
      }
      Intent intent = new Intent(hyprBaseActivity, HyprPinActivity.class);
      // This getAaid call is outside the try, so its NullPointerException leaves the method; the
      // counter step after it never throws.
      intent.putExtra("INTENT_KEY_AAID", getAaid());
      int i3 = flowCounter;
      int i4 = ((i3 | 101) << 1) - (i3 ^ 101);
      flowState = i4 % 128;
      int i5 = i4 % 2;
      return intent;
    }
  }

  @Override
  public final short getIndex() {
    // The -1 and +1 cancel, so i is flowState + 75: an even flowState, such as the 4 left by
    // getAaid, gives 79, which is odd, and index 2; an odd flowState gives index 3.
    int i = ((flowState + 75) - 1) + 1;
    flowCounter = i % 128;
    return i % 2 == 0 ? (short) 3 : (short) 2;
  }

  @Override
  public final int getUserVerification() {
    int i = flowCounter;
    // Returns 4 when flowCounter + 125 is even, that is when flowCounter is odd (1 gives 126), and
    // 3 otherwise; flowState then becomes (flowCounter + 43) % 128, which is 44 in that example.
    int i2 = ((i ^ 125) + ((i & 125) << 1)) % 128;
    flowState = i2;
    int i3 = i2 % 2 != 0 ? 3 : 4;
    int i4 = ((i | 43) << 1) - (i ^ 43);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    return i3;
  }

  @Override
  public final List<Short> getAttestationTypes() {
    int i = flowCounter;
    // flowCounter + 57 picks the attestation value: flowCounter 1 gives 58, which is even, so
    // 15880, while an even flowCounter gives 8192; flowCounter then becomes (58 + 43) % 128 = 101.
    int i2 = (i ^ 57) + ((i & 57) << 1);
    flowState = i2 % 128;
    List<Short> unmodifiableList = Collections.unmodifiableList(Collections.singletonList(i2 % 2 != 0 ? (short) 8192 : (short) 15880));
    int i3 = flowState;
    int i4 = ((i3 ^ 43) + ((i3 & 43) << 1)) % 128;
    flowCounter = i4;
    int i5 = i4 % 2;
    return unmodifiableList;
  }

  @Override
  public final String getTitle() {
    int i = flowCounter;
    // Needs an odd flowCounter: 1 + 103 = 104 is even, so flowState becomes 24 and the title is
    // returned; an odd sum throws NullPointerException.
    int i2 = ((i | 103) << 1) - (i ^ 103);
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = (i ^ 23) + ((i & 23) << 1);
      flowState = i3 % 128;
      int i4 = i3 % 2;
      return "ACME Headless PIN";
    }
    throw null;
  }

  @Override
  public final String getDescription() {
    int i = flowState;
    // Needs an even flowState: 4 + 55 = 59 is odd, so flowCounter becomes 29 and the description
    // is returned; an even sum falls through to throw null.
    int i2 = (i ^ 55) + ((i & 55) << 1);
    flowCounter = i2 % 128;
    if (i2 % 2 == 0) {
    } else {
      int i3 = (i & 25) + (i | 25);
      flowCounter = i3 % 128;
      int i4 = i3 % 2;
      return "ACME Headless PIN - Passcode Authenticator 0045#0011";
    }
    throw null;
  }

  @Override
  public final String getIcon() {
    int i = flowCounter;
    // Needs an odd flowCounter: 1 + 15 = 16 is even, so the data URI is returned; an odd sum
    // reaches 68 / 0, which throws ArithmeticException.
    int i2 = (i & 15) + (i | 15);
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 68 / 0;
    }
    return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wTU09Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9tbS8iIHhtbG5zOnN0UmVmPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvc1R5cGUvUmVzb3VyY2VSZWYjIiB4bWxuczp4bXA9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC8iIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6MjU0RTIxRkFFQjYyMTFFOEFENUZDMzRCMEY1MENGMjEiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6MjU0RTIxRjlFQjYyMTFFOEFENUZDMzRCMEY1MENGMjEiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDpCOTVCNUIwNEVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDpCOTVCNUIwNUVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PoVLKlQAAAPdSURBVHja7JxpiE1hHIfvNXZixlISspV9aYos5YsaSrYSTSmEUrbs+zISydJYxtgi0TDZChHig8J8GV/I8oEvM3Qla1myjd9b/6PT6dKdc+/VnHp+9XTnPef0v/ee57zbTE28pqYmRupO6nELEEIQghCCEIQQhCCEIAQhBCEEIQghCEEIQQhCCEIQQhBCEIIQghCEEIQghCAEIQQhBCEIIQhBCEEIQghCEEIQQhCCEIIQhJAMpf7/eJPcIbMa6OWxKH9fcWRN4Fwm3uK6+C7GZOHjl4pRorv4FTyp7xONHqIbnS8KrNlMdBN97FxLUSx6hiw/TMzztQd7tZXG4qiYELJ2L7HJ6njtLqKFtReIwigOWXvEVd30kQFRcb0cFwvFuJC1l4q9Yk6Sc+74jDRqTxXr7PMHM03sFoujKOSg1T8l2gdu5nhRJcL29+3ihygW+YGb6cbAN2J9yNol4rWYbQK89BP77ee1kROisfWE9YS2oswODxBb7WZO0TVvQ5a/J1aJRuKMaChaiwN2frqoDln7pYmtMQFd7Lj7Dk3FNnEtqqusueKRiXDpLHLcEyYZ99KsvVNcFl1FE9Hc5irveLqLhC0moJMd6yDuZLN3uMQz/Q/MNEcMtBvvxU22m33tr+KQPYFeLopbKZQfLgb52q1svPfniq24YtYTN4qHKdTuLya6e2LtHBteG/uuORfoeY/0YB2q60K+BL5EKrkhClK47oHoW8vabp5ZlMJ1p90wWsvaPyUko1uHbOxD1vuWoC7tbB3v5V2SFcylFGu7ldkIX7uNDYt/pi6xzHpGzHrh1RRrbxAVvrabn4rs1Uu5eOJrP6zzQ1agt+TYUDQicGq+nqx9aW4M4zY8jU6yAluegY+/LyA7ZvOh2/N8itzG0FJkMqqs/Ux8dBOvRAxOs/YSk3Hf2gnxwXrI2DRrTzIZz20J7FIpevtWctFaZdkufbV9IW8DV22bNrdMLdc1eSHLD7Xls5M72Y69stoxW253DFnbLXMPi29W+7Nvj5Pw7XUit+wtsTG80Nb2Xhc/r5ddthKbkcY85ea/mdbrvFwQO0ReYFNX256XawuBSt/xhE36P8WKbN20bP5y0f0+KSEBN20p7M9K8cJuYNg9yElxNsm5VSbpUsjapSbiWJJzt21pHJ19yF+GrzybEMskaEngXCbe4qm4m0aP+1fc3sM9UD18q7dYtib1OP/Zum6FP1AhhCAEIQQhCCEIQQhBCEIIQghCEEIQghCCEIQQhCCEIIQgBCEEIQghCEEIQQhCCEIIQhBCEIIQghCEEIQghCCEIAQhBCERzm8BBgCIidJ9uxd55AAAAABJRU5ErkJggg==";
  }
}
