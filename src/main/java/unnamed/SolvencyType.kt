/*
 * Enum with one constant, SOLVENCY, which carries its description text.
 */
package unnamed

enum class SolvencyType constructor(override val description: String) : Describable {
    SOLVENCY("Solvabilite triennale");
}
