package unnamed;

import android.os.IInterface;

/** The review service's callback, as ReviewCallbackStub receives its calls. */
public interface ReviewCallback extends IInterface {
}
