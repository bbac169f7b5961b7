/*
 * Base data binding for a layout with a BannerCard view. A subclass implements setViewModel to
 * take a PushMessageViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.BannerCard;

public abstract class BannerCardBinding extends ViewDataBinding {
    public final BannerCard bannerCard;

    public PushMessageViewModel viewModel;

    public BannerCardBinding(Object obj, View view, BannerCard bannerCard) {
        // 11 is the count of observable local fields the base class tracks for this binding.
        super(obj, view, 11);
        this.bannerCard = bannerCard;
    }

    public abstract void setViewModel(PushMessageViewModel pushMessageViewModel);
}
