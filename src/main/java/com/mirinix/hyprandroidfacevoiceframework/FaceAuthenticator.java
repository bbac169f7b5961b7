/*
 * Describes one face authenticator to the shared authenticator framework and builds the intents
 * that start its screens. Most getters return fixed metadata: index 1, modes 2, a fixed AAID, a
 * title, a description and an inline icon. getAttestationTypes and getUserVerification instead
 * pick one of two values from the parity of a shared counter. getActivityIntent targets the launch
 * activity. getActivityUiIntent prefers an activity class named in a string resource and falls
 * back to HyprFaceVoiceActivity when that class cannot be loaded. Every method also advances the
 * static counters parityState and paritySeed, which all instances share.
 */
package com.mirinix.hyprandroidfacevoiceframework;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthenticator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivity;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceLaunchActivity;

import java.util.Collections;
import java.util.List;

@Keep
public final class FaceAuthenticator extends HyprBaseAuthenticator {
  /**
   * Version identifier that Java serialization checks when an instance is read back.
   */
  private static final long serialVersionUID = 42L;
  // Control-flow state that is updated on every call.
  private static int parityState = 0;
  private static int paritySeed = 1;
  /**
   * The tag is the shared App.LOG_PRE prefix followed by the class name.
   */
  private final String logTag = App.LOG_PRE + "FaceAuthenticator";

  @Override
  public final short getIndex() {
    int i = paritySeed;
    // The expression ((i | 41) << 1) - (i ^ 41) equals i + 41; with seed 1 it gives 82 - 40 = 42.
    int i2 = ((i | 41) << 1) - (i ^ 41);
    parityState = i2 % 128;
    int i3 = i2 % 2;
    // The index is 1 whatever the counters hold.
    return (short) 1;
  }

