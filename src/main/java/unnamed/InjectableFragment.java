/*
 * A Fragment base for Dagger injection: the injected DispatchingAndroidInjector is exposed through
 * androidInjector(), and StringUtils3.inject(this) is called on attach.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class InjectableFragment extends Fragment implements HasAndroidInjector {
    @Inject
    public DispatchingAndroidInjector<Object> injector;

    public InjectableFragment() {
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        // This returns null until the injector field has been set.
        return this.injector;
    }

    @Override
    public final void onAttach(Context context) {
        // The inject call comes before super.onAttach, so its effect on this fragment is in place
        // before the framework's attach work runs.
        StringUtils3.inject(this);
        super.onAttach(context);
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }
}
