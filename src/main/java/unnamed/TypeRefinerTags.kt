package unnamed

object TypeRefinerTags {
    /**
     * Created once when the object is first loaded and shared by every use.
     */
    val TAG = Tag("KotlinTypeRefiner")
}
