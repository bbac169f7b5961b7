package unnamed;

import android.os.CancellationSignal;

/**
 * The base of the FIDO presenters: the activity that they run in, its loader, and the timeout of the request
 * that they wait on, which the request's answer cancels.
 */
public abstract class BasePresenter {
    public final androidx.fragment.app.f context;
    public final CancellationSignal pendingTimeout = new CancellationSignal();
    public final LoaderDialogHelper loader;

    public BasePresenter(androidx.fragment.app.f context) {
        this.context = context;
        this.loader = new LoaderDialogHelper(context);
    }
}
