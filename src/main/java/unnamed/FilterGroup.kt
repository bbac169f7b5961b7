package unnamed

import androidx.lifecycle.LiveData

/**
 * A group of filter choices; each item gives its name, emoji label, description and whether it is
 * selected, as live values.
 */
interface FilterGroup {
    interface Item {
        fun getName(): LiveData<String>
        fun getSelectedState(): LiveData<Boolean>
        fun getContentDescription(): LiveData<String>
        fun getEmojis(): LiveData<Int?>
    }
}
