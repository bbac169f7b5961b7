/*
 * Data-binding base for a layout holding one AppCompatImageView. It passes 0 as the
 * ViewDataBinding local field count and keeps the image view for subclasses.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ImageViewBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.imageView = appCompatImageView;
    }
}
