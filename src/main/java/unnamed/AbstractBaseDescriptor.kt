@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.JobNode

/**
 * Adds no members of its own; everything comes from the job's completion node (JobNode).
 */
internal abstract class AbstractBaseDescriptor : JobNode()
