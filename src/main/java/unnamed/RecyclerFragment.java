package unnamed;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

/** A screen that only its injector (ComponentInjector) names: the members that it is handed. */
public class RecyclerFragment extends Fragment {
    @Inject
    public DispatchingAndroidInjector<Object> injector;
    @Inject
    public AnalyticsTracker trackingService;
}
