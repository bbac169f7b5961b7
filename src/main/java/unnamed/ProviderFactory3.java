/*
 * Three constructors fill the same three Object fields with different kinds of values. get expects
 * the shape from the last constructor: two providers and an AppUpdateModule. It reads an update
 * config, resolves the third provider, takes the app context from the module's holder, and returns
 * a new AppUpdateManager on each call.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import java.util.List;
import java.util.Map;

public final class ProviderFactory3 implements ServiceProvider6 {

    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;

    /**
     * The maps and byte array stored here are cast to providers by get, so get needs fields of
     * those types.
     */
    public ProviderFactory3(Map map, byte[] bArr, Map map2) {
        this.firstProvider = map;
        this.secondProvider = bArr;
        this.thirdProvider = map2;
    }

    @Override
    public final Object get() {
        Object updateConfig = ((ServiceProvider6) firstProvider).get();
        ThemedTextView callback = (ThemedTextView) ((ServiceProvider6) thirdProvider).get();
        Context appContext = ((AppUpdateModule) (ServiceProvider6) secondProvider).contextHolder.appContext;
        // A null context throws NullPointerException before any manager is built.
        if (appContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new AppUpdateManager((UpdateConfig) updateConfig, appContext);
    }

    /**
     * The classifier and argument list are null-checked by Kotlin intrinsics; the third argument
     * is stored without a check.
     */
    public ProviderFactory3(ClassifierDescriptor iTypeBinding, List list, ProviderFactory3 providerFactory3) {
        Intrinsics.checkNotNullParameter(iTypeBinding, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(list, "arguments");
        this.firstProvider = iTypeBinding;
        this.thirdProvider = list;
        this.secondProvider = providerFactory3;
    }

    public ProviderFactory3(ServiceProvider6 serviceProvider6, ServiceProvider6 serviceProvider62, AppUpdateModule appUpdateModule) {
        this.firstProvider = serviceProvider6;
        this.thirdProvider = serviceProvider62;
        this.secondProvider = appUpdateModule;
    }
}