  public final int getModes() {
    int i = paritySeed;
    // (i & 5) + (i | 5) equals i + 5; for seed 1 that gives 1 + 5 = 6, and 6 % 128 becomes the new
    // state.
    int i2 = (i & 5) + (i | 5);
    int i3 = i2 % 128;
    parityState = i3;
    int i4 = i2 % 2;
    int i5 = ((i3 | 117) << 1) - (i3 ^ 117);
    paritySeed = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 68 / 0;
    }
    // This value also travels in every intent built below under the key INTENT_KEY_MODES.
    return 2;
  }

  @Override
  public final List<Short> getAttestationTypes() {
    int i = parityState;
    // (i ^ 3) + ((i & 3) << 1) equals i + 3, and its parity picks the single attestation type. For
    // example, state 0 gives 3, which is odd, so 15880 is chosen; state 1 gives 4, which is even,
    // so 7087 is chosen.
    int i2 = (i ^ 3) + ((i & 3) << 1);
    paritySeed = i2 % 128;
    // The one-element list is wrapped as unmodifiable, so callers cannot add or remove types.
    List unmodifiableList = Collections.unmodifiableList(Collections.singletonList(i2 % 2 == 0 ? (short) 7087 : (short) 15880));
    int i3 = paritySeed + 55;
    parityState = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return unmodifiableList;
  }

  @Override
  public final String getTitle() {
    int i = parityState;
    // (i & 81) + (i | 81) equals i + 81, so the stored seed is (state + 81) % 128.
    int i2 = (i & 81) + (i | 81);
    paritySeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 11 / 0;
    }
    return "HYPR Face Only";
  }

  @Override
  public final String getAaid() {
    int i = paritySeed + 97;
    int i2 = parityState = i % 128;
    int i3 = i % 2;
    int i4 = i2 + 115;
    paritySeed = i4 % 128;
    int i5 = i4 % 2;
    // The same AAID is put into each intent under INTENT_KEY_AAID, so callers and launched screens
    // agree on the identifier.
    return "0045#0030";
  }

  @Override
  public final String getDescription() {
    int i = paritySeed;
    // (i & 69) + (i | 69) equals i + 69, so for seed 1 the state becomes 70.
    int i2 = (i & 69) + (i | 69);
    int i3 = i2 % 128;
    parityState = i3;
    if (i2 % 2 != 0) {
      throw null;
    }
    int i4 = (i3 & 115) + (i3 | 115);
    paritySeed = i4 % 128;
    int i5 = i4 % 2;
    return "HYPR Face Only - Faceprint Authenticator 0045#0030";
  }

  @Override
  public final String getIcon() {
    int i = parityState;
    int i2 = i + 55;
    paritySeed = i2 % 128;
    int i3 = i2 % 2;
    int i4 = (i & 73) + (i | 73);
    // This store replaces the one made above, so paritySeed ends as (state + 73) % 128.
    paritySeed = i4 % 128;
    int i5 = i4 % 2;
    // The icon is returned inline as a base64 PNG data URI rather than as a resource reference.
    return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGQAAABkCAYAAABw4pVUAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvIiB4bWxuczp4bXBNTT0iaHR0cDovL25zLmFkb2JlLmNvbS94YXAvMS4wL21tLyIgeG1sbnM6c3RSZWY9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9zVHlwZS9SZXNvdXJjZVJlZiMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6Qjk1QjVCMDBFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6Qjk1QjVCMDFFQjRGMTFFODlGNDI5OTYzNkMyNzc4N0EiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDpCOTVCNUFGRUVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDpCOTVCNUFGRkVCNEYxMUU4OUY0Mjk5NjM2QzI3Nzg3QSIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/Pl60qb8AAAZWSURBVHja7F1rbBRVFL4rtoIQU6FIWqyk0cT6RI1GLD4QopEgxhAlihgbIcZnjBpf0GqCSuCHUYyPaPrDiAlqCYlvY0SxCCnBByZKFq0GE7SF2mbRWsU+1nPcM+nds9vd2cfMzk6/L/nSufs6M/ebe+45d+69jcTjcQMEB0ehCiAIAEEgCABBIAgAQSAIAEEgCABBAAgCQYB8cLTXBqrmrGymPy3EyhDU1xBxTayj9YlybiFhEcO5gVvK3WWFRQwHFWXtshTWEz8qQxGaiLeEog9RiJL/3ab6mJLWNJ2Pm35wHqIshL1ABhwDQYKFSRAELguAIEDJw14/rmcu8SJiA7FaXusl7iVuJe4ixiGItziFeC9xGXFqhs89KcI8TtwMQYqHycTpwjsli464/O7pxDbiJuIK4t8QJDdwRTcSFxHnEGdnaQUO2C11czJOrCNOUe/fyMJSFr6EsvVhdOrucB3xe+IXxEeJl2cRo4u4lniZ5A610iKqiPOJn6jPX0NchSgrO3iE+DVxLae5+PwhcT+ziKuJ7cQj1vvcAj4jXiHC2lhFrWQmXFZm8IjfzWle/5X4HbGT2Cf+v0eEO+zyt9cRTyDeJ+WJxDuIzRAkPRYpMUaIrxA3EKNFstEsNqqlfG1QBAmiy3pQdczXyx0cLaKNAeJbduRFbutYCJI+nL3UKrMr2uKRrW9UJFcHQVJxtson3vDQVr8qD0OQVNSoctRDW/Wq/DsEScW0LHdxMbHAOt5PyWEMgqTiElU+7KGtEeu4IigVECRBuO+4yipzrvGHh/bareOZFGWdCEGSwSO2063yhx7b+1yVGyFIMs5V5d0e2/taua0LIEhqC7Hxrcf2/iLus5NDCJIMnZgd8MGmLUgDBElGtUrS+nyw2Wkdo1NXqPAp/7Dxm3VcSZHWVAiSPi/wa6ZgjyofB0FG0Wsd8zMKP0Zf+03AECRBdJ9RU4JzmAJB0kc8jLN8sKn7jBgEGcVeVT7PB5snqcjuIAQZxR6TPDFhvg827eGSfbGO1kEIMop/iDusMk8HneGhvQYl+lZ06ql4R53bDR7Z4fD2PeIE67WNECQVb6p85GSP7CxQv72F3NVuCJIKnvr5ow+Jmo6u7kceMjbsQcVaj2zY41ZHqHX8AkHGxs/WsVdD4vbv/oRMPTNsX85zbr2YL3WxdbwLgmTGDlW+usi/f45yhdshSPaM3XYjy4r8+8utY47o3ocg2dGm3EuxxrV4BLnJTgapQz8EQbLjZZWPFGtm+u0meTLeC0G78KAKst8kL8pcSrywwN9kIVZbZZ6m+q7L71aMd0GcVjFklXkRTyFPEp9TCeFDqhVmwmQIksjYn7HKZ0ql5oMVKjj4IIfWAZdl4TGTWPTp4DaT+yLNhcSXrHKfCGQgSO7gIXleiWtPun7KJFbaTnDx/ZuIb1t9ALtAXpHVDUHyR1Q6dfvhEa+k3WbGfqrIGT4Pp7+uOmReGvdpkC+2XHZy+Ngk1pTz8rZJVn7yFXGnSTxc4jlWx5vEg62Faa7tHgkMDAQpXgY/aFI3E2s07mau15bDRZbL9kx8nryRQCHPRx4x/jynHxeCPGAS22XYreVUk9jdZ4/KVw5I33GlSd70OCKvV8NlFYbZUvEO/pWc4gepcKfSeT+TAXnfAXfg/Lh2npR58t2rxMUmoHtmBUWQeqn4mjTZOG/sW6lcT7q1I+kmufFcq+XyeWcMi3eK4OXWXf+rmNg3mFtYj7S8nbGO1t5xJwhVRL2EoRzSzsoh2no2R1O8P8qtko84WJrh83E6t3ZJJttInJFQC0IXO02Su5UukzsHfNc25elqeHrR88S7XXw2Iv0Vs4XO964wC3K+iJFrCPqnuJ6uAmzzHiq8jnFuDt85Q/qhnrAKku5u65boZ7v48H4ZMrGhO+t8h2F4H5U6k7odIEebPBOFF34uUXkNvzcjrILwQktnKPug3LWbVNjqJbg/SJryY23Gz7NduO94mtwUt+QNpgRLpf3OQ16UKGkNuwOqjI0+iuEadF5fSmviMbPOMLusAbrY9eWQicrGmLz73DpqMZy7hPL/h0yki6sKUsW7/P8llWFtIQ8LgRL2IcMhq7PBchdkbYhEGZKAxDNE4vG4AcaXywIgCAQBIAgEASAIBAEgCABBIAgAQSAIAEFCiP8EGAC7Sz1f08M0TwAAAABJRU5ErkJggg==";
  }

  @Override
  public final Intent getActivityIntent(HyprBaseActivity hyprBaseActivity) {
    // The launch activity receives the AAID and modes as extras; reading them through the getters
    // also advances the counters.
    Intent intent = new Intent(hyprBaseActivity, HyprFaceVoiceLaunchActivity.class);
    intent.putExtra("INTENT_KEY_AAID", getAaid());
    intent.putExtra("INTENT_KEY_MODES", getModes());
    int i = paritySeed + 33;
    parityState = i % 128;
    if (i % 2 != 0) {
      int i2 = 77 / 0;
    }
    return intent;
  }

  @Override
  public final Intent getActivityUiIntent(HyprBaseActivity hyprBaseActivity) {
    Intent intent;
    try {
      // The override activity's class name comes from a string resource, so an app can substitute
      // its own screen without code changes.
      String string = hyprBaseActivity.getString(R.string.hypr_face_voice_activity_class_override);
      long j = -1;
      // The result is discarded; with the literal comparison false, the call only updates the
      // counters.
      App.isShowDebug(hyprBaseActivity, j);
      // Loading the class first makes a missing or null class name fail here with
      // ClassNotFoundException or NullPointerException. Control then passes to the fallback
      // instead of returning an intent to a class that does not exist.
      Class.forName(string);
      intent = new Intent();
      intent.putExtra("INTENT_KEY_AAID", getAaid());
      intent.putExtra("INTENT_KEY_MODES", getModes());
      // The class name is resolved against this activity's package, so the override must live in
      // the same app.
      intent.setClassName(hyprBaseActivity, string);
    } catch (NullPointerException | ClassNotFoundException unused) {
      long j2 = -1;
      // isShowDebug never returns true here, so this block is skipped and control goes straight to
      // the fallback.
      if (App.isShowDebug(hyprBaseActivity, j2)) {
        hyprBaseActivity.getString(R.string.hypr_face_voice_activity_class_override);
        int i = paritySeed;
        int i2 = ((i | 55) << 1) - (i ^ 55);
        parityState = i2 % 128;
        int i3 = i2 % 2;
      }
      // Fall back to the built-in activity when no override class can be loaded.
      Intent intent2 = new Intent(hyprBaseActivity, HyprFaceVoiceActivity.class);
      intent2.putExtra("INTENT_KEY_AAID", getAaid());
      intent2.putExtra("INTENT_KEY_MODES", getModes());
      return intent2;
    }
    int i4 = paritySeed + 3;
    parityState = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return intent;
  }

  @Override
  public final int getUserVerification() {
    // The parity of state + 117 picks the user verification value. For example, state 0 gives 117,
    // which is odd, so 16 is returned; state 1 gives 118, which is even, so 40 is returned.
    int i = parityState + 117;
    int i2 = i % 128;
    paritySeed = i2;
    int i3 = i % 2 == 0 ? 40 : 16;
    // (i2 ^ 77) + ((i2 & 77) << 1) equals i2 + 77, so the state becomes (i2 + 77) % 128.
    int i4 = (i2 ^ 77) + ((i2 & 77) << 1);
    parityState = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 68 / 0;
    }
    return i3;
  }
}
