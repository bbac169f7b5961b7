package unnamed

import android.os.Bundle
import fr.melvania.android.model.UpdateVatCardResponse

/** The bank's card page's arguments: the request (address and form) that opens it. */
class VatCardWebviewArgs(val cardRequest: UpdateVatCardResponse) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VatCardWebviewArgs {
            bundle.classLoader = VatCardWebviewArgs::class.java.classLoader
            val cardRequest = bundle.getParcelable<UpdateVatCardResponse>("cardRequest")
                ?: throw IllegalArgumentException("Required argument \"cardRequest\" is missing")
            return VatCardWebviewArgs(cardRequest)
        }
    }
}
