package unnamed

/** Makes the keys of the keyboard from the platform's key codes. */
object KeyFactory {
    fun fromNativeCode(nativeKeyCode: Int): Key3 = Key3(nativeKeyCode.toLong())
}
