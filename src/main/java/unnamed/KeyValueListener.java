/*
 * Single-method callback that receives two strings, the list first and the key second.
 */
package unnamed;

public interface KeyValueListener
{
    void onKeyValue(String list, String key);
}
