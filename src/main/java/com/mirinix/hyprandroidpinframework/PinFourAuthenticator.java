/*
 * Describes a PIN authenticator to the framework through fixed values: an AAID, an index of 1, a
 * user-verification value of 4, a title, a description and a PNG icon as a data URI. The two
 * intent builders aim the UI either at a launch activity or at a PIN activity whose class a string
 * resource can override, and each intent carries the AAID under INTENT_KEY_AAID. Every getter
 * moves the static flowState and flowCounter pair, and several throw when a sum has the wrong
 * parity, so whether a call returns depends on the calls made before it.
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
public final class PinFourAuthenticator extends HyprBaseAuthenticator {
  private static final long serialVersionUID = 42L;

  private final String identifier = "ACME_PI_PinFourAuthenticator";
  // Counters whose arithmetic only steers control flow.
  private static int flowState = 0;
  /**
   * Both counters are static, so every instance shares one pair; flowCounter starts at 1, an odd
   * value, which getAaid, getIndex and getTitle need in order to return.
   */
  private static int flowCounter = 1;

  public PinFourAuthenticator() {
  }

  @Override
  public final String getAaid() {
    // Each sum below equals i plus its constant, since ((i | k) << 1) - (i ^ k) is i + k; from
    // flowCounter 1 the sums are 110 and then 96, both even, so the AAID is returned and flowState
    // ends at 96, while an even flowCounter makes them odd and throw null raises
    // NullPointerException.
    int i = flowCounter;
    int i2 = i | 109;
    int i3 = (i2 << 1) - (i ^ 109);
    flowState = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    int i4 = ((i | 95) << 1) - (i ^ 95);
    flowState = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return "0045#0010";
  }

  @Override
  public final Intent getActivityIntent(HyprBaseActivity hyprBaseActivity) {
    // getAaid runs first, so its NullPointerException, if any, leaves this method before the
    // counters move.
    Intent intent = new Intent(hyprBaseActivity, HyprPinLaunchActivity.class);
    intent.putExtra("INTENT_KEY_AAID", getAaid());
    int i = flowState;
    // (i ^ 125) + ((i & 125) << 1) is i + 125; after getAaid left flowState at 96, flowCounter
    // becomes 221 % 128 = 93, odd again, and the parity result is not used.
    int i2 = (i ^ 125) + ((i & 125) << 1);
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
    return intent;
  }

  @Override
  public final Intent getActivityUiIntent(HyprBaseActivity hyprBaseActivity) {
    Intent intent;
    try {
      // A class name read from a string resource is loaded with Class.forName; a
      // ClassNotFoundException, or any NullPointerException in this block including one from
      // getAaid, sends control to the HyprPinActivity fallback.
      String string = hyprBaseActivity.getString(R.string.hypr_pin_activity_class_override);
      App.isShowDebug(hyprBaseActivity, -1L);
      Class.forName(string);
      intent = new Intent();
      intent.setClassName(hyprBaseActivity, string);
      intent.putExtra("INTENT_KEY_AAID", getAaid());
    } catch (NullPointerException | ClassNotFoundException unused) {
      if (App.isShowDebug(hyprBaseActivity, -1L)) {
        hyprBaseActivity.getString(R.string.hypr_pin_activity_class_override);
      }

      // getAaid here is outside the try, so its NullPointerException leaves the method; the intent
      // is then returned when flowCounter + 85 is even, which holds when flowCounter is odd.
      Intent fallbackIntent = new Intent(hyprBaseActivity, HyprPinActivity.class);
      fallbackIntent.putExtra("INTENT_KEY_AAID", getAaid());
      int i3 = flowCounter + 85;
      flowState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return fallbackIntent;
    }
    int i = flowState;
    // On the override path getAaid left flowState at flowCounter + 95, which is even for an odd
    // flowCounter, so i + 3 is odd and the intent is returned; an even sum throws.
    int i2 = (i ^ 3) + ((i & 3) << 1);
    flowCounter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return intent;
  }

  @Override
  public final short getIndex() {
    // From flowCounter 1 the steps give 8 and then 121, which is odd, so 1 is returned and
    // flowCounter becomes 121; the second sum has the same parity as flowCounter, so an even
    // flowCounter throws.
    int i = (flowCounter + 7) % 128;
    flowState = i % 128;
    int i2 = i % 2;
    int i3 = i + 113;
    flowCounter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return 1;
  }

  @Override
  public final int getUserVerification() {
    int i = flowState;
    // The first value written to flowCounter is overwritten at once, so only (flowState + 107) %
    // 128 is kept; the result is 4 whatever the counters hold.
    int i2 = ((i ^ 21) + ((i & 21) << 1)) % 128;
    flowCounter = i2;
    int i3 = i2 % 2;
    int i4 = (i + 107) % 128;
    flowCounter = i4 % 128;
    int i5 = i4 % 2;
    return 4;
  }

  @Override
  public final List<Short> getAttestationTypes() {
    int i = flowState;
    // The parity of flowState + 17 picks the single attestation value: flowState 0 gives 17, which
    // is odd, so 15880; an odd flowState gives an even sum and 29528.
    int i2 = (i + 17) % 128;
    flowCounter = i2;
    int i3 = i2 % 2;
    List<Short> singletonList = Collections.singletonList(i3 == 0 ? (short)29528 : (short)15880);
    int i4 = flowCounter;
    int i5 = i4 & 25;
    // i5 + (i4 | 25) is i4 + 25, so flowState becomes 42 after the example above; the list is
    // wrapped unmodifiable, so callers can't change it.
    int i6 = (i5 + (i4 | 25)) % 128;
    flowState = i6;
    int i7 = i6 % 2;
    return Collections.unmodifiableList(singletonList);
  }

  @Override
  public final String getTitle() {
    int i = flowCounter ^ 45;
    // flowState becomes (flowCounter + 45) % 128; when that is odd, which happens for an even
    // flowCounter, 73 / 0 raises ArithmeticException before the title is returned.
    int i2 = (((flowCounter & 45) << 1) + i) % 128;
    flowState = i2;
    if (i2 % 2 != 0) {
      int i3 = 73 / 0;
    }
    return "ACME 4-PIN";
  }

  @Override
  public final String getDescription() {
    // Needs an even flowState: flowState 0 gives 23, which is odd, so the description is returned;
    // an odd flowState makes the sum even and throws NullPointerException.
    int i = (flowState ^ 23) + ((23 & flowState) << 1);
    flowCounter = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return "ACME 4-PIN - Passcode Authenticator 0045#0010";
  }

  @Override
  public final String getIcon() {
    int i = flowState;
    // (i & 9) + (i | 9) is i + 9, so an odd flowState gives an even sum and 60 / 0 throws
    // ArithmeticException; the check on flowState + 113 needs the same even flowState before the
    // icon is returned.
    int i2 = (i & 9) + (i | 9);
    flowCounter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 60 / 0;
    }
    int i4 = ((i | 113) << 1) - (i ^ 113);
    flowCounter = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wTU09Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9tbS8iIHhtbG5zOnN0UmVmPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvc1R5cGUvUmVzb3VyY2VSZWYjIiB4bWxuczp4bXA9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC8iIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6MjU0RTIxRkFFQjYyMTFFOEFENUZDMzRCMEY1MENGMjEiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6MjU0RTIxRjlFQjYyMTFFOEFENUZDMzRCMEY1MENGMjEiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDpCOTVCNUIwNEVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDpCOTVCNUIwNUVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PoVLKlQAAAPdSURBVHja7JxpiE1hHIfvNXZixlISspV9aYos5YsaSrYSTSmEUrbs+zISydJYxtgi0TDZChHig8J8GV/I8oEvM3Qla1myjd9b/6PT6dKdc+/VnHp+9XTnPef0v/ee57zbTE28pqYmRupO6nELEEIQghCCEIQQhCCEIAQhBCEEIQghCEEIQQhCCEIQQhBCEIIQghCEEIQghCAEIQQhBCEIIQhBCEEIQghCEEIQQhCCEIIQhJAMpf7/eJPcIbMa6OWxKH9fcWRN4Fwm3uK6+C7GZOHjl4pRorv4FTyp7xONHqIbnS8KrNlMdBN97FxLUSx6hiw/TMzztQd7tZXG4qiYELJ2L7HJ6njtLqKFtReIwigOWXvEVd30kQFRcb0cFwvFuJC1l4q9Yk6Sc+74jDRqTxXr7PMHM03sFoujKOSg1T8l2gdu5nhRJcL29+3ihygW+YGb6cbAN2J9yNol4rWYbQK89BP77ee1kROisfWE9YS2oswODxBb7WZO0TVvQ5a/J1aJRuKMaChaiwN2frqoDln7pYmtMQFd7Lj7Dk3FNnEtqqusueKRiXDpLHLcEyYZ99KsvVNcFl1FE9Hc5irveLqLhC0moJMd6yDuZLN3uMQz/Q/MNEcMtBvvxU22m33tr+KQPYFeLopbKZQfLgb52q1svPfniq24YtYTN4qHKdTuLya6e2LtHBteG/uuORfoeY/0YB2q60K+BL5EKrkhClK47oHoW8vabp5ZlMJ1p90wWsvaPyUko1uHbOxD1vuWoC7tbB3v5V2SFcylFGu7ldkIX7uNDYt/pi6xzHpGzHrh1RRrbxAVvrabn4rs1Uu5eOJrP6zzQ1agt+TYUDQicGq+nqx9aW4M4zY8jU6yAluegY+/LyA7ZvOh2/N8itzG0FJkMqqs/Ux8dBOvRAxOs/YSk3Hf2gnxwXrI2DRrTzIZz20J7FIpevtWctFaZdkufbV9IW8DV22bNrdMLdc1eSHLD7Xls5M72Y69stoxW253DFnbLXMPi29W+7Nvj5Pw7XUit+wtsTG80Nb2Xhc/r5ddthKbkcY85ea/mdbrvFwQO0ReYFNX256XawuBSt/xhE36P8WKbN20bP5y0f0+KSEBN20p7M9K8cJuYNg9yElxNsm5VSbpUsjapSbiWJJzt21pHJ19yF+GrzybEMskaEngXCbe4qm4m0aP+1fc3sM9UD18q7dYtib1OP/Zum6FP1AhhCAEIQQhCCEIQQhBCEIIQghCEEIQghCCEIQQhCCEIIQgBCEEIQghCEEIQQhCCEIIQhBCEIIQghCEEIQghCCEIAQhBCERzm8BBgCIidJ9uxd55AAAAABJRU5ErkJggg==";
  }
}
