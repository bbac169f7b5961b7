package unnamed

import android.content.res.Configuration

/**
 * What a picture-in-picture mode change tells its listeners: whether the activity is now in that
 * mode, and its new configuration.
 */
class PictureInPictureInfo(val isInPictureInPictureMode: Boolean, val newConfig: Configuration?)
