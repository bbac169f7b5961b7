package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

/** A screen that only its injector (AppComponentMembersInjector) names: the members that it is handed. */
public class ModuleActivity extends AppCompatActivity {
    @Inject
    public DispatchingAndroidInjector<Object> activityInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
