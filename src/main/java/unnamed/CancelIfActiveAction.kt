package unnamed

class CancelIfActiveAction : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val helper = param as ModuleInstallHelper
        // Cancels only while active, so an inactive helper is left untouched.
        if (helper.isActive()) {
            ModuleInstallHelper.cancel(helper)
        }
    }

    companion object {
        @JvmField
        val instance: CancelIfActiveAction = CancelIfActiveAction()
    }
}
