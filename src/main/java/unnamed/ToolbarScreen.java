package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A screen with a toolbar: its toolbar's navigation click leaves the screen.
 */
public abstract class ToolbarScreen extends Fragment {
    public void handleToolbarClick(MaterialToolbar toolbar) {
        NavHostFragment.findNavController(this).navigateUp();
    }
}
