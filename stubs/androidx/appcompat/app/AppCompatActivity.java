// Stand-in for AndroidX AppCompat: the base activity of the app's screens.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    // The stand-in's screens draw no action bar of their own.
    public ActionBar getSupportActionBar() {
        return null;
    }
}
