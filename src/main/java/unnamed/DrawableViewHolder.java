/*
 * Image target whose bind casts the argument to Drawable and sets it on the held view, cast to
 * ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class DrawableViewHolder extends ImageTargetBase {

    @Override
    public void bind(Object obj) {
        Drawable drawable = (Drawable) obj;
        ((ImageView) view).setImageDrawable(drawable);
    }


    public DrawableViewHolder(View view) {
        super(view);
    }
}
