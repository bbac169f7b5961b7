/*
 * Data-binding base for an alert card layout. The constructor takes each view once and keeps it in
 * a public final field. The getters below give some of those same views under other names. One
 * extra view has no field and is looked up by id on demand.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.Badge;

public abstract class AlertCardBinding extends ViewDataBinding {
    public final Badge badge;

    /**
     * Arguments are assigned by position, not by name: btnRead becomes icon and timestamp becomes
     * footer. Callers must pass the views in exactly this order.
     */
    public AlertCardBinding(Object obj, View view, Badge badge2, Button button, MaterialCardView cardView, ImageView btnRead, ImageView logo, LinearLayout container, TextView title, TextView subtitle, TextView detail, TextView amount, TextView timestamp, AlertCard root) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // registers no observables of its own.
        super(obj, view, 0);
        this.badge = badge2;
        this.actionButton = button;
        this.card = cardView;
        this.icon = btnRead;
        this.logo = logo;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.amount = amount;
        this.footer = timestamp;
        this.alertCard = root;
    }

    public final Button actionButton;
    public final MaterialCardView card;
    public final ImageView icon;
    public final ImageView logo;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView amount;
    public final TextView footer;
    public final AlertCard alertCard;

    // The names under which PresentationCard, whose layout this is, reads these views.
    public final TextView getTxtDesactivate() {
        return subtitle;
    }

    public final TextView getTxtView() {
        return amount;
    }

    public final TextView getTxtViewNumber() {
        return footer;
    }

    public final Button getImgAction() {
        return actionButton;
    }

    /** Shown and hidden with the container; the binding keeps no field for it. */
    public final View getConstraintLayoutChild() {
        // Runs findViewById on every call rather than caching the result, so repeated calls repeat
        // the lookup from the root.
        return getRoot().findViewById(R.id.constraintLayoutChild);
    }
}
