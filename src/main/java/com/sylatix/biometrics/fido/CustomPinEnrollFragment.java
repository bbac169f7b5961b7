/*
 * Customizes a double PIN enrollment screen by installing its own presenter on each resume and by
 * driving an error text view found inside a container. onViewCreated must run before
 * showWrongPinLayout or render, because both use the views it looks up.
 */
package com.sylatix.biometrics.fido;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble.HyprPinDoubleEnrollFragment;

import unnamed.PinEnrollPresenter;
import unnamed.ScreenRenderer;

public class CustomPinEnrollFragment extends HyprPinDoubleEnrollFragment implements ScreenRenderer {

    public LinearLayout root_container;
    public TextView tvErrorMessage;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so every return to the screen gets a new presenter.
        setPresenter(new PinEnrollPresenter(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root_container = (LinearLayout) view.findViewById(2131428592);
        // The error text is taken as the container's second child by position, so reordering the
        // layout changes which view is used.
        tvErrorMessage = (TextView) root_container.getChildAt(1);
    }

    @Override
    public final void showWrongPinLayout() {
        // Puts this fragment's own message in place before delegating to the base wrong-PIN
        // handling.
        tvErrorMessage.setText(getResources().getText(2132083499));
        super.showWrongPinLayout();
    }

    @Override
    public final void render() {
        tvErrorMessage.setText(2132083255);
        root_container.setVisibility(View.VISIBLE);
    }

}
