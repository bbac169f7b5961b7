/*
 * Abstract bridge between fragment code and a transition framework, in which transitions are
 * passed as plain Objects so subclasses can wrap whatever transition types they support.
 * Subclasses must supply the core operations. The optional ones default to no-ops, null or
 * immediate completion, and seeking is reported as unsupported. Two static helpers support
 * shared-element work: one collects views that have a transition name, and the other maps a view's
 * bounds to screen coordinates through each ancestor's scroll and transform.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"UnknownNullness"})
public abstract class FragmentTransitionImpl {
   public boolean m(Object transition) {
      return false;
   }

   public abstract void a(View view, Object transition);

   // Forwards with a null task, so under the default v the fragment is ignored and completion runs
   // at once.
   public void u(Fragment fragment, Object transition, CancellationGuard guard, Runnable onComplete) {
      this.v(transition, guard, (TaskRunnable3)null, onComplete);
   }

   public abstract Object h(Object transition);

   public abstract Object y(Object transition);

   public abstract boolean g(Object transition);

   public abstract Object n(Object first, Object second, Object third);

   public abstract Object o(Object first, Object second);

   public Object i(ViewGroup sceneRoot, Object transition) {
      return null;
   }

   public abstract void s(View view, Object transition);

   public abstract void p(Object transition, View view, ArrayList<View> views);

   // Runs onComplete synchronously on the caller's thread without consulting the guard, so callers
   // are told of completion even when no transition runs.
   public void v(Object transition, CancellationGuard guard, TaskRunnable3 task, Runnable onComplete) {
      onComplete.run();
   }

   public void c(Object transition) {
   }

   public abstract void t(Object transition, Rect rect);

   public void d(PlaybackListener listener, Object transition) {
   }

   public abstract void w(Object transition, View view, ArrayList<View> views);

   public void r(float progress, Object transition) {
   }

   public boolean isSeekingSupported() {
      // Logs at INFO (level 4) only when that tag is loggable, and reports no seeking either way.
      if (Log.isLoggable("FragmentManager", 4)) {
         Log.i("FragmentManager", "Older versions of AndroidX Transition do not support seeking. Add dependency on AndroidX Transition 1.5.0 or higher to enable seeking.");
      }

      return false;
   }

   public abstract void b(Object transition, ArrayList<View> views);

   public abstract void q(Object first, Object second, ArrayList firstViews, Object third, ArrayList secondViews);

   public abstract void e(ViewGroup sceneRoot, Object transition);

   public abstract void x(Object transition, ArrayList<View> oldViews, ArrayList<View> newViews);

   // Treats null and an empty list alike and returns true for both.
   public static boolean isNullOrEmpty(List list) {
      boolean result;
      if (list != null && !list.isEmpty()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // Appends view and its named descendants (whose transition name is non-null) to views,
   // breadth first. It returns at once if view is already in the list.
   public static void gatherTransitioningViews(View view, List views) {
      int startSize = views.size();

      for(int index = 0; index < startSize; ++index) {
         if (views.get(index) == view) {
            return;
         }
      }

      // If view has no transition name nothing is added, and the scan below then finds no new
      // entries, so its named descendants are skipped too. Likewise, a child's children are
      // searched only when that child has a name.
      if (view.getTransitionName() != null) {
         views.add(view);
      }

      // The bound rereads views.size(), so children appended inside the loop are scanned in turn;
      // this gives the breadth-first order.
      for(int index = startSize; index < views.size(); ++index) {
         View current = (View)views.get(index);
         if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)current;
            int childCount = group.getChildCount();

            for(int childIndex = 0; childIndex < childCount; ++childIndex) {
               View child = group.getChildAt(childIndex);

               // only the views present before this call are checked for duplicates
               boolean alreadyListed = false;
               for(int listed = 0; listed < startSize; ++listed) {
                  if (views.get(listed) == child) {
                     alreadyListed = true;
                     break;
                  }
               }

               if (!alreadyListed && child.getTransitionName() != null) {
                  views.add(child);
               }
            }
         }
      }

   }

   public static void getBoundsOnScreen(Rect outRect, View view) {
      // A detached view leaves outRect unchanged.
      if (view.isAttachedToWindow()) {
         RectF bounds = new RectF();
         bounds.set(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight());
         // Applies the view's own transform before moving into the parent's coordinates by left
         // and top.
         view.getMatrix().mapRect(bounds);
         bounds.offset((float)view.getLeft(), (float)view.getTop());

         ViewParent parent;
         // Each step replaces view with its parent, undoes that parent's scroll, applies its
         // matrix and adds its position, and stops once the parent is not a View.
         for(parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View)parent;
            bounds.offset((float)(-view.getScrollX()), (float)(-view.getScrollY()));
            view.getMatrix().mapRect(bounds);
            bounds.offset((float)view.getLeft(), (float)view.getTop());
         }

         int[] location = new int[2];
         // Adds the root's screen offset. Example: a 100x40 view at (10, 20) inside an
         // untransformed, unscrolled root at (0, 0) that sits at (0, 50) on screen ends as (10,
         // 70, 110, 110).
         view.getRootView().getLocationOnScreen(location);
         bounds.offset((float)location[0], (float)location[1]);
         // Each edge is rounded to the nearest integer on its own.
         outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
      }

   }
}
