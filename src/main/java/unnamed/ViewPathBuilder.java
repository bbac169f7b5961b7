package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * View elements path builder.
 * <p>
 * Get a selector path for a specified UI element.
 */
public final class ViewPathBuilder {
  /**
   * The character separator for nested child view.
   */
  public static final Character CHILD_SEPARATOR = '>';

  /**
   * Filter of the sibling views that are not counted in a child position.
   */
  public final CompositeViewFilter ignoredViewFilter;

  /**
   * Instantiate an {@link ViewPathBuilder}.
   */
  public ViewPathBuilder(final CompositeViewFilter ignoredViewFilter) {
    this.ignoredViewFilter = ignoredViewFilter;
  }

  /**
   * Get the corresponding path for a specified {@link View} instance.
   *
   * @param view The {@code View} instance
   * @return The view path
   */
  public final String getViewPath(final View view) {
    // Every path starts with "[root]", so a null view yields just "[root]".
    final StringBuilder path = new StringBuilder("[root]");

    if (view != null) {
      appendParentPath(view, path);
    }

    return path.toString();
  }

  /**
   * Build recursively the path of a {@link View} instance from its parents.
   *
   * @param view the {@code View} instance
   * @param path the path of the current view
   */
  public final void appendParentPath(final View view, final StringBuilder path) {
    // Ancestors are appended before the view, so the path reads from the outermost parent down.
    // Recursion stops at a DecorView or at a parent that is not a ViewGroup.
    if (view.getParent() instanceof ViewGroup && !view.getClass().toString().endsWith("DecorView")) {
      appendParentPath((ViewGroup) view.getParent(), path);
      appendSelector(view, path, true);
    }
  }

  /**
   * Append the selector of a {@link View} instance to the path.
   *
   * @param view the {@code View} instance
   * @param path the path of the current view
   * @param withSeparator whether the child separator is appended first
   */
  public final void appendSelector(final View view, final StringBuilder path, boolean withSeparator) {
    if (view.getClass().toString().endsWith("DecorView")) {
      path.append("[root]");
    } else if (view.getParent() instanceof ViewGroup) {
      // Stays -1 if the view is not found among its parent's children, and then nothing is
      // appended.
      int childPosition = -1;
      final ViewGroup parentView = (ViewGroup) view.getParent();

      // Get child position in its parent view
      for (int i = 0, i2 = 0; i2 < parentView.getChildCount(); i2++) {
        // i2 walks every child, while i counts only siblings the filter does not ignore. With
        // children A, ignored B, then the view, the position is 1.
        final View parentChildView = parentView.getChildAt(i2);

        if (parentChildView == view) {
          // Child view found at current position
          childPosition = i;
          break;
        } else if (!this.ignoredViewFilter.matches(parentChildView, parentView)) {
          i++;
        }
      }

      // Resolve child view properties if found in parent
      if (childPosition != -1) {
        if (withSeparator) {
          path.append(CHILD_SEPARATOR);
        }

        // class name
        path.append(view.getClass().getSimpleName());

        // resource id
        final String resourceId = ViewResourceNames.resolveViewName(view, "");

        // child position if not RecyclerView
        // or its adapter position
        String offset;
        if (parentView instanceof RecyclerView) {
          // In a RecyclerView the adapter position replaces the child position. A view with no
          // holder gets ":eq(-1)".
          RecyclerView.ViewHolder recyclerViewHolder = RecyclerView.M(view);

          if (recyclerViewHolder != null) {
            childPosition = recyclerViewHolder.getAbsoluteAdapterPosition();
          } else {
            childPosition = -1;
          }

          offset = String.format(Locale.getDefault(), ":eq(%d)", childPosition);
        } else {
          // child position
          offset = String.format(Locale.getDefault(), ":eq(%d)", childPosition);
        }

        // append offset
        path.append(offset);

        // append resource id
        if (!DatabaseUtils2.isNullOrEmpty(resourceId)) {
          // The id comes after the offset, giving for example ">Button:eq(2)#name". It is left out
          // when empty.
          path.append('#');

          path.append(resourceId);
        }
      }
    }
  }

}
