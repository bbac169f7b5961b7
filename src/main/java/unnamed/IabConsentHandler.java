/*
 * A two-argument callback takes an id and a Boolean flag and records them through
 * ConsentFragment2.updateConsent with the category "iab", returning Unit. A null id throws, and a
 * null flag fails when it is unboxed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IabConsentHandler extends LambdaBase implements TwoArgFunction {
	public final ConsentFragment2 viewModel;

	public IabConsentHandler(ConsentFragment2 viewModel) {
		super(2);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		String id = (String) first;
		boolean checked = (Boolean) second;

		Intrinsics.checkNotNullParameter(id, "id");

		ConsentFragment2.updateConsent(this.viewModel, id, checked, "iab");
		return kotlin.Unit.INSTANCE;
	}
}
