/*
 * Supplies one pair of string entries through getEntries.
 */
package unnamed;

public interface HeaderSource {
    Pair2<String, String> getEntries();
}
