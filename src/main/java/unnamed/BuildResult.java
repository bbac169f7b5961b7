package unnamed;

import java.util.ArrayList;

/**
 * What rebuilding the wallet's accounts changed: the ids of the accounts added, updated and removed.
 */
public final class BuildResult {
    public final ArrayList<String> added = new ArrayList<>();
    public final ArrayList<String> updated = new ArrayList<>();
    public final ArrayList<String> removed = new ArrayList<>();

    public final boolean hasChanges() {
        return !added.isEmpty() || !updated.isEmpty() || !removed.isEmpty();
    }
}
