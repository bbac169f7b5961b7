package unnamed

internal class ReadOnlyOptionsObserver(
    initialValue: Any?,
    private val options: DescriptorRendererOptions
) : ObservableProperty<Any?>(initialValue) {
    override fun beforeChange(property: KPropertyAccessor<*>) {
        // Throwing here rejects any change once options are marked read-only.
        if (options.readOnly) throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
    }
}
