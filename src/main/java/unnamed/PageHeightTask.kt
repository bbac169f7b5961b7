package unnamed

/**
 * Posted when a page is selected: fits the pager to that page's height now, and again after each
 * layout of that page while it stays current.
 */
class PageHeightTask(private val position: Int, private val syncer: ViewPagerHeightSyncer) : Runnable {
    override fun run() {
        ViewPagerHeightSyncer.syncPageHeight(syncer, position)
        syncer.linearLayoutManager?.findViewByPosition(position)?.viewTreeObserver
            ?.addOnGlobalLayoutListener(PagerLayoutListener(position, syncer))
    }
}
