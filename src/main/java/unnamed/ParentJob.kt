package unnamed

/** The parent of a job's child handle, as the handles name it. */
interface ParentJob
