package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The animation library's key path: the names from the composition down to a content, where "*" matches
 * any one name and a last "**" any names below. A resolved path also holds the content it reached.
 */
public final class KeyPath implements TreeNode {
    public final List<String> keys;
    public ListenerBundle resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    private KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    public KeyPath resolve(ListenerBundle element) {
        KeyPath keyPath = new KeyPath(this);
        keyPath.resolvedElement = element;
        return keyPath;
    }

    /** Whether the name at this depth matches the key. */
    public boolean matches(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }
        String name = keys.get(depth);
        return name.equals(key) || name.equals("*") || name.equals("**");
    }

    /** Whether the key at this depth is the path's last name, or the one before a last "**". */
    public boolean fullyResolvesTo(String key, int depth) {
        if (!matches(key, depth)) {
            return false;
        }
        int last = keys.size() - 1;
        return depth == last || (depth == last - 1 && keys.get(last).equals("**"));
    }

    @Override
    public String toString() {
        return "KeyPath{keys=" + keys + ",resolved=" + (resolvedElement != null) + '}';
    }
}
