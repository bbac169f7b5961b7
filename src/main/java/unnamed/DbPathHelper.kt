/*
 * Defines a prefixed log tag and the three SQLite companion-file suffixes: journal, shared memory
 * and write-ahead log.
 */
package unnamed

val tag = Logger4.tagWithPrefix("WrkDbPathHelper")

val suffixes = arrayOf(
    "-journal",
    "-shm",
    "-wal"
)
