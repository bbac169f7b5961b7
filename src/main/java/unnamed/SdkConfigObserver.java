package unnamed;

/**
 * Watches the screen-analytics SDK's configuration: an optional value that its listener
 * (`SdkConfigListener`) reads each time it changes.
 */
public final class SdkConfigObserver {
    public final ObservableValue<EventWrapper2<SdkConfig.Root>> sdkConfigRepository;

    public SdkConfigObserver(ObservableValue<EventWrapper2<SdkConfig.Root>> sdkConfigRepository) {
        this.sdkConfigRepository = sdkConfigRepository;
    }
}
