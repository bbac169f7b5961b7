/*
 * Abstract data-binding base for a screen that has a title, a message, an image, a button, a
 * scroll area and an included toolbar binding. The view references are final and fixed by the
 * constructor, while the three public String fields stay mutable. Abstract setters for the title,
 * message and button label match those fields, and the concrete binding supplies their bodies and
 * refreshViews.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBindingBase extends ViewDataBinding {
    public final Button button;
    public String buttonLabel;
    public final ImageView imageView;
    public String message;
    public final TextView messageView;
    public final ToolbarBinding panel;
    public final ScrollView scrollView;
    public String title;
    public final TextView titleView;

    public abstract void refreshViews();

    public abstract void setButtonLabel(String str);

    public abstract void setMessage(String str);

    public abstract void setTitle(String str);

    public ContactBindingBase(Object obj, View view, Button button, ImageView imageView, ScrollView scrollView, ToolbarBinding toolbarBinding, TextView textView, TextView textView2) {
        // The third argument tells ViewDataBinding how many observable local fields the subclass
        // will register, here one.
        super(obj, view, 1);
        this.button = button;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.panel = toolbarBinding;
        this.titleView = textView;
        this.messageView = textView2;
    }
}
