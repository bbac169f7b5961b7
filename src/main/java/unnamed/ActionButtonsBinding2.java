/*
 * Abstract data-binding holder that keeps direct references to the views of a card layout: two
 * Material buttons, a title, subtitle and caption, two icons and a button container. A concrete
 * subclass looks the views up and passes them to the constructor, which stores each one unchanged
 * in a public final field for callers to use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
  public final MaterialButton btBannerCardAction;

  public final MaterialButton btBannerCardClose;

  public final AppCompatTextView titleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayoutCompat buttonContainer;

  public final TextView subtitleText;

  public final TextView captionText;

  public ActionButtonsBinding2(Object _bindingComponent, View _root,
      MaterialButton btBannerCardAction, MaterialButton btBannerCardClose,
      AppCompatTextView titleText, ImageView leftIcon, ImageView rightIcon,
      LinearLayoutCompat buttonContainer, TextView subtitleText, TextView captionText) {
    // Passing 0 as the local field count tells ViewDataBinding that this binding tracks no
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.btBannerCardAction = btBannerCardAction;
    this.btBannerCardClose = btBannerCardClose;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.buttonContainer = buttonContainer;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
