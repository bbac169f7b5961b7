/*
 * Supplies a new ClockComponent on each get(), built from the context provider passed to the
 * constructor and two clock providers fixed to holder instances; all three providers are queried
 * again on every call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ClockComponentFactory implements TypedProvider2 {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Clock> secondClockProvider;

    public ClockComponentFactory(ContextProvider2 contextProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = ClockModuleOne.Holder.instance;
        this.secondClockProvider = DefaultComponents.Holder.instance;
    }

    @Override
    public final Object get() {
        ClockComponent component = new ClockComponent(this.contextProvider.get(), this.clockProvider.get(), this.secondClockProvider.get());
        return component;
    }
}
