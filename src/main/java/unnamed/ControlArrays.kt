package unnamed

/** The control bytes of an open-addressing table ([KeyStorageBase]). */
object ControlArrays {
    /** Every byte 128: every slot empty. */
    @JvmStatic
    fun markAllEmpty(control: LongArray) {
        control.fill(-0x7f7f7f7f7f7f7f80L)
    }
}
