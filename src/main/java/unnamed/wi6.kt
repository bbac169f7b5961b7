package unnamed

/** A credit product; `d_4` gives its kind (`rh6` for a revolving credit). */
open class wi6(private val kind: Any?) {
    fun d_4(): Any? = kind
}
