/*
 * Interface that extends ej2 and declares no members of its own.
 */
package unnamed

interface MarkerInterface : ej2
