/*
 * Presents two SharedPreferences as one editor: each key in SecondaryPreferenceKeys.KEYS is
 * written to or removed from the secondary store, and every other key goes to the primary. Both
 * underlying editors are opened once in the constructor, so edits accumulate until commit or apply
 * pushes both stores. Each method returns this, so chained calls keep routing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Set;

public final class SplitSharedPreferencesEditor implements Editor {

  public final Editor primaryEditor;
  public final Editor secondaryEditor;

  public SplitSharedPreferencesEditor(
      SharedPreferences primary, SharedPreferences secondary) {
    this.primaryEditor = primary.edit();
    this.secondaryEditor = secondary.edit();
  }

  @Override
  public Editor putString(String key, String value) {
    // Routing uses only the key, so a key lands in the same store whatever the value type.
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putString(key, value);
    } else {
      primaryEditor.putString(key, value);
    }
    return this;
  }

  @Override
  public Editor putStringSet(String key, Set<String> values) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putStringSet(key, values);
    } else {
      primaryEditor.putStringSet(key, values);
    }
    return this;
  }

  @Override
  public Editor putInt(String key, int value) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putInt(key, value);
    } else {
      primaryEditor.putInt(key, value);
    }
    return this;
  }

  @Override
  public Editor putLong(String key, long value) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putLong(key, value);
    } else {
      primaryEditor.putLong(key, value);
    }
    return this;
  }

  @Override
  public Editor putFloat(String key, float value) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putFloat(key, value);
    } else {
      primaryEditor.putFloat(key, value);
    }
    return this;
  }

  @Override
  public Editor putBoolean(String key, boolean value) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.putBoolean(key, value);
    } else {
      primaryEditor.putBoolean(key, value);
    }
    return this;
  }

  @Override
  public Editor remove(String key) {
    if (SecondaryPreferenceKeys.KEYS.contains(key)) {
      secondaryEditor.remove(key);
    } else {
      primaryEditor.remove(key);
    }
    return this;
  }

  @Override
  public Editor clear() {
    // Both stores are cleared. Android applies an editor's clear before its puts on commit,
    // whatever the call order.
    primaryEditor.clear();
    secondaryEditor.clear();
    return this;
  }

  @Override
  public boolean commit() {
    // The non-short-circuit &= makes the secondary commit run even when the primary fails, and the
    // result is true only if both succeed.
    boolean success = true;
    success &= primaryEditor.commit();
    success &= secondaryEditor.commit();
    return success;
  }

  @Override
  public void apply() {
    // apply returns no status, so failures of either asynchronous write are not reported here.
    primaryEditor.apply();
    secondaryEditor.apply();
  }
}
