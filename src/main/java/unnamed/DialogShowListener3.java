/*
 * One show listener shared by three screens, chosen by kind. Kind 0 sets up a bottom sheet
 * fragment, 1 a confirmation sheet fragment, and any other value reports a biometric settings
 * screen view. The fragment passed in must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
	public final int kind;
	public final Fragment fragment;

	public DialogShowListener3(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		int kind = this.kind;
		Fragment fragment = this.fragment;
		switch (kind) {
			case 0:
				BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) fragment;
				int requestCode = BottomSheetFragment.stability;
				// getClass() forces a dereference, so a null fragment fails here before any setup.
				bottomSheetFragment.getClass();
				// The shown dialog is kept on the fragment and must be a BottomSheetDialog. It is
				// then configured, made non-cancelable and given the fragment's key listener.
				bottomSheetFragment.dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
				bottomSheetFragment.sheetHelper.getClass();
				SheetHelper.configure(bottomSheetFragment.getActivity(), bottomSheetFragment.dialog);
				bottomSheetFragment.dialog.setCancelable(false);
				bottomSheetFragment.dialog.setOnKeyListener(new DialogKeyListener(bottomSheetFragment, 1));
				return;
			case 1:
				ConfirmSheetFragment confirmSheetFragment = (ConfirmSheetFragment) fragment;
				int confirmRequestCode = ConfirmSheetFragment.requestCode;
				confirmSheetFragment.getClass();
				confirmSheetFragment.dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
				confirmSheetFragment.sheetHelper.getClass();
				SheetHelper.configure(confirmSheetFragment.getActivity(), confirmSheetFragment.dialog);
				confirmSheetFragment.dialog.setCancelable(false);
				// Unlike kind 0, this sheet also explicitly ignores touches outside it.
				confirmSheetFragment.dialog.setCanceledOnTouchOutside(false);
				confirmSheetFragment.dialog.setOnKeyListener(new ConfirmKeyListener(confirmSheetFragment, 1));
				return;
			default:
				BiometricAuthenticationSettings biometricAuthenticationSettings = (BiometricAuthenticationSettings) fragment;
				Intrinsics.checkNotNullParameter(biometricAuthenticationSettings, "this$0");
				// Empty maps are passed for both tracking arguments.
				biometricAuthenticationSettings.getTrackingService().trackScreenView(BottomSheetType.GESTION_BIOMETRIE_MODIFY, Collections.emptyMap(), Collections.emptyMap());
				return;
		}
	}
}
