/*
 * An ImageButton that remembers the visibility last requested through setVisibility. A call to
 * setVisibilityInternal(v, false) changes what is shown without changing userSetVisibility.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

  public int userSetVisibility;

  public VisibilityImageButton(Context context) {
    this(context, null);
  }

  public VisibilityImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Starts from whatever visibility the superclass constructor applied, including one from XML
    // attributes.
    userSetVisibility = getVisibility();
  }

  /**
   * With forceUpdate false the change is temporary and getUserSetVisibility keeps returning the
   * earlier request.
   */
  public final void setVisibilityInternal(int visibility, boolean forceUpdate) {
    super.setVisibility(visibility);
    if (forceUpdate) {
      userSetVisibility = visibility;
    }
  }

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }

  @Override
  public void setVisibility(int visibility) {
    setVisibilityInternal(visibility, true);
  }

}
