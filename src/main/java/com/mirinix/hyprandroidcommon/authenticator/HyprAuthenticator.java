package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.asm.HyprAsmInterface;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * An authenticator that the ASM offers: what it is (AAID, index, title), how it verifies the
 * user, the screens that it starts, and how it answers a TLV command.
 */
@Keep
public interface HyprAuthenticator extends Serializable {

    String getAaid();

    short getIndex();

    int getUserVerification();

    List<Short> getAttestationTypes();

    String getTitle();

    String getDescription();

    String getIcon();

    Intent getActivityIntent(HyprBaseActivity hyprBaseActivity);

    Intent getActivityUiIntent(HyprBaseActivity hyprBaseActivity);

    byte[] receiveTlvCommand(HyprStatusResult hyprStatusResult, HyprBaseActivity hyprBaseActivity,
                             byte[] tlvData, HyprPersona hyprPersona) throws UnsupportedEncodingException;

    void onActivityResult(HyprAsmInterface hyprAsmInterface, int requestCode, int resultCode,
                          Intent data, HyprAuthenticatorListener hyprAuthenticatorListener);
}
