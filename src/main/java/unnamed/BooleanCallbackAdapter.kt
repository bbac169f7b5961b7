/*
 * Adapts a no-argument function to an AdobeCallback of Boolean, running it and ignoring the
 * delivered value.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback

class BooleanCallbackAdapter<T> constructor(val action: () -> Void?) : AdobeCallback<Boolean> {
    override fun call(value: Boolean?) {
        action.invoke()
    }
}
