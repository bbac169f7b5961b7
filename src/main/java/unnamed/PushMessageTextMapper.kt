/*
 * Stateless function that turns any CharSequence into its String form, with one shared INSTANCE
 * for all callers.
 */
package unnamed

class `PushMessageTextMapper` : Function1<kotlin.CharSequence, kotlin.String> {

    companion object {
        @JvmField
        val INSTANCE: `PushMessageTextMapper` = `PushMessageTextMapper`();
    }

    override fun invoke(it: CharSequence): String {
        return it.toString();
    }

}
