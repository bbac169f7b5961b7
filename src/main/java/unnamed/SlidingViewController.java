package unnamed;

import android.view.View;

/** Slides a view vertically by an offset (TranslationResetListener puts it back at rest). */
public abstract class SlidingViewController {
    public View targetView;

    public abstract void setOffset(float offset);
}
