/*
 * Holds an extension's friendly name, type name and event listener as a zero-argument lambda.
 */
package unnamed

import com.adobe.marketing.mobile.ExtensionEventListener

internal class ExtensionRegistration(
        val friendlyName : String?,
        val typeName : String?,
        val eventListener : ExtensionEventListener
) : kotlin.jvm.internal.Lambda<Unit>(0)
