package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The work database's specs, each with its state and whether a scheduler already took it. */
public final class WorkSpecDao {
    private final Map<String, WorkSpec> specs = new LinkedHashMap<>();
    private final Map<String, WorkInfoState> states = new LinkedHashMap<>();
    private final Set<String> scheduled = new HashSet<>();

    public synchronized void insertWorkSpec(WorkSpec workSpec) {
        specs.put(workSpec.id, workSpec);
        states.put(workSpec.id, WorkInfoState.ENQUEUED);
    }

    public synchronized WorkSpec getWorkSpec(String id) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            spec.state = states.get(id);
        }
        return spec;
    }

    public synchronized WorkInfoState getState(String id) {
        return states.get(id);
    }

    public synchronized void markCancelled(String id) {
        if (states.containsKey(id)) {
            states.put(id, WorkInfoState.CANCELLED);
        }
    }

    /** Enqueued works that no scheduler took yet, in the order they came, at most limit of them. */
    public synchronized List<WorkSpec> getEligibleWorkForScheduling(int limit) {
        List<WorkSpec> eligible = new ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (eligible.size() >= limit) {
                break;
            }
            if (states.get(spec.id) == WorkInfoState.ENQUEUED && !scheduled.contains(spec.id)) {
                eligible.add(spec);
            }
        }
        return eligible;
    }

    public synchronized void markScheduled(String id) {
        scheduled.add(id);
    }
}
