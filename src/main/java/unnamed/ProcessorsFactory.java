/*
 * Lazy-value factory that builds two processors, a QueuedEventProcessor with its own new
 * EventQueue and a ConfigProcessor. Both receive the shared lazily created DeviceInfoHolder and
 * ConfigurationLoader from SdkFacade.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class ProcessorsFactory extends LambdaBase implements Function0 {
    public static final ProcessorsFactory INSTANCE = new ProcessorsFactory(0);

    public ProcessorsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = SdkFacade.application;
        return kotlin.collections.CollectionsKt.listOf(new Processor[]{
                new QueuedEventProcessor(new EventQueue(), (DeviceInfoHolder) SdkFacade.deviceInfo.getValue(), (ConfigurationLoader) SdkFacade.configuration.getValue())
                , new ConfigProcessor((DeviceInfoHolder) SdkFacade.deviceInfo.getValue(), (ConfigurationLoader) SdkFacade.configuration.getValue())});
    }
}
