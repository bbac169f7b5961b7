// Stand-in for Lottie (com.airbnb.lottie.LottieDrawable): the repeat count that plays an animation for ever.
package com.airbnb.lottie;

public class LottieDrawable {
    public static final int INFINITE = -1;
}
