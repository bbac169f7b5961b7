/*
 * Two ways of merging types: into a common supertype or into an intersection type.
 */
package unnamed

enum class TypeMergeMode {

  COMMON_SUPER_TYPE,

  INTERSECTION_TYPE
}
