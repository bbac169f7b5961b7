package unnamed;

import android.content.Context;
import android.view.View;

/** A view that draws a progress, from 0 to 1, that an animator drives. */
public class AnimatedProgressView extends View {
    public float progress;

    public AnimatedProgressView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
