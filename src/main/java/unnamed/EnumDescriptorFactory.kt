package unnamed

class EnumDescriptorFactory(private val serializer: EnumTypeSerializer<Enum<*>>) :
        () -> GeneratedTypeDescriptor {

    private val serialName: String = "com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset.AssetType"

    override fun invoke(): GeneratedTypeDescriptor {
        // Elements follow the order of serializer.values, none optional, and their count matches
        // the size given.
        val enumValues = serializer.values
        return EnumTypeDescriptor(serialName, enumValues.size)
                .apply {
                    enumValues.forEach {
                        addElement(it.name, false)
                    }
                }
    }
}
