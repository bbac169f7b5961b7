/*
 * Reads the all-vendors toggle on click, applies its state as the local consent for every vendor
 * in the view model's current vendor list mode, then asks the view model to refresh its vendors.
 */
package unnamed;

import android.view.View;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Applies the "all vendors" toggle to the local vendor consent.
 */
public final class ConsentAllVendorsClickListener implements View.OnClickListener {

  public final ConsentFragment2 fragment;
  public final ConsentItemBinding binding;

  public ConsentAllVendorsClickListener(ConsentFragment2 consentFragment2, ConsentItemBinding binding) {
    this.fragment = consentFragment2;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    boolean checked = this.binding.allVendorsToggle.isChecked();
    ConsentViewModel viewModel = this.fragment.getViewModel();
    OTPublishersHeadlessSDK sdk = viewModel.otPublishersHeadlessSDK;
    // When the SDK is not set, the consent update is skipped but refreshVendors still runs.
    if (sdk != null) {
      sdk.updateAllVendorsConsentLocal((String) ValueUtils.unwrap(viewModel.vendorListMode), checked);
    }
    viewModel.refreshVendors();
  }
}
