package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Lazy-value factory that builds a two-element list of monitor bindings. Element 0 pairs a default
 * MonitorConfig with storage named "cpu", and element 1 pairs a MemoryUsageCollector with storage
 * named "ram". Both run on the default coroutine dispatcher. It needs SdkFacade.application and
 * throws Kotlin's uninitialized-property exception when it is null.
 */
public final class MonitorsFactory extends LambdaBase implements Function0 {
    public static final MonitorsFactory INSTANCE = new MonitorsFactory(0);

    public MonitorsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        MonitorBinding[] monitors = new MonitorBinding[2];
        MonitorConfig cpuMonitor = new MonitorConfig(MonitorConfig.DEFAULT);
        // SdkFacade.helper is a lazy value, so both storages get the same FileExportPresenter.
        FileExportPresenter helper = (FileExportPresenter) SdkFacade.helper.getValue();
        Application application = SdkFacade.application;
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        // The application context, not the Application itself, goes to the storage.
        Context applicationContext = application.getApplicationContext();
        TelemetryStatisticsStorage cpuStorage = new TelemetryStatisticsStorage(helper, applicationContext, "cpu");
        // The same dispatcher instance is reused for both bindings.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        monitors[0] = new MonitorBinding(dispatcher, cpuMonitor, cpuStorage);
        MemoryUsageCollector memoryCollector = new MemoryUsageCollector();
        FileExportPresenter ramHelper = (FileExportPresenter) SdkFacade.helper.getValue();
        Application ramApplication = SdkFacade.application;
        if (ramApplication == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        Context ramApplicationContext = ramApplication.getApplicationContext();
        TelemetryStatisticsStorage ramStorage = new TelemetryStatisticsStorage(ramHelper, ramApplicationContext, "ram");
        monitors[1] = new MonitorBinding(dispatcher, memoryCollector, ramStorage);
        // The list keeps the array order: cpu first, ram second.
        return kotlin.collections.CollectionsKt.listOf(monitors);
    }
}
