/*
 * Marker interface that only extends MarkerInterface2 and declares no members.
 */
package unnamed

interface ExtendedTarget : MarkerInterface2
