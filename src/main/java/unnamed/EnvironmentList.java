package unnamed;

import java.util.List;

/** The environment codes that the SDK's metadata lists. */
public interface EnvironmentList extends List<Integer> {
}
