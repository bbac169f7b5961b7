/*
 * Data binding for a layout with an included toolbar, a text card and a label; it shows the view
 * model's headquarters summary in the card. Changes are tracked as bits in dirtyFlags: a toolbar
 * change sets 0x1, a summary change sets 0x2, a view model change sets 0x4, and invalidateAll()
 * sets 0x8 for a full refresh. executeBindings() takes and clears the bits under the lock. It
 * re-reads the summary when 0x2, 0x4 or 0x8 is set, and it writes the fixed toolbar and label text
 * only on 0x8. It then always lets the included toolbar binding run its own pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.TextCard;

public final class TextCardBinding extends ContractCardBaseBinding
{
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps the text view id to binding index 4.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags;
	public final TextCard textCard;

	static {
		// There are five bound views, and slot 0 includes the toolbar layout at binding index 3.
		INCLUDES = new ViewDataBinding.IncludedLayouts(5);
		INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
		(viewIds = new SparseIntArray()).put(R.id.quictionTextView, 4);
	}

	public TextCardBinding(final DataBindingComponent bindingComponent, final View view) {
		// mapBindings fills a five-slot array: 0 is the root layout, 1 the text card, 2 the label,
		// 3 the included toolbar binding and 4 the id-mapped view.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, TextCardBinding.INCLUDES, TextCardBinding.viewIds));
	}

	private TextCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (ToolbarBinding)bindings[3], (TextView)bindings[2]);
		// -1 marks every bit dirty until invalidateAll() below replaces it with 0x8.
		this.dirtyFlags = -1L;
		((LinearLayout)bindings[0]).setTag((Object)null);
		(this.textCard = (TextCard)bindings[1]).setTag((Object)null);
		// Links the included toolbar binding to this one as its container.
		final ViewDataBinding actionButton = this.actionButton;
		if (actionButton != null) {
			actionButton.mContainingBinding = this;
		}
		this.textLabel.setTag((Object)null);
		// Tags the root view with this binding so the binding can be found from the view.
		view.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			// The bits are copied and cleared under the same lock that onFieldChange and
			// setViewModel use, so a change that arrives during binding sets bits for the next
			// pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final CompanyViewModel viewModel = this.viewModel;
		String value = null;
		// 0xE covers the summary, view model and full-refresh bits. Example: after setViewModel
		// the flags are 0x4, and 0x4 & 0xE is nonzero, so the summary is re-registered and read
		// while the 0x8 block is skipped.
		if ((dirtyFlags & 0xEL) != 0x0L) {
			final LiveData summary = viewModel != null ? viewModel.getHeadquartersSummary() : null;
			// Local id 1 must match case 1 of onFieldChange, which sets bit 0x2.
			updateLiveDataRegistration(1, summary);
			if (summary != null) {
				// The value is read only when a summary LiveData exists; with no view model or no
				// summary, the card text is set to null.
				value = (String) summary.d();
			}
		}
		if ((dirtyFlags & 0xEL) != 0x0L) {
			this.textCard.setText(value);
		}
		// Only invalidateAll() sets 0x8, so the toolbar title, icon and label text are written
		// only on a full refresh.
		if ((dirtyFlags & 0x8L) != 0x0L) {
			ToolbarBindingAdapters.setToolbarTitle(this.mRoot, R.string.contracts_additional_details_header, this.actionButton);
			ToolbarBindingAdapters.setToolbarIcon(this.mRoot, R.drawable.icon_arrow_top, this.actionButton);
			final TextView textLabel = this.textLabel;
			AppUtils2.setHtmlText(textLabel, R.string.contract_address_details, 0, textLabel);
		}
		// This runs even when no bits were set, so the toolbar's own pending changes still apply.
		this.actionButton.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		// The binding is pending if any of its own bits is set or the included toolbar has pending
		// work.
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.actionButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This replaces the flags rather than adding to them, then invalidates the included
			// toolbar and schedules a rebind.
			this.dirtyFlags = 8L;
		}
		this.actionButton.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Each known local id sets its bit and returns true only for fieldId 0; any other field id
		// or unknown local id returns false and marks nothing.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 2: {
				boolean changed = false;
				viewModelChange: {
					if (fieldId == 0) {
						synchronized (this) {
							this.dirtyFlags |= 0x4L;
							changed = true;
							break viewModelChange;
						}
					}
					changed = false;
				}
				return changed;
			}
			case 0: {
				boolean changed = false;
				toolbarChange: {
					if (fieldId == 0) {
						synchronized (this) {
							this.dirtyFlags |= 0x1L;
							changed = true;
							break toolbarChange;
						}
					}
					changed = false;
				}
				return changed;
			}
			case 1: {
				boolean changed = false;
				summaryChange: {
					if (fieldId == 0) {
						synchronized (this) {
							this.dirtyFlags |= 0x2L;
							changed = true;
							break summaryChange;
						}
					}
					changed = false;
				}
				return changed;
			}
		}
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner down so the included toolbar binding observes with the same lifecycle.
		this.actionButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(final CompanyViewModel viewModel) {
		// Local id 2 matches case 2 of onFieldChange, which sets the same 0x4 bit.
		this.updateRegistration(2, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x4L;
		}
		// Notifies property id 77 and schedules a rebind, and the next executeBindings picks up
		// the 0x4 bit.
		this.notifyPropertyChanged(77);
		this.requestRebind();
	}
}
