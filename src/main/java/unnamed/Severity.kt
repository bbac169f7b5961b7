/*
 * Three severity levels; their declaration order fixes ordinal and compareTo order.
 */
package unnamed

internal enum class Severity {
    WARNING,
    ERROR,
    HIDDEN,
}
