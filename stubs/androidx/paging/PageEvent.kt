// Stand-in for AndroidX Paging (not served as a jar): what a PagingData's flow sends to the list.
package androidx.paging

sealed class PageEvent<T : Any> {
    /** Values loaded: a refresh replaces those shown, otherwise they are added at the end. */
    class Insert<T : Any>(val refresh: Boolean, val data: List<T>) : PageEvent<T>()
}
