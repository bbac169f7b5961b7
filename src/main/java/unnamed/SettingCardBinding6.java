/*
 * Abstract data binding for a layout holding a SettingCard, exposing that card and a label that
 * subclasses assign through setLabel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;

public abstract class SettingCardBinding6 extends ViewDataBinding {
    public SettingCardBinding6(Object obj, View view, SettingCard card) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.card = card;
    }
    public final SettingCard card;

    public abstract void setLabel(String str);


    public String label;


}
