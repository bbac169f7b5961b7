package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VendorSearchTest {
    @Test
    fun closingTheVendorSearchShowsEveryVendorAgain() {
        val fragment = ConsentFragment2()
        val model = fragment.viewModel
        model.vendors += listOf("Acme Ads", "Beta Metrics")
        model.searchQuery = "acme"
        model.applyFilter()
        assertEquals(listOf("Acme Ads"), model.shownVendors.value)
        MultiCallbackAdapter(fragment, 0).b()
        assertEquals(listOf("Acme Ads", "Beta Metrics"), model.shownVendors.value)
    }
}
