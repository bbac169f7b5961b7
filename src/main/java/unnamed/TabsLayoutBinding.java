/*
 * Data-binding base for a tabbed screen. It keeps references to its button, loading layout,
 * header, tabs, texts, icon and pager, plus the bound AdvantageHistoryViewModel; subclasses supply
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fr.melvania.android.ui.components.LoadingLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {
	public final MaterialButton actionButton;
	public final LoadingLayout loadingLayout;
	public final ToolbarBinding headerLayout;
	public final TabLayout tabLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final ImageView iconImage;
	public final ViewPager2 pager;
	public AdvantageHistoryViewModel binding;

	/**
	 * Parameter order differs from field order: textView and imageView become subtitleText and
	 * iconImage, so callers must keep this order.
	 */
	public TabsLayoutBinding(Object bindingComponent, View view, TextView titleText, MaterialButton actionButton, LoadingLayout loadingLayout, TabLayout tabLayout, ToolbarBinding headerLayout, TextView textView, ImageView imageView, ViewPager2 viewPager2) {
		// The 6 is the local field count passed to ViewDataBinding.
		super(bindingComponent, view, 6);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.loadingLayout = loadingLayout;
		this.tabLayout = tabLayout;
		this.headerLayout = headerLayout;
		this.subtitleText = textView;
		this.iconImage = imageView;
		this.pager = viewPager2;
	}

	public abstract void setViewModel(AdvantageHistoryViewModel viewModel);
}
