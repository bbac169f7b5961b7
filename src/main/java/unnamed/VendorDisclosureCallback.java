/*
 * Fills the disclosure part of a vendor detail BottomSheetFragment from a disclosure JSON object.
 * It hides the section when that object is null or empty. It shows a disclosure list when the
 * object has a non-empty "disclosures" array. It shows a domain list, titled from the vendor
 * config, when the object has a non-empty "domains" array, and either list makes the section
 * visible again. A JSONException is logged and stops the remaining steps.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorDisclosureCallback implements BottomSheetFragment.Listener {
	public final JSONObject vendorDetail;
	public final JSONObject vendorConfig;
	public final BottomSheetFragment fragment;

	public VendorDisclosureCallback(BottomSheetFragment fragment, JSONObject vendorDetail, JSONObject vendorConfig) {
		this.fragment = fragment;
		this.vendorDetail = vendorDetail;
		this.vendorConfig = vendorConfig;
	}

	public final void showVendorDisclosureDetails(JSONObject disclosure) {
		JSONObject vendorConfig = this.vendorConfig;
		BottomSheetFragment fragment = this.fragment;
		OTPublishersHeadlessSDK sdk = fragment.otPublishersHeadlessSDK;
		VendorDetailsTheme theme = fragment.vendorDetailsTheme;
		// The disclosure adapter is built before any check but is attached only when disclosures
		// exist.
		DisclosureAdapter adapter = new DisclosureAdapter();
		adapter.disclosure = disclosure;
		adapter.otPublishersHeadlessSDK = sdk;
		adapter.vendorDetailsTheme = theme;
		adapter.vendorDetail = vendorDetail;
		try {
			boolean isNullOrEmptyObject = CommonUtils3.isNullOrEmptyObject(disclosure);
			if (isNullOrEmptyObject) {
			fragment.disclosureSection.setVisibility(View.GONE);
		}

		// has() runs before getJSONArray, so a missing key is skipped, while a key that holds a
		// non-array throws JSONException.
		if (!CommonUtils3.isNullOrEmptyObject(disclosure) && disclosure.has("disclosures") && disclosure.getJSONArray("disclosures").length() > 0) {
			fragment.disclosureSection.setVisibility(View.VISIBLE);
			fragment.disclosuresHeader.setVisibility(View.VISIBLE);
			// A new LinearLayoutManager is set each time the list is shown.
			fragment.disclosuresRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
			fragment.disclosuresRecyclerView.setAdapter(adapter);
		}

		// Starts as an empty array, so a missing "domains" key leaves the domain list hidden.
		JSONArray domains = new JSONArray();
			if (!isNullOrEmptyObject && disclosure.has("domains")) {
			domains = disclosure.getJSONArray("domains");
		}

		if (!CommonUtils3.isNullOrEmptyArray(domains)) {
			fragment.disclosureSection.setVisibility(View.VISIBLE);
			fragment.domainsUsedTitle.setVisibility(View.VISIBLE);
			// optString does not throw when the title key is missing from the vendor config.
			fragment.domainsUsedTitle.setText(vendorConfig.optString("PCVLSDomainsUsed"));
			DomainAdapter domainAdapter = new DomainAdapter();
			domainAdapter.domains = domains;
			domainAdapter.vendorConfig = vendorConfig;
			domainAdapter.vendorDetailsTheme = theme;
			fragment.domainsRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
			fragment.domainsRecyclerView.setAdapter(domainAdapter);
		}
		} catch (JSONException e) {
			// Only JSONException is caught, and visibility changes made before it stay in place.
			MiscHelpers.logError(e, new StringBuilder("showVendorDisclosureDetails: "), 6, "VendorDetail");
		}
	}
}
