/*
 * Records tag entries; addTags adds one WorkTag per distinct tag for the work id.
 */
package unnamed

interface TagRecorder {
    fun getEntriesFor(tag: String): ArrayList<*>

    fun addEntry(entry: WorkTag)

    fun addTags(workId: String, tags: Set<String>) {
        for (tag in tags) { addEntry(WorkTag(tag, workId)) }
    }
}
