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

    /** The fragment's host navigation, run by execute: it leaves the fragment for the screen below it. */
    public static NavigateUp from(androidx.fragment.app.Fragment fragment) {
        return new NavigateUp(findNavController(fragment));
    }

    public static final class NavigateUp {
        private final androidx.navigation.NavController navController;

        NavigateUp(androidx.navigation.NavController navController) {
            this.navController = navController;
        }

        public boolean execute() {
            return navController.navigateUp();
        }
    }
}
