package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

import java.lang.ref.WeakReference;

public abstract class BaseFragmentPresenter extends ReliableOperation {
    /**
     * A weak reference, so the presenter does not keep the fragment alive.
     */
    public WeakReference<androidx.fragment.app.f> fragmentRef;
    public final ServiceConfig controller;
    public final AccountApi presenter;

    public BaseFragmentPresenter(ServiceConfig controller, AccountApi presenter) {
        this.controller = controller;
        this.presenter = presenter;
    }

    @Override
    public void onTimeout(VCKError error) {

    }
}
