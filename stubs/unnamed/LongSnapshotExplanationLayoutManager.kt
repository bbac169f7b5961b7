// Stand-in for the screen-analytics SDK's explanation layout manager: its Kotlin callers' name for hs8.
package unnamed

typealias LongSnapshotExplanationLayoutManager = hs8
