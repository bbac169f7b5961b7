package unnamed;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

/** A screen that only its injector (InjectableScreenMembersInjector) names: the members that it is handed. */
public class InjectableScreen extends Fragment {
    @Inject
    public DispatchingAndroidInjector<Object> activityInjector;
    @Inject
    public AnalyticsTracker retrofitCallAdapter;
}
