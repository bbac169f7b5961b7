package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the activities that host the SDK screens' fragments.
 */
public class HyprFragmentHostActivity extends AppCompatActivity {
}
