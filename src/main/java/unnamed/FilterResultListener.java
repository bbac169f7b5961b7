package unnamed;

import java.util.Map;

/**
 * Told the filters that the user applied on the consent SDK's filter sheet: id to name.
 */
public interface FilterResultListener {
    void onFiltersApplied(Map<String, String> filters);
}
