// Stand-in for the consent SDK's consent details screen (a fragment): the click of its button, which the
// SDK handles itself and this stand-in leaves out.
package unnamed;

import androidx.fragment.app.Fragment;

public class ConsentDetailsFragment extends Fragment {
    public void onButtonClicked() {
    }
}
