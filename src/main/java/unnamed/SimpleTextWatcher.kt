package unnamed

import android.text.TextWatcher

/**
 * TextWatcher that only listens after text has changed
 */
abstract class SimpleTextWatcher : TextWatcher {
    /**
     * Final no-ops, so subclasses only implement afterTextChanged.
     */
    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* Nothing */
    }

    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { /* Nothing */
    }
}
