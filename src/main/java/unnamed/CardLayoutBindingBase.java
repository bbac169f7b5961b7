package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a card layout; CardLayoutBinding3 binds them.
 */
public abstract class CardLayoutBindingBase extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final FrameLayout frameLayout;
    public final TextView secondText;
    public final TextView firstText;

    protected CardLayoutBindingBase(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, FrameLayout frameLayout, TextView secondText, TextView firstText) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.frameLayout = frameLayout;
        this.secondText = secondText;
        this.firstText = firstText;
    }
}
