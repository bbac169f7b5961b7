package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout image_item (tag layout/image_item_0): its root image, as the app's mapper builds it.
 */
public class ImageItemBinding extends ImageViewBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final AppCompatImageView imageView;
    public long dirtyFlags;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
        this.imageView = imageView;
    }
}
