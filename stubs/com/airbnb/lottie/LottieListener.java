// Stand-in for Lottie's result listener (com.airbnb.lottie, not served): a task's success or failure.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
