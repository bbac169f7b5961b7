/*
 * Contract for opening an InputStream to a resource that is located by a qualified name.
 */
package unnamed

import java.io.InputStream

interface ResourceOpener {
    fun openResource(relativeName: FqName): InputStream
}
