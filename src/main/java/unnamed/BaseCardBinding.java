/*
 * Base data binding for a card layout that keeps the card view and its title and subtitle
 * TextViews as the constructor receives them, with no observed local fields (the 0 passed to
 * super); setText is abstract and the text field has no setter here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public String text;
    public final TextView titleView;
    public final TextView subtitleView;

    public BaseCardBinding(Object obj, View view, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.card = materialCardView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setText(String str);
}
