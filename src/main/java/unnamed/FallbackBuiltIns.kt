package unnamed

class FallbackBuiltIns(storage: LockBasedStorage) : BuiltInsRegistry(storage) {
    override fun getAdditionalClassPartsProvider(): ClassPartsProvider = ClassPartsProvider.Empty.INSTANCE

    companion object {
        @JvmField
        val INSTANCE: FallbackBuiltIns

        init {
            // Built and initialized with additional built-ins enabled before being published, once
            // per class load.
            val builtIns = FallbackBuiltIns(LockBasedStorage("FallbackBuiltIns"))
            builtIns.initialize(isAdditionalBuiltInsFeatureSupported = true)
            INSTANCE = builtIns
        }
    }
}
