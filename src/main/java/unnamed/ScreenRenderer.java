package unnamed;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

/**
 * Adds render() to the screen view contract; when it is called is up to callers.
 */
public interface ScreenRenderer extends HyprBaseScreenView {
    void render();
}
