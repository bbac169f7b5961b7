/*
 * Data binding for a timeline row that holds a TimelineView with a title and a value TextView. The
 * generated subclass fills in the layout logic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.TimelineView;

public abstract class TimelineItemBinding extends ViewDataBinding {
  public final TimelineView timeline;

  public final TextView titleView;

  public final TextView valueView;

  public TimelineItemBinding(Object _bindingComponent, View _root, TextView titleView, TextView valueView, TimelineView timeline) {
    // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.timeline = timeline;
  }

}
