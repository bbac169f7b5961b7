// Stand-in for the consent SDK's topic preference dialog (a dialog fragment) with the listener that it
// tells of its value changes, the purpose's event listener and its styling.
package unnamed;

import androidx.fragment.app.DialogFragment;

public class TopicPreferenceDialog extends DialogFragment {
    public OnValueChangedListener listener;
    public UiEventListener eventListener;
    public UiConfig uiConfig;
}
