// Stand-in for AndroidX Activity: an activity with a lifecycle, view models, a back-press
// dispatcher and activity results.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
    private final Map<Integer, ResultEntry<?, ?>> results = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public ComponentActivity() {
        // Events after the activity's own callbacks going up, before them going down, as AndroidX
        // reports them.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityPostStarted(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPostResumed(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityPreStopped(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityPreDestroyed(Activity a) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int requestCode = nextRequestCode++;
        ResultEntry<I, O> entry = new ResultEntry<>(contract, callback);
        results.put(requestCode, entry);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }

            @Override
            public void unregister() {
                results.remove(requestCode);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultEntry<?, ?> entry = results.get(requestCode);
        if (entry != null) {
            entry.deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // The fully drawn reporter's callback under its inner name: the activity reports itself fully
    // drawn.
    public static kotlin.Unit f(ComponentActivity activity) {
        activity.reportFullyDrawn();
        return kotlin.Unit.INSTANCE;
    }

    private static final class ResultEntry<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        ResultEntry(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    /** The extras handed to the default view model factory: none here. */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /** Asks the activity to rebuild its options menu. */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
