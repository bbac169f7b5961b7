package unnamed

/**
 * A named notifier of module errors (ModuleErrors holds the shared one); it shows its name.
 */
class ModuleNotifier(val name: String) {
    override fun toString(): String = name
}
