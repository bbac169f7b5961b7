package com.mirinix.hyprandroidcommon.uiadapter.ui.screens;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

/**
 * The screen a presenter drives: it reaches the host activity through it.
 */
@Keep
public interface HyprBaseScreenView {

    HyprBaseActivity getBaseActivity();
}
