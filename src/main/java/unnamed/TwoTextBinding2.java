/*
 * Abstract data binding that exposes a title and a subtitle TextView from one layout and tracks no
 * observable local fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

	public final TextView titleText;
	public final TextView subtitleText;

	public TwoTextBinding2(Object object, View view, TextView titleText, TextView subtitleText) {
		super(object, view, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
