/*
 * Empty generic interface parameterized by a key type and a value type.
 */
package unnamed

interface KeyValueSpec<K, V>
