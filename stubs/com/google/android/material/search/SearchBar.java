// Stand-in for Material's SearchBar (com.google.android.material.search): a toolbar that opens a search;
// focusable in touch mode while touch exploration is on.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class SearchBar extends Toolbar {
    public AccessibilityManager accessibilityManager;
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener =
            enabled -> setFocusableInTouchMode(enabled);

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The behaviour of the scrolling view under a search bar: it lays out below the app bar among its dependencies. */
    public static class ScrollingViewBehavior extends unnamed.HeaderScrollingBehavior {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public AppBarLayout z(ArrayList dependencies) {
            for (Object view : dependencies) {
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }
    }
}
