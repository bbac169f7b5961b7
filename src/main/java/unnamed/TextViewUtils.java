/*
 * Helpers for TextView. setTextIfChanged calls setText only when the new text differs from what is
 * shown, and setup makes a view single-line with an ending ellipsis.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewUtils {
  public static void setTextIfChanged(TextView view, CharSequence text) {
    CharSequence current = view.getText();
    // Null is treated as equal to an empty current text.
    if (text == current || (text == null && current.length() == 0)) {
      return;
    }
    // Spanned text is compared with equals, so a difference in spans alone still counts as a
    // change.
    if (text instanceof Spanned) {
      if (text.equals(current)) return;
    } else {
      boolean nullEqual = (text == null) == (current == null);
      if (nullEqual) {
        if (text == null) return;
        // Plain text is compared character by character, ignoring any spans on the current text.
        // For example, "abc" against "abd" differs at index 2, so setText runs.
        int length = text.length();
        if (length == current.length()) {
          // unchanged when every character matches
          for (int i = 0; ; i++) {
            if (i >= length) {
              return;
            }
            if (text.charAt(i) != current.charAt(i)) {
              break;
            }
          }
        }
      }
    }
    view.setText(text);
  }

  public interface Callback2 {
    void onDone();
  }

  public interface TextCallback {
    void onText(CharSequence text);
  }

  public interface Listener {
    void onChanged();
  }

  /** A one-line text that ends with an ellipsis when it does not fit. */
  public static void setup(TextView view) {
    view.setSingleLine(true);
    view.setEllipsize(android.text.TextUtils.TruncateAt.END);
  }
}
