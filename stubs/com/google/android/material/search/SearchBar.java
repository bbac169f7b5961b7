// Stand-in for Material's SearchBar (com.google.android.material.search): a toolbar that opens a search;
// focusable in touch mode while touch exploration is on.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.Toolbar;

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
}
