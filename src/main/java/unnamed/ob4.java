package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** The navigation controller of the graph that holds a view (Navigation.findNavController), under the short name that its callers use. */
public final class ob4 {
    private ob4() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
