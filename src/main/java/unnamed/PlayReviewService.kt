package unnamed

import android.content.Context

/**
 * Stand-in for Play's in-app review service connection, which the review manager asks: there is no
 * Play Store here, so it holds only the context.
 */
class PlayReviewService(val context: Context)
