// Stand-in for AndroidX Navigation (navigation-common-ktx): reads a destination's arguments through
// its generated class's static fromBundle(Bundle), once.
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                val arguments = argumentProducer()
                val companion = navArgsClass.java.declaredFields.firstOrNull { it.name == "Companion" }
                val method = try {
                    navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
                } catch (e: NoSuchMethodException) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                args = if (method != null) {
                    method.invoke(null, arguments) as Args
                } else {
                    val holder = companion!!.get(null)
                    holder.javaClass.getMethod("fromBundle", Bundle::class.java).invoke(holder, arguments) as Args
                }
                cached = args
            }
            return args!!
        }

    override fun isInitialized(): Boolean = cached != null
}
