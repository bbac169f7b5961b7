/*
 * Marker interface that extends ParentJob without adding members.
 */
package unnamed

interface Job : ParentJob
