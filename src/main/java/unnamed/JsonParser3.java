package unnamed;

/**
 * A helper that many unrelated callers name and build with no arguments; the members that they call come in
 * with them.
 */
public class JsonParser3 {
    /** The navigation controller of the fragment's host. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
