/*
 * Marker interface that extends BaseSource without adding any members.
 */
package unnamed

interface DetailsSource: BaseSource
