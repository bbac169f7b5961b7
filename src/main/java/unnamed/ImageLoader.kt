package unnamed

/** The PDF pages' image loader, written from its callers: a page's fade-in names its callback. */
class ImageLoader {
    /** A page's load callback. */
    inner class ImageLoaderCallback
}
