/*
 * Holds one shared ModuleNotifier, created with the name InvalidModuleNotifier.
 */
package unnamed

object ModuleErrors {
    val INVALID_MODULE_NOTIFIER =
            ModuleNotifier("InvalidModuleNotifier")
}
