/*
 * Keeps an insertion-ordered set of resource nodes under one identifier and tracks which of them
 * is selected. The selection is held as selectedBytes, the header of the chosen ResourceNode.
 * selectApplication and refreshStates both change active flags on the leaves that getSortedLeaves
 * returns, which are the ResourceNode entries sorted with PriorityComparator(1). buildNameMap
 * supplies the set of valid names that selectApplication and resolveSelection check against.
 * resolveSelection reads a persisted name from the active settings store, keyed first by
 * identifier and then by label, and tries the primary map before the fallback map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ApplicationList implements Iterable<AbstractResourceNode> {

    public final String identifier;
    /**
     * Header bytes of the selected leaf; refreshStates sets this back to null.
     */
    public byte[] selectedBytes;
    public byte[] keyBytes;
    public String alias;
    public String label;
    /**
     * LinkedHashSet membership uses node equality, not names, so addIfAbsent checks names itself
     * to keep names unique.
     */
    public final LinkedHashSet<AbstractResourceNode> applications = new LinkedHashSet<>();

    public ApplicationList(String identifier) {
        this.identifier = identifier;
    }

    public final void setKeyBytes(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }

    /**
     * Clears the selection and marks every ResourceNode entry active; entries that are not
     * ResourceNode are left untouched.
     */
    public final void refreshStates() {
        Logger3.log();
        selectedBytes = null;
        for (ResourceNode node : getSortedLeaves()) {
            node.setActive(true);
        }
    }

    /**
     * True when any entry's owner is ACTIVE.
     */
    public final boolean hasActiveEntry() {
        return containsStatus(ApplicationStatus.ACTIVE);
    }

    @Override
    public final Iterator<AbstractResourceNode> iterator() {
        return applications.iterator();
    }

    /**
     * Only a ResourceNode whose name appears in buildNameMap gets selected. Its header becomes
     * selectedBytes, and every other leaf is set active while the chosen leaf's own flag is left
     * as it is. Any other input only logs and changes no state.
     */
    public final void selectApplication(AbstractResourceNode selectedApp) {
        if (selectedApp instanceof ResourceNode && buildNameMap().keySet().contains(selectedApp.getName())) {
            Logger3.log();
            selectedBytes = ((ResourceNode) selectedApp).getHeader();
            ArrayList<ResourceNode> sortedApps = getSortedLeaves();
            for (ResourceNode item : sortedApps) {
                // The match is by name, so any other leaf with the same name as the selection also
                // keeps its current flag.
                if (!item.getName().equals(selectedApp.getName())) {
                    item.setActive(true);
                }
            }
            return;
        }
        Logger3.log();
    }

    /**
     * A later entry with the same name overwrites an earlier one, and produce must return
     * ApplicationData or the cast throws.
     */
    public final HashMap<String, ApplicationData> buildNameMap() {
        HashMap<String, ApplicationData> map = new HashMap<>();
        for (AbstractResourceNode app : applications) {
            map.put(app.getName(), (ApplicationData) app.produce());
        }
        return map;
    }

    /**
     * Exact, case-sensitive name match that returns the first hit in insertion order, or null;
     * findMatch below does the same.
     */
    public final AbstractResourceNode findByName(String name) {
        for (AbstractResourceNode app : applications) {
            if (app.getName().equals(name)) {
                return app;
            }
        }
        return null;
    }

    public final AbstractResourceNode findMatch(String label) {
        for (AbstractResourceNode app : applications) {
            if (app.getName().equals(label)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Collections.sort is stable, so leaves the comparator ranks equal keep their insertion order.
     */
    public final ArrayList<ResourceNode> getSortedLeaves() {
        ArrayList<ResourceNode> sorted = new ArrayList<>();
        for (AbstractResourceNode node : applications) {
            if (node instanceof ResourceNode) {
                sorted.add((ResourceNode) node);
            }
        }
        Collections.sort(sorted, new PriorityComparator(1));
        return sorted;
    }

    public final boolean containsStatus(ApplicationStatus status) {
        for (AbstractResourceNode app : applications) {
            // Compares by reference (==), not by equals.
            if (app.getOwner() == status) return true;
        }
        return false;
    }

    /**
     * Returns false for null and for a name already present, and adds only when it returns true.
     * The name scan is linear in the set size.
     */
    public final boolean addIfAbsent(AbstractResourceNode application) {
        if (application == null) return false;
        for (AbstractResourceNode existing : applications) {
            if (existing.getName().equals(application.getName())) return false;
        }
        applications.add(application);
        return true;
    }

    public final String getLabel() {
        return label;
    }

    public final int size() {
        return applications.size();
    }

    public final boolean hasNamed(String name) {
        for (AbstractResourceNode app : applications) {
            if (app.getName().equals(name)) return true;
        }
        return false;
    }

    public final String getAlias() {
        return alias;
    }

    /**
     * Returns null when WalletManager is not ready. Example: if selections has identifier mapped
     * to {label → "A"} and some entry is named "A", the result is "A". Otherwise the same lookup
     * is done in fallbackSelections, and null is returned if that fails too.
     */
    public final String resolveSelection() {
        WalletManager wl = WalletManager.getInstance();
        if (!wl.waitForReady()) {
            return null;
        }
        SettingsStore store = wl.getProfileStore().getActiveKey();
        HashMap<String, String> persistedFilter = store.selections.get(identifier);
        // A missing identifier map and a missing label both give null here, which leads to the
        // fallback.
        String selected = persistedFilter == null ? null : persistedFilter.get(label);
        Set<String> validAppIds = buildNameMap().keySet();
        if (selected != null && validAppIds.contains(selected)) {
            return selected;
        }
        // Fall back to the secondary selection map when the primary one has no valid entry
        WalletManager fallbackWl = WalletManager.getInstance();
        if (fallbackWl.waitForReady()) {
            SettingsStore fallbackStore = fallbackWl.getProfileStore().getActiveKey();
            HashMap<String, String> fallbackFilter = fallbackStore.fallbackSelections.get(identifier);
            String fallback = fallbackFilter == null ? null : fallbackFilter.get(label);
            Set<String> fallbackAppIds = buildNameMap().keySet();
            if (fallback != null && fallbackAppIds.contains(fallback)) {
                return fallback;
            }
        }
        return null;
    }
}
