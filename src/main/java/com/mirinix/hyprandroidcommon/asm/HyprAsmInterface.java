/*
 * Contract a host implements for the ASM helpers: its activity, data model, supported and current
 * versions, authenticators, hardware support check and token removal.
 */
package com.mirinix.hyprandroidcommon.asm;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

import java.util.List;

@Keep
public interface HyprAsmInterface
{
  AsmDataModel getAsmDataModel();

  String getAsmPreDbName();

  List<Version> getAsmSupportedVersions();

  Version getAsmVersion();

  HyprBaseActivity getBaseActivity();

  HyprBaseAsmAuthenticators getHyprAuthenticators();

  boolean isHardwareSupported();

  void removeAsmToken();
}
