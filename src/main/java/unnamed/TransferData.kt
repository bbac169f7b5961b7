package unnamed

import android.content.ClipData

/** What a drag carries: its clip data, and the platform's drag flags. */
class TransferData(val clipData: ClipData, val flags: Int = 0)
