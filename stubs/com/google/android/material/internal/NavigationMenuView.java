// Stand-in for Material's navigation menu list (com.google.android.material.internal, no served jar).
package com.google.android.material.internal;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class NavigationMenuView extends RecyclerView {
    public NavigationMenuView(Context context) {
        super(context);
    }
}
