package unnamed;

/**
 * Small helpers shared by many callers.
 */
public final class ButtonBindings {

    private ButtonBindings() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A preference key: owner, infix and field, e.g. "alice" + "_HyprPushUserData_PrefsKey_" + "Token".
     */
    public static String composeKey(String owner, String infix, StringBuilder sb, String field) {
        return sb.append(owner).append(infix).append(field).toString();
    }

    /**
     * A preference key of the holder's class: prefix + "_" + its simple name + "_PrefsKey_" + field.
     */
    public static String buildPrefsKey(Object holder, String prefix, StringBuilder sb, String field) {
        return composeKey(prefix, "_" + holder.getClass().getSimpleName() + "_PrefsKey_", sb, field);
    }

    /** One step of a data class's hash for a list field (0 for null): the list's hash added to the hash so far, times the multiplier. */
    public static int combineListHash(java.util.List<?> list, int hash, int multiplier) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}
