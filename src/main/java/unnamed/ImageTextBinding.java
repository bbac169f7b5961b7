/*
 * Holds the four views of an image-and-text data-binding layout, two images, a frame container and
 * a text label, and passes the root view to ViewDataBinding with a local field count of zero.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final FrameLayout container;

  public final TextView label;

  public ImageTextBinding(Object _bindingComponent, View _root, ImageView primaryImage,
      ImageView secondaryImage, FrameLayout container, TextView label) {
    super(_bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.container = container;
    this.label = label;
  }
}
