/*
 * Fixed main menu entries, each exposing its French display label as the Describable description.
 */
package unnamed

enum class MainMenuItem(override val description: String) : Describable {
    HOME("Accueil"),
    PANORAMA("Panorama/Synthèse"),
    DOCUMENTS("Documents"),
    SETTINGS("Paramètres"),
    AUTH_STRONG("Authent forte"),
    ADVANTAGE("Avantages Cpay"),
    CARD("Carte"),
    MODULATION_CR("MODULATION CR"),
    SOLVENCY("Solvabilite triennale"),
}
