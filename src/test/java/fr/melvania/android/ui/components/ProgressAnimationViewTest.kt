package fr.melvania.android.ui.components

import com.airbnb.lottie.LottieDrawable
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressAnimationViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun playsTheFramesOfTheStateFromItsAttributeAndThenFromItsSetter() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.animState, "error").build()
        val view = ProgressAnimationView(context, attrs)
        assertEquals(R.raw.ic_am_lb_20221012, view.animationResId)
        assertEquals(700, view.minFrame)
        assertEquals(815, view.maxFrame)
        assertEquals(0, view.repeatCount)
        assertTrue(view.isAnimating)

        view.state = ProgressAnimationView.AnimationState.LOADING.attrId
        assertEquals(0, view.minFrame)
        assertEquals(320, view.maxFrame)
        assertEquals(LottieDrawable.INFINITE, view.repeatCount)
    }
}
