package com.mirinix.hyprandroidcommon.fidoclient.ui.chooseaaid;

import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;

/**
 * The screen that lists the matching authenticators: it receives the entry the user taps.
 */
public interface ChooseAaidView {
    void onAaidPicked(AaidMatchList aaidMatchList);

    void onFail();
}
