package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class SelectorFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners;

    public void addOnSelectionChangedListener(final OnSelectionChangedListener<S> listener) {
        this.listeners.add(listener);
    }

    public SelectorFragment() {
        this.listeners = new LinkedHashSet<OnSelectionChangedListener<S>>();
    }
}
