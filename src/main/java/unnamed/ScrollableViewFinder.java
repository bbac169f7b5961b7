/*
 * Finds the first scrollable view under a root ViewGroup. With the long_snapshot_jetpack_compose
 * flag on, a Compose scroll config from the root provider takes priority. Otherwise a
 * breadth-first walk tests each view and classifies it as scrolling both ways, vertically or
 * horizontally.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.solraren.android.internal.features.initialize.SolrarenModule;
import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScrollableViewFinder {
   public final ComposeHooks.RootProvider rootProvider;

   public ScrollableViewFinder(ComposeHooks.RootProvider rootProvider) {
      this.rootProvider = rootProvider;
   }

   public final DecorViewResult findScrollable(ViewGroup root, boolean verticalOnly) {
      // If the flag is off, the provider returns null or its config is null, the search falls
      // through to the view walk.
      if (FeatureFlags.isEnabled(SolrarenModule.b, "long_snapshot_jetpack_compose")) {
         ConfigState state = (ConfigState)this.rootProvider.invoke();
         if (state != null) {
            ScrollConfig config = state.getConfig();
            if (config != null) {
               return new ComposeResult.Scrollable(config);
            }
         }
      }

      // Breadth-first walk over the view tree until a scrollable view is found
      ArrayList list = CommonUtils3.mutableListOf(new View[]{root});
      DecorViewResult result = null;
      do {
         View view = (View)list.remove(0);
         // Scroll containers, ScrollView and NestedScrollView qualify; WebView, NavigationMenuView
         // and ViewPager2, matched by class name, are skipped.
         if ((view.isScrollContainer() || view instanceof ScrollView || view instanceof NestedScrollView)
               && !(view instanceof WebView) && !(view instanceof NavigationMenuView)
               && !kotlin.text.StringsKt.equals(view.getClass().getName(), "androidx.viewpager2.widget.ViewPager2", false)) {
            boolean vertical;
            // Direction -1 checks up and 1 checks down, so a list resting at its top still counts
            // as vertical if it can scroll down.
            if (!view.canScrollVertically(-1) && !view.canScrollVertically(1)) {
               vertical = false;
            } else {
               vertical = true;
            }

            boolean horizontal;
            if (!view.canScrollHorizontally(-1) && !view.canScrollHorizontally(1)) {
               horizontal = false;
            } else {
               horizontal = true;
            }

            // With verticalOnly true, a horizontal-only view yields null and the walk goes on,
            // while a two-way view is reported as Vertical.
            if (vertical && horizontal && !verticalOnly) {
               result = new ViewScrollable.Both(view);
            } else if (vertical) {
               result = new ViewScrollable.Vertical(view);
            } else if (horizontal && !verticalOnly) {
               result = new ViewScrollable.Horizontal(view);
            } else {
               result = null;
            }
         }

         // Children are queued even when this view matched, but the loop stops before visiting
         // them.
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            Iterator<View> iterator = new ViewGroupChildren(group).iterator();

            while(true) {
               ViewGroupIterator children = (ViewGroupIterator)iterator;
               if (!children.hasNext()) {
                  break;
               }

               list.add(children.next());
            }
         }
      } while (result == null && !list.isEmpty());

      // When no view qualifies, DecorViewResult.Found.INSTANCE is returned instead of null.
      return result == null ? DecorViewResult.Found.INSTANCE : result;
   }
}
