/*
 * Wrapper layout that inflates its own layout file into itself and keeps the CircleProgressSpinner
 * found there, so callers can restyle the spinner through this view. Each of the three
 * constructors repeats the same inflate and lookup, so any change to the layout or id must be made
 * in all of them.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public class CircleProgressView extends RelativeLayout {
    private CircleProgressSpinner progressSpinner;



    /**
     * Passes the colors straight through; the spinner applies them only on its next layout pass.
     */
    public void setProgressSpinnerColorGradient(int startColor, int endColor) {
        progressSpinner.setProgressSpinnerColorGradient(startColor, endColor);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.hypr_common_circle_progress_view, this);
        progressSpinner = (CircleProgressSpinner)findViewById(R.id.circle_progress_spinner);

    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.hypr_common_circle_progress_view, this);
        progressSpinner = (CircleProgressSpinner)findViewById(R.id.circle_progress_spinner);

    }

    public CircleProgressView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.hypr_common_circle_progress_view, this);
        progressSpinner = (CircleProgressSpinner)findViewById(R.id.circle_progress_spinner);

    }

}
