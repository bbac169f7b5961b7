/*
 * Defines the calls the presenter uses to read and replace the progress data, and to redraw the
 * screen after a change.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

@Keep
public interface HyprProgressView extends HyprBaseScreenView {

    HyprProgressFragmentData getHyprProgressFragmentData();

    void refresh();

    void setHyprProgressFragmentData(HyprProgressFragmentData data);
}
