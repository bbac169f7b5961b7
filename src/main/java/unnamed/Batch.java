package unnamed;

import java.util.ArrayList;

/**
 * A node of the screen-analytics SDK's observable graph. It starts when its first parent attaches
 * and stops when the last one leaves; schedule() tells the parents that a value can be read, and a
 * node told so by a child passes it on.
 */
public abstract class Batch implements Action {
    public final int id;
    public final ArrayList<Batch> parents = new ArrayList<>();

    public Batch() {
        this(0);
    }

    public Batch(int id) {
        this.id = id;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public final void start(Batch parent) {
        synchronized (parents) {
            parents.add(parent);
            if (parents.size() != 1) {
                return;
            }
        }
        onStart();
    }

    @Override
    public final void stop(Batch parent) {
        synchronized (parents) {
            if (!parents.remove(parent) || !parents.isEmpty()) {
                return;
            }
        }
        onStop();
    }

    public void schedule() {
        Batch[] current;
        synchronized (parents) {
            current = parents.toArray(new Batch[0]);
        }
        for (Batch parent : current) {
            parent.notifyListeners();
        }
    }

    /** A child has a value ready. */
    public void notifyListeners() {
        schedule();
    }
}
