package unnamed;

import android.view.View;

/** A view whose content slides sideways between positions (AnimationEndListener2 ends its slides). */
public abstract class SlideHost {
    public View slidingView;

    /** Puts the content at position index, offset by offset; animate as flag says. */
    public abstract void applyTranslation(int index, float offset, boolean flag);
}
