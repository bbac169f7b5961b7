/*
 * A window-insets listener for the host CompatDelegate. While the host's insetView is shown and
 * has margin layout params, it moves the view's top, left and right margins to the insets that the
 * content root fits. It also keeps a guard view in the content root whose height matches that top
 * margin. The guard is created the first time a positive top inset arrives and is colored by the
 * light-status-bar flag. When the guard is shown and the host is not in overlayMode, the top inset
 * passed on is zeroed, and then the insets are dispatched to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class WindowInsetsApplier implements WindowInsetsListener {
  /**
   * The host holds the mutable state this listener reads and writes: insetView, contentRoot, the
   * temp rects, guardView, context and overlayMode.
   */
  public final CompatDelegate host;

  public WindowInsetsApplier(CompatDelegate bottomSheet) {
    host = bottomSheet;
  }

  @Override
  public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
    // Kept so the end of the method can tell whether the top inset changed; only then is a new
    // insets object built.
    int originalTop = insets.getInsetTop();
    CompatDelegate bottomSheet = host;
    int updatedTop = insets.getInsetTop();
    View viewVar = bottomSheet.insetView;
    boolean showGuard;
    if (viewVar != null && viewVar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams =
              (ViewGroup.MarginLayoutParams) bottomSheet.insetView.getLayoutParams();
      boolean changed = true;
      if (bottomSheet.insetView.isShown()) {
        // The two rects are allocated on first use and reused on later passes.
        if (bottomSheet.tempInsets == null) {
          bottomSheet.tempInsets = new Rect();
          bottomSheet.tempLocalInsets = new Rect();
        }
        Rect insetsRect = bottomSheet.tempInsets;
        Rect localInsets = bottomSheet.tempLocalInsets;
        insetsRect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());

        // Let the content root compute which insets it fits, if the method could be looked up
        ViewGroup container = bottomSheet.contentRoot;
        Method computeFitSystemWindows = ViewReflection.computeFitSystemWindows;
        // If the method could not be looked up, or the call fails (which is logged), the rect
        // keeps the raw insets.
        if (computeFitSystemWindows != null) {
          try {
            computeFitSystemWindows.invoke(container, insetsRect, localInsets);
          } catch (Exception e) {
            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
          }
        }
        // The margins are taken from the rect after that call, not from the raw insets.
        int updatedTopInset = insetsRect.top;
        int updatedLeftInset = insetsRect.left;
        int updatedRightInset = insetsRect.right;

        // When the root has no insets, for example because it is not attached, the guard's side
        // margins fall back to 0.
        WindowInsets2 rootInsets = ViewSupport.compatImpl.getRootWindowInsets(bottomSheet.contentRoot);
        int updatedLeftPaddingInset;
        if (rootInsets == null) {
          updatedLeftPaddingInset = 0;
        } else {
          updatedLeftPaddingInset = rootInsets.getInsetLeft();
        }
        int updatedRightPaddingInset;
        if (rootInsets == null) {
          updatedRightPaddingInset = 0;
        } else {
          updatedRightPaddingInset = rootInsets.getInsetRight();
        }

        boolean marginsChanged;
        // Margins are written only when they differ, and marginsChanged decides whether the layout
        // params are applied again below.
        if (marginLayoutParams.topMargin == updatedTopInset &&
                marginLayoutParams.leftMargin == updatedLeftInset &&
                marginLayoutParams.rightMargin == updatedRightInset) {
          marginsChanged = false;
        } else {
          marginLayoutParams.topMargin = updatedTopInset;
          marginLayoutParams.leftMargin = updatedLeftInset;
          marginLayoutParams.rightMargin = updatedRightInset;
          marginsChanged = true;
        }

        Context context = bottomSheet.context;
        // The guard is created once: it is full width, as tall as the top margin and inset on the
        // sides by the root insets. It is added last so it draws above contentRoot's other
        // children, and it starts GONE until visibility is set below.
        if (updatedTopInset > 0 && bottomSheet.guardView == null) {
          bottomSheet.guardView = new View(context);
          bottomSheet.guardView.setVisibility(View.GONE);
          FrameLayout.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(
                  -1,  // MATCH_PARENT
                  marginLayoutParams.topMargin,  // height matches topMargin
                  Gravity.TOP | Gravity.LEFT
          );
          coverLayoutParams.leftMargin = updatedLeftPaddingInset;
          coverLayoutParams.rightMargin = updatedRightPaddingInset;

          bottomSheet.contentRoot.addView(bottomSheet.guardView, -1, coverLayoutParams);
        } else if (bottomSheet.guardView != null) {
          ViewGroup.MarginLayoutParams coverLayoutParams =
                  (ViewGroup.MarginLayoutParams) bottomSheet.guardView.getLayoutParams();

          // An existing guard's params are updated only on a real change; a top inset of 0 shrinks
          // it to height 0.
          if (coverLayoutParams.height != marginLayoutParams.topMargin ||
                  coverLayoutParams.leftMargin != updatedLeftPaddingInset ||
                  coverLayoutParams.rightMargin != updatedRightPaddingInset) {
            coverLayoutParams.height = marginLayoutParams.topMargin;
            coverLayoutParams.leftMargin = updatedLeftPaddingInset;
            coverLayoutParams.rightMargin = updatedRightPaddingInset;
            bottomSheet.guardView.setLayoutParams(coverLayoutParams);
          }
        }

        showGuard = bottomSheet.guardView != null;
        // The color is chosen only while the guard is not yet visible, picking one of two colors
        // by the light-status-bar flag.
        if (showGuard && bottomSheet.guardView.getVisibility() != View.VISIBLE) {
          boolean isLightStatusBar =
                  (bottomSheet.guardView.getWindowSystemUiVisibility() &
                          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
          int color = isLightStatusBar
                  ? ContextColors.getColor(context, 2131099654)
                  : ContextColors.getColor(context, 2131099653);
          bottomSheet.guardView.setBackgroundColor(color);
        }

        // Example: with a top inset of 60, a guard present and no overlay mode, children get a top
        // inset of 0 and the guard covers those 60 px instead.
        if (!bottomSheet.overlayMode && showGuard) {
          updatedTop = 0;
        }
        changed = marginsChanged;
      } else if (marginLayoutParams.topMargin != 0) {
        marginLayoutParams.topMargin = 0;
        showGuard = false;
      } else {
        showGuard = false;
        changed = false;
      }

      if (changed) {
        bottomSheet.insetView.setLayoutParams(marginLayoutParams);
      }
    } else {
      showGuard = false;
    }

    // The guard is shown only when the pass above found the view shown, so in every other case it
    // is set to GONE.
    if (bottomSheet.guardView != null) {
      bottomSheet.guardView.setVisibility(showGuard ? View.VISIBLE : View.GONE);
    }

    WindowInsets2 finalInsets;
    // Left, right and bottom are copied unchanged; only the top is replaced.
    if (originalTop != updatedTop) {
      int b = insets.getInsetLeft();
      int c = insets.getInsetRight();
      int a = insets.getInsetBottom();
      WindowInsets2.Builder b2 = new WindowInsets2.Builder(insets);
      InsetValues correctInsets = InsetValues.of(b, updatedTop, c, a);
      WindowInsets2.BuilderImpl builderImpl = b2.impl;
      builderImpl.setSystemWindowInsets(correctInsets);
      finalInsets = builderImpl.build();
    } else {
      finalInsets = insets;
    }

    return ViewSupport.dispatchApplyWindowInsets(view, finalInsets);
  }
}
