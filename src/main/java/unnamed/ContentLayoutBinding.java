/*
 * Holds the views of a data-bound layout, namely a button, a container, a StyledRecyclerView and a
 * title, and declares setters for three binding variables that a generated subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.StyledRecyclerView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  public final StyledRecyclerView recyclerView;

  public final TextView titleView;

  /**
   * Values of the binding variables; the setters are abstract, so a subclass decides how each
   * value reaches the views.
   */
  public Boolean enabledFlag;

  public Boolean visibleFlag;

  public String text;

  public ContentLayoutBinding(Object _bindingComponent, View _root,
      Button actionButton, LinearLayout container,
      StyledRecyclerView recyclerView, TextView titleView) {
    // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
    // tracks none.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setVisibleFlag(Boolean visibleFlag);

  public abstract void setText(String text);
}
