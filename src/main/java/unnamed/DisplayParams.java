/*
 * Immutable value holding a Context, a title, and primary and secondary Clock values for display.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DisplayParams {
    public abstract Context getContext();

    public abstract String getTitle();

    public abstract Clock getPrimary();

    public abstract Clock getSecondary();
}
