package unnamed

import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.a_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExposedDropdownTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTapRightAfterThePopupClosedDoesNotReopenIt() {
        val delegate = ExposedDropdownDelegate(a_2(TextInputLayout(context)))
        delegate.setUp()
        delegate.onEditTextAttached(AutoCompleteTextView(context))
        delegate.toggleDropdown()
        assertTrue(delegate.dropdownOpen)
        DropdownDismissListener(delegate).onDismiss()
        delegate.toggleDropdown()
        assertFalse(delegate.dropdownOpen)
        delegate.toggleDropdown()
        assertTrue(delegate.dropdownOpen)
        assertThrows(RuntimeException::class.java) { delegate.onEditTextAttached(EditText(context)) }
    }
}
