// Stand-in for AndroidX Paging (not served as a jar): where a list asks its pager to retry or
// refresh; the stand-in's pager takes no such request, so its PagingData carries none.
package androidx.paging

interface UiReceiver
