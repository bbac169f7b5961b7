/*
 * Single-entry enum that gives the monthly report its display description.
 */
package unnamed

enum class MonthlyReportType(override val description: String) : Describable {
    REPORT("Report mensualité")
}
