/*
 * Opens a classpath resource as a stream, using the system class loader when this class has none;
 * a found resource is read through an instrumented, uncached connection, a missing one gives null.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.URLConnection

object ResourceLoader2 {

    @JvmStatic
    fun openResourceStream(path: String): InputStream? {
        val cl = this::class.java.classLoader ?: return ClassLoader.getSystemResourceAsStream(path)
        val url = cl.getResource(path) ?: return null
        val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        conn.useCaches = false
        return conn.inputStream
    }

}
