package app.dialog

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The face SDK's PIN pad takes digits and hands the PIN on once it is complete. */
@RunWith(RobolectricTestRunner::class)
class PinPadViewTest {

    @Test
    fun pinPadTakesDigitsAndHandsOnTheCompletePin() {
        val pad = PinPadView(RuntimeEnvironment.getApplication())
        val events = ArrayList<String>()
        val listener = object : PinPadView.PinPadListener {
            override fun onChanged() { events.add("changed") }
            override fun onComplete(pin: ByteArray) { events.add("complete " + String(pin)) }
            override fun onCleared() { events.add("cleared") }
        }
        val config = PinPadView.PinPadConfig(4, 0, Color.BLACK, Color.GRAY, 0, 0, 0, 0, 0, false)
        pad.setup(listener, config)

        for (digit in intArrayOf(1, 9, 0, 7)) pad.keyButtons[digit].performClick()
        pad.deleteLast()
        pad.keyButtons[5].performClick()

        assertEquals(listOf("changed", "changed", "changed", "complete 1907", "changed", "complete 1905"), events)

        // A new prompt sets the pad up again: it takes a whole new PIN.
        events.clear()
        pad.setup(listener, config)
        for (digit in intArrayOf(2, 4, 6, 8)) pad.keyButtons[digit].performClick()
        assertEquals(listOf("changed", "changed", "changed", "complete 2468"), events)
    }
}
