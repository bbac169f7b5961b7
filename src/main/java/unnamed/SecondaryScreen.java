package unnamed;

import androidx.fragment.app.Fragment;

/** A screen that only its injector factory (SecondaryInjectorFactory) names; its injector hands it nothing. */
public class SecondaryScreen extends Fragment {
}
