package unnamed

import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarMenuPresenterTest {
    @Test
    fun theUpIndicatorTurnsOffAgain() {
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WindowDelegate.WindowCallback::class.java)) { _, _, _ -> null }
        val bar = ToolbarMenuPresenter(Toolbar(RuntimeEnvironment.getApplication()), "Titre", callback as WindowDelegate.WindowCallback)
        bar.setHomeAsUpEnabled(true)
        assertEquals(4, bar.displayOptions and 4)
        bar.setHomeAsUpEnabled(false)
        assertEquals(0, bar.displayOptions and 4)
    }
}
