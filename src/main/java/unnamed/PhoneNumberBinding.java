/*
 * Data-binding base for a phone-number card screen. It holds the card view, a tab layout, an
 * included toolbar binding, a view pager and the CardDetailsViewModel. Applying the view model is
 * left to the generated subclass through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.melvania.android.ui.components.PhoneNumberCard;

public abstract class PhoneNumberBinding extends ViewDataBinding {

	public final PhoneNumberCard phoneNumberCard;
	public final TabLayout tabLayout;
	public final ToolbarBinding contentArea;
	public final ViewPager2 viewPager;
	public CardDetailsViewModel viewModel;

	public PhoneNumberBinding(Object obj, View root, PhoneNumberCard phoneNumberCard, TabLayout tabLayout, ToolbarBinding contentArea,
								 ViewPager2 viewPager) {
		// The 6 is ViewDataBinding's local field count, the number of observable fields the layout
		// tracks.
		super(obj, root, 6);
		this.phoneNumberCard = phoneNumberCard;
		this.tabLayout = tabLayout;
		this.contentArea = contentArea;
		this.viewPager = viewPager;
	}

	public abstract void setViewModel(CardDetailsViewModel viewModel);
}
