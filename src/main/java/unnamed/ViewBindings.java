/*
 * Holds the views of one layout: a root FrameLayout, a nested ContentBinding and an ImageView, all
 * set once through the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ViewBindings implements LayoutBinding {

   public final FrameLayout rootLayout;

   public final ContentBinding contentModel;

   public final ImageView imageView;

   public ViewBindings(FrameLayout rootLayout, ContentBinding contentModel, ImageView imageView) {
      this.rootLayout = rootLayout;
      this.contentModel = contentModel;
      this.imageView = imageView;
   }

}
