package unnamed

/**
 * A compose scrollable that the overlay captures, written from [ComposeSnapshotCaptureCoroutine]:
 * its scroller, the snapshot's id, and how many snapshots of it are taken.
 */
class ScrollerRef(val scroller: Scroller, val snapshotId: String) {
    var snapshotIndex = 0
}
