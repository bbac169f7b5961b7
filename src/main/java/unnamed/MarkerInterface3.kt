/*
 * Declares a subtype of x83 that adds no members of its own.
 */
package unnamed

interface MarkerInterface3 : x83
