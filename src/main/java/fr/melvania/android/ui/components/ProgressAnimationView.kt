/*
 * Shows one Lottie animation whose source, frame range and loop count depend on an integer state
 * taken from the AnimationState codes. Both the idleRes and state setters call applyState, so
 * assigning either one replays the current state at once. Init loads the default animation before
 * anything else, then reads idleRes and then animState from XML, so every state has an animation
 * source even when no idleRes is given.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import fr.melvania.android.R
import unnamed.checkAttribute

class ProgressAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {
    /**
     * Maps each state to the integer used by the animState XML attribute and by the state
     * property; applyState looks states up by this number.
     */
    enum class AnimationState(val attrId: Int) {
        IDLE(0), LOADING(1), SUCCESS(2), ERROR(3);

        companion object {
            val DEFAULT_ANIMATION_RES_ID = R.raw.ic_am_lb_20221012
        }
    }

    /**
     * Optional raw resource used only by the IDLE state; when it is null, IDLE keeps whichever
     * animation was last loaded, for example the default one after LOADING.
     */
    var idleRes: Int? = null
        set(value) {
            field = value
            applyState(state)
        }

    var state: Int = AnimationState.IDLE.attrId
        set(value) {
            field = value
            applyState(value)
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressAnimationView, defStyle, 0).run {
            try {
                setAnimation(AnimationState.DEFAULT_ANIMATION_RES_ID)
                if (hasValue(R.styleable.ProgressAnimationView_idleRes)) {
                    checkAttribute(R.styleable.ProgressAnimationView_idleRes)
                    idleRes = this.getResourceId(R.styleable.ProgressAnimationView_idleRes, 0)
                }
                state = this.getInt(R.styleable.ProgressAnimationView_animState, AnimationState.IDLE.attrId)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Resolves attrId with first, so a number that matches no AnimationState throws
     * NoSuchElementException. IDLE and LOADING loop frames 0 to 320 forever, while SUCCESS (320 to
     * 393) and ERROR (700 to 815) play their range once; every branch ends by making the view
     * visible.
     */
    fun applyState(attrId: Int) {
        AnimationState.values().first { it.attrId == attrId }.let {
            when (it) {
                AnimationState.IDLE -> {
                    setMinAndMaxFrame(0, 320)
                    idleRes?.let { res -> setAnimation(res) }
                    repeatCount = LottieDrawable.INFINITE
                    e()
                    visibility = VISIBLE
                }
                AnimationState.LOADING -> {
                    setAnimation(AnimationState.DEFAULT_ANIMATION_RES_ID)
                    setMinAndMaxFrame(0, 320)
                    repeatCount = LottieDrawable.INFINITE
                    e()
                    visibility = VISIBLE
                }
                AnimationState.SUCCESS -> {
                    setAnimation(AnimationState.DEFAULT_ANIMATION_RES_ID)
                    setMinAndMaxFrame(320, 393)
                    repeatCount = 0
                    e()
                    visibility = VISIBLE
                }
                AnimationState.ERROR -> {
                    setAnimation(AnimationState.DEFAULT_ANIMATION_RES_ID)
                    setMinAndMaxFrame(700, 815)
                    repeatCount = 0
                    e()
                    visibility = VISIBLE
                }
            }
        }
    }
}
