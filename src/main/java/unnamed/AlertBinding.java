/*
 * Holds references to an alert layout's views (three buttons, three text views, a constraint
 * container and an alert card) so subclasses and callers can reach them directly instead of
 * looking them up by id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AlertCard;

public abstract class AlertBinding extends ViewDataBinding {

	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	public final MaterialButton thirdButton;

	public final ConstraintLayout container;

	public final AlertCard alertCard;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	public AlertBinding(Object object, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout, AlertCard alertCard, TextView textView, TextView textView2, TextView textView3) {
		// The third base-constructor argument is the number of observable fields to track, and it
		// is zero, so this binding registers no field listeners of its own.
		super(object, view, 0);
		firstButton = materialButton;
		secondButton = materialButton2;
		thirdButton = materialButton3;
		container = constraintLayout;
		this.alertCard = alertCard;
		firstText = textView;
		secondText = textView2;
		thirdText = textView3;
	}
}
