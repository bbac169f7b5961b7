/*
 * Supplies a new ProvidedDescriptor on each get call, built from the component's descriptorSource
 * as read at that moment.
 */
package unnamed;

public final class DescriptorProvider implements TypedProvider<Object> {
    public final AppComponent provider;

    public DescriptorProvider(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProvidedDescriptor(provider.descriptorSource);
    }
}
