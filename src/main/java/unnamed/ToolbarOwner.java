package unnamed;

import com.google.android.material.appbar.MaterialToolbar;

/** A screen that owns a toolbar and is told of a tap on its navigation icon. */
public interface ToolbarOwner {
    void onNavigationClick(MaterialToolbar toolbar);
}
