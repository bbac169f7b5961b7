package unnamed;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the PIN screen (four character texts and flippers, the countdown, the waiting and resend views,
 * included toolbar) and its view model; ActivityAdvantageBinding binds them.
 */
public abstract class PinByAppFragmentBinding extends ViewDataBinding {

    public final TextView firstCharText;
    public final ViewFlipper firstCharFlipper;
    public final TextView fourthCharText;
    public final ViewFlipper fourthCharFlipper;
    public final ImageView iconView;
    public final ConstraintLayout resendView;
    public final Group waitingView;
    public final Chronometer countdownText;
    public final TextView secondCharText;
    public final ViewFlipper secondCharFlipper;
    public final TextView thirdCharText;
    public final ViewFlipper thirdCharFlipper;
    public final ToolbarBinding toolbar;
    protected PinCodeViewModel viewModel;

    protected PinByAppFragmentBinding(DataBindingComponent bindingComponent, View root, TextView firstCharText, ViewFlipper firstCharFlipper, TextView fourthCharText, ViewFlipper fourthCharFlipper, ImageView iconView, ConstraintLayout resendView, Group waitingView, Chronometer countdownText, TextView secondCharText, ViewFlipper secondCharFlipper, TextView thirdCharText, ViewFlipper thirdCharFlipper, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.firstCharText = firstCharText;
        this.firstCharFlipper = firstCharFlipper;
        this.fourthCharText = fourthCharText;
        this.fourthCharFlipper = fourthCharFlipper;
        this.iconView = iconView;
        this.resendView = resendView;
        this.waitingView = waitingView;
        this.countdownText = countdownText;
        this.secondCharText = secondCharText;
        this.secondCharFlipper = secondCharFlipper;
        this.thirdCharText = thirdCharText;
        this.thirdCharFlipper = thirdCharFlipper;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PinCodeViewModel viewModel);
}
