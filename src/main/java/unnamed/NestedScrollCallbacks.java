/*
 * Callback set for nested scrolling between a parent and a target view. It covers the start,
 * accept, pre-scroll, scroll and stop steps, and each implementer supplies the behaviour.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onStopNestedScroll(int actionIndex, View targetView);

    void onNestedScroll(View targetView, int x1, int y1, int x2, int y2, int actionIndex);

    boolean onStartNestedScroll(View view, View targetView, int x, int y);

    void onNestedScrollAccepted(View view, View targetView, int actionIndex, int actionIndice);

    void onNestedPreScroll(View targetView, int intValue1, int intValue2, int[] intValues, int actionIndex);
}
