package unnamed

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatableTransformTest {
    @Test
    fun aSkewCallbackOnATransformWithoutSkewStillGivesItsMatrix() {
        val transform = AnimatableTransform(TransformData())
        transform.applyValueCallback(ValueEvaluator(1).apply { currentResult = 30f }, LottieProperty.TRANSFORM_SKEW)
        assertSame(transform.matrix, transform.getMatrix())
    }
}
