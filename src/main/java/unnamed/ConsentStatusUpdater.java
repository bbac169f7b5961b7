/*
 * Handles a consent toggle given an id and a boolean. It forwards the choice to the headless SDK
 * when one exists, records the id as pending and recalculates the view model. It then either runs
 * the granted path or sets updatedFlag to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;

public final class ConsentStatusUpdater extends Lambda implements TwoArgFunction {
	public final CardListHost host;

	public ConsentStatusUpdater(CardListHost cardListHost) {
		super(2);
		this.host = cardListHost;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		String str = (String) first;
		boolean booleanValue = ((Boolean) second).booleanValue();
		Intrinsics.checkNotNullParameter(str, "id");
		ConsentViewModel consentViewModel = this.host.getConsentViewModel();
		OTPublishersHeadlessSDK oTPublishersHeadlessSDK = consentViewModel.otPublishersHeadlessSDK;
		if (oTPublishersHeadlessSDK != null) {
			oTPublishersHeadlessSDK.updateSDKConsentStatus(str, booleanValue);
		}
		// The same pendingIds list is stored under the mapped key, so every map entry added here
		// shares one growing list.
		ArrayList arrayList = consentViewModel.pendingIds;
		arrayList.add(str);
		String lookup = consentViewModel.idMapper.lookup(str);
		if (lookup != null) {
			consentViewModel.pendingMap.put(lookup, arrayList);
		}
		consentViewModel.recalculate();
		if (booleanValue) {
			consentViewModel.onConsentGranted();
		} else {
			consentViewModel.updatedFlag.setValue(Boolean.FALSE);
		}
		return Unit.INSTANCE;
	}
}
