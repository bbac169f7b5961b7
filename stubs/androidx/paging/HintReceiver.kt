// Stand-in for AndroidX Paging (not served as a jar): where a list tells its pager which loaded
// position it shows, so that the pager loads the next page in time.
package androidx.paging

fun interface HintReceiver {
    fun accessHint(index: Int)
}
