/*
 * One small class serving three callback roles; the meaning of owner and argument depends on which
 * method is called. As a TriConsumer it forwards each triple to two consumers. As a menu listener
 * it resets and navigates a toolbar fragment. As an observable source it registers a push token
 * and reports through the emitter.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;
import fr.melvania.android.services.authentification.biometric.RegisterPushTokenCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.apache.commons.lang3.function.TriConsumer;

/**
 * Shared holder for three callbacks: chaining two tri-consumers, handling a
 * toolbar menu click and registering a token for an observable emitter.
 */
public final class ViewActionAdapter implements ObservableOnSubscribe, Toolbar.OnMenuItemClickListener, TriConsumer
{
    /**
     * Either the first TriConsumer, the BaseToolbarFragment host or the FenlenixServiceWrapper,
     * depending on the role used.
     */
    public final Object owner;

    /**
     * Either the second TriConsumer, the MaterialToolbar or the token String, matching owner's
     * role.
     */
    public final Object argument;

    public ViewActionAdapter(Object consumer, Object adapteeMethod)
    {
        owner = consumer;
        argument = adapteeMethod;
    }

    /**
     * Runs owner first, then argument, with the same three values; if the first throws, the second
     * is skipped.
     */
    @Override
    public final void accept(Object first, Object second, Object third)
    {
        ((TriConsumer) owner).accept(first, second, third);
        ((TriConsumer) argument).accept(first, second, third);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuInstance)
    {
        BaseToolbarFragment<?> host = (BaseToolbarFragment<?>) owner;
        MaterialToolbar toolbar = (MaterialToolbar) argument;
        // Only this menu id is handled; for any other id, returning false lets other handlers
        // process the click.
        if (menuInstance.getItemId() == 2131428113)
        {
            host.resetAndNavigate(toolbar);
            return true;
        }
        return false;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter)
    {
        // The callback gets both the emitter and the token, so the registration result can be
        // reported to subscribers.
        String token = (String) argument;
        ((FenlenixServiceWrapper) owner).registerPushToken(token,
                                                     new RegisterPushTokenCallback(emitter, token));
    }
}
