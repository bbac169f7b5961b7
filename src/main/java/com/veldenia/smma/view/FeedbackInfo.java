package com.veldenia.smma.view;

/**
 * How the feedback views show one recognizer status: its status icon, its error message (0 for
 * none), the colour of its indicator and the indicator's position (0 to 100).
 */
public class FeedbackInfo {
    public final int drawableId;
    public final int errorId;
    public final int colorId;
    public final int indicatorPosition;

    public FeedbackInfo(int drawableId, int errorId, int colorId, int indicatorPosition) {
        this.drawableId = drawableId;
        this.errorId = errorId;
        this.colorId = colorId;
        this.indicatorPosition = indicatorPosition;
    }
}
