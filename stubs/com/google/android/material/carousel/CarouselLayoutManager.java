// Stand-in for Material's CarouselLayoutManager (material): a list's layout manager that places its items on
// keylines. X0 is refreshKeylineState under the name its caller uses: the keylines are worked out again by a
// new layout of the list.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public void X0() {
        requestLayout();
    }
}
