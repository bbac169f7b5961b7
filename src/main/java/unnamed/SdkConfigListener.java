package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SdkConfigListener implements Target2 {

	public final SdkConfigObserver observer;

	public SdkConfigListener(SdkConfigObserver observer) {
		this.observer = observer;
	}

	@Override
	public final void run() {
		SdkConfigObserver observer = this.observer;
		Intrinsics.checkNotNullParameter(observer, "this$0");
		Object obj = observer.sdkConfigRepository.current;
		Intrinsics.checkNotNullExpressionValue(obj, "sdkConfigRepository.get()");
		EventWrapper2 eventWrapper2 = (EventWrapper2) obj;
		if (eventWrapper2.hasValue()) {
			SdkConfigTypes.SdkConfigValue config = (SdkConfigTypes.SdkConfigValue) eventWrapper2.getValue();
		}
	}
}
