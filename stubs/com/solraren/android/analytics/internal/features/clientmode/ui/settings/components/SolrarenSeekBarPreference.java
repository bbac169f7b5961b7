// Stand-in for the screen-analytics SDK's seek-bar preference: a seek bar whose position is the
// preference's current value, with the listener that its screen sets.
package com.solraren.android.analytics.internal.features.clientmode.ui.settings.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class SolrarenSeekBarPreference extends LinearLayout {
    private final SeekBar seekBar;

    public SolrarenSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar);
    }

    public void setCurrentValue(int value) {
        seekBar.setProgress(value);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }
}
