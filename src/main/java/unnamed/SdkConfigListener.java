/*
 * On notifyListeners, reads the current value of the observer's sdkConfigRepository and, when the
 * wrapper holds a value, takes it as an SdkConfig.Root. The Kotlin intrinsic checks throw if the
 * observer or the repository's result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SdkConfigListener implements Target2 {

	public final SdkConfigObserver observer;

	public SdkConfigListener(SdkConfigObserver observer) {
		this.observer = observer;
	}

	@Override
	public final void notifyListeners() {
		SdkConfigObserver observer = this.observer;
		Intrinsics.checkNotNullParameter(observer, "this$0");
		Object obj = observer.sdkConfigRepository.get();
		Intrinsics.checkNotNullExpressionValue(obj, "sdkConfigRepository.get()");
		EventWrapper2 eventWrapper2 = (EventWrapper2) obj;
		if (eventWrapper2.isPresent()) {
			SdkConfig.Root config = (SdkConfig.Root) eventWrapper2.getValue();
		}
	}
}
