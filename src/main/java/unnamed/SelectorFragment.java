package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.f$c;

import java.util.LinkedHashSet;

public abstract class SelectorFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionListener<S>> listeners;

    public void addOnSelectionChangedListener(final f$c listener) {
        this.listeners.add(listener);
    }

    public SelectorFragment() {
        this.listeners = new LinkedHashSet<SelectionListener<S>>();
    }
}
