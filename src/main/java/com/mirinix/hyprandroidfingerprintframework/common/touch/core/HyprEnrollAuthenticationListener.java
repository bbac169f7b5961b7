/*
 * Turns authentication results during fingerprint enrollment into UI feedback and a final outcome
 * on the hosting activity. Weak references let the activity and fragment be collected. If the
 * activity interface or its base activity is gone, callbacks do nothing. A finished flag lets the
 * first terminal outcome win. Success calls finishSuccess with ENROLL, while lockouts and other
 * failures show a spinner and an optional toast, then call finishFail with DEREG. Non-fatal sensor
 * trouble, and match failures while retries remain, only give feedback and leave the session
 * running.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfingerprintframework.App;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivityInterface;
import com.mirinix.hyprandroidfingerprintframework.ui.screens.enroll.HyprFingerEnrollFragment;

import java.lang.ref.WeakReference;

public class HyprEnrollAuthenticationListener implements AuthenticationListener
{
	/**
	 * Set once a terminal outcome is delivered or the activity is closed; after that, every
	 * callback is ignored.
	 */
	private boolean finished;
	private final WeakReference<HyprFingerprintActivityInterface> activityRef;
	private final WeakReference<HyprFingerEnrollFragment> fragmentRef;
	/**
	 * Remaining enrollment attempts. It is decremented only on AUTHENTICATION_FAILED while it is
	 * above 1 and the user is not enrolled.
	 */
	private int regRetries;
	/**
	 * Only logged here; nothing in this class changes it.
	 */
	private int sensorRetries;
	private final String tag = "HYPR_FP_" + this.getClass().getSimpleName();

	public HyprEnrollAuthenticationListener(HyprFingerEnrollFragment hyprFingerEnrollFragment, HyprFingerprintActivityInterface hyprFingerprintActivityInterface, int regRetries, int sensorRetries) {
		this.activityRef = new WeakReference<HyprFingerprintActivityInterface>(hyprFingerprintActivityInterface);
		this.fragmentRef = new WeakReference<HyprFingerEnrollFragment>(hyprFingerEnrollFragment);
		this.regRetries = regRetries;
		this.sensorRetries = sensorRetries;
		this.finished = false;
	}

	/**
	 * Clears both weak references, so later callbacks see a null activity and return early.
	 */
	public void onDestroy() {
		this.activityRef.clear();
		this.fragmentRef.clear();
	}

	@Override
	public void onFailure(final AuthenticationFailureReason authenticationFailureReason, final boolean fatal, final CharSequence charSequence, final int moduleTag, final int errorCode) {
		final HyprFingerprintActivityInterface hyprFingerprintActivityInterface = this.activityRef.get();
		if (hyprFingerprintActivityInterface == null) {
			return;
		}
		final HyprBaseActivity baseActivity = this.activityRef.get().getBaseActivity();
		if (baseActivity == null) {
			return;
		}

		if (!this.finished) {
			// A null message becomes an empty string so that toString is never called on null.
			final CharSequence charSequence2 = charSequence == null ? "" : charSequence;
			final String s = charSequence2.toString();
			// Recorded on every unfinished failure, including non-fatal ones that let the session
			// continue.
			HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.FINISH_UI_FINGER_REG);
			App.isShowDebug(baseActivity, -1L);
			String str = s;
			// For a plain non-match, the message (an empty string from HyprAuthenticationCallback)
			// is replaced with the localized not-recognized text.
			if (authenticationFailureReason == AuthenticationFailureReason.AUTHENTICATION_FAILED) {
				str = baseActivity.getString(R.string.hypr_error_display_finger_not_recognized);
			}
			if (App.isShowRelease(baseActivity, 65553L)) {
				Log.e(this.tag, "startAuthenticate onFailure failureReason:" + authenticationFailureReason + " fatal:" + fatal
						+ " errorMsg:" + str + " moduleTag:" + moduleTag + " errorCode:" + errorCode
						+ " sensorRetries:" + this.sensorRetries + " regRetries:" + this.regRetries);
			}
			// Non-fatal sensor trouble only shows a toast. It does not set finished or use up a
			// retry, so the session continues.
			if (authenticationFailureReason == AuthenticationFailureReason.SENSOR_FAILED && !fatal) {
				if (App.isShowRelease(baseActivity, 65553L)) {
					Log.e(this.tag, "startAuthenticate onFailure sensor failed mSensorRetries:" + this.sensorRetries
							+ " defined:" + hyprFingerprintActivityInterface.getNumberSensorRetries());
				}
				if (hyprFingerprintActivityInterface.getDataModel().isShowToastAvailable()) {
					Toast.makeText(baseActivity, str, Toast.LENGTH_SHORT).show();
				}
				return;
			}

			// Example: with regRetries 3, the first two non-matches decrement it to 2 and then 1
			// and return. The third finds 1, skips this block and falls to the generic failure
			// path, which finishes with status 2. If the user is already enrolled, the block is
			// skipped at once.
			if (authenticationFailureReason == AuthenticationFailureReason.AUTHENTICATION_FAILED && this.regRetries > 1) {
				if (!hyprFingerprintActivityInterface.getDataModel().getHyprAuthUserData().isEnrolled()) {
					if (App.isShowRelease(baseActivity, 65553L)) {
						Log.e(this.tag, "startAuthenticate onFailure retries");
					}
					--this.regRetries;
					if (hyprFingerprintActivityInterface.getDataModel().isShowToastAvailable()) {
						String string;
						// The format argument is the already-decremented count. If formatting
						// throws, the unformatted string resource is used instead.
						try {
							string = baseActivity.getString(R.string.hypr_fingerprint_retries, new Object[] { this.regRetries });
						}
						catch (Exception ex) {
							string = baseActivity.getString(R.string.hypr_fingerprint_retries);
						}
						final String string2 = string;
						// Inline mode shows the error on the fragment's status and image views
						// instead of a toast. string2 is used only in toast mode.
						if (hyprFingerprintActivityInterface.isDialogRetriesInlineDisplayEnabled()) {
							final HyprFingerEnrollFragment hyprFingerEnrollFragment = this.fragmentRef.get();
							// Without the fragment there is nowhere to show inline feedback, so
							// enrollment is abandoned: deregistration is attempted, finished is
							// set, and the activity is closed without calling finishFail.
							if (hyprFingerEnrollFragment == null) {
								if (App.isShowRelease(baseActivity, 65553L)) {
									Log.e(this.tag, "onFailure fragment null");
								}
								try {
									hyprFingerprintActivityInterface.getDataModel().dereg(baseActivity);
								}
								catch (Exception ex2) {
									// deregistration is best effort; the activity is closed anyway
								}
								this.finished = true;
								// The reference is read again, so if it has been cleared in the
								// meantime, finish is simply skipped.
								if (this.activityRef.get() != null) {
									final HyprBaseActivity baseActivity2 = this.activityRef.get().getBaseActivity();
									if (baseActivity2 != null) {
										baseActivity2.finish();
									}
								}
								return;
							}

							if (hyprFingerEnrollFragment.getStatusView() != null) {
								hyprFingerEnrollFragment.getStatusView().setVisibility(View.VISIBLE);
								hyprFingerEnrollFragment.getStatusView().setText(str);
								hyprFingerEnrollFragment.getStatusView().setTextColor(baseActivity.getResources().getColor(R.color.hyprColorFingerErrorText));
							}

							if (hyprFingerEnrollFragment.getImageView() != null) {
								hyprFingerEnrollFragment.getImageView().setImageResource(R.drawable.hypr_finger_failed_icon);
							}
							return;
						}
						// Toast mode combines the error text with the retries message.
						Toast.makeText(baseActivity, str + " " + string2, Toast.LENGTH_SHORT).show();
					}
					return;
				}
			}

			// A lockout shows a spinner and a toast only when both toast flags allow it. It
			// reports status 2, or 5 when isLockedOutReturnsCancelled is set.
			if (authenticationFailureReason == AuthenticationFailureReason.LOCKED_OUT) {
				if (App.isShowRelease(baseActivity, 65553L)) {
					Log.e(this.tag, "startAuthenticate onFailure locked out");
				}
				baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
				if (hyprFingerprintActivityInterface.getDataModel().isShowToastAvailable()) {
					if (hyprFingerprintActivityInterface.isLockedOutToastEnabled()) {
						Toast.makeText(baseActivity, str, Toast.LENGTH_SHORT).show();
					}
				}
				int status = 2;
				if (hyprFingerprintActivityInterface.isLockedOutReturnsCancelled()) {
					status = 5;
				}
				// finished is set before finishFail, so callbacks that arrive afterward are
				// ignored.
				this.finished = true;
				hyprFingerprintActivityInterface.finishFail((short) status,
						new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, status, str, 11030,
								baseActivity.getString(R.string.hypr_error_display_finger_locked_out),
								HyprStatusResult.ResolveAction.NATIVE_TOUCH_WAIT),
						HyprAuthUiResult.TlvRunnableAction.DEREG);
				return;
			}

			// Same flow as LOCKED_OUT, differing only in the result code, the display string
			// resource and the resolve action.
			if (authenticationFailureReason == AuthenticationFailureReason.LOCKED_OUT_PERMANENT) {
				if (App.isShowRelease(baseActivity, 65553L)) {
					Log.e(this.tag, "startAuthenticate onFailure locked out permanent");
				}
				baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
				if (hyprFingerprintActivityInterface.getDataModel().isShowToastAvailable()) {
					if (hyprFingerprintActivityInterface.isLockedOutToastEnabled()) {
						Toast.makeText(baseActivity, str, Toast.LENGTH_SHORT).show();
					}
				}
				int status = 2;
				if (hyprFingerprintActivityInterface.isLockedOutReturnsCancelled()) {
					status = 5;
				}
				this.finished = true;
				hyprFingerprintActivityInterface.finishFail((short) status,
						new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, status, str, 11040,
								baseActivity.getString(R.string.hypr_error_display_finger_locked_out_permanent),
								HyprStatusResult.ResolveAction.NATIVE_TOUCH_LOCKED),
						HyprAuthUiResult.TlvRunnableAction.DEREG);
				return;
			}

			// All remaining cases land here: fatal SENSOR_FAILED, TIMEOUT, HARDWARE_UNAVAILABLE,
			// UNKNOWN, and a non-match with one retry left or after enrollment. This path always
			// reports status 2, with str as both messages.
			if (App.isShowRelease(baseActivity, 65553L)) {
				Log.e(this.tag, "startAuthenticate onFailure other ");
			}
			baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
			if (hyprFingerprintActivityInterface.getDataModel().isShowToastAvailable()) {
				// This path checks the error-toast flag, not the locked-out one.
				if (hyprFingerprintActivityInterface.isErrorToastEnabled()) {
					Toast.makeText(baseActivity, str, Toast.LENGTH_SHORT).show();
				}
			}
			this.finished = true;
			hyprFingerprintActivityInterface.finishFail((short) 2,
					new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, str, 11010, str,
							HyprStatusResult.ResolveAction.TRY_AGAIN),
					HyprAuthUiResult.TlvRunnableAction.DEREG);
		}
	}

	@Override
	public void onSuccess(final int moduleTag) {
		final HyprFingerprintActivityInterface hyprFingerprintActivityInterface = this.activityRef.get();
		if (hyprFingerprintActivityInterface != null) {
			final HyprBaseActivity baseActivity = this.activityRef.get().getBaseActivity();
			if (baseActivity != null) {
				// Success is reported once. finished is set first, so a later failure callback
				// cannot override it.
				if (!this.finished) {
					this.finished = true;
					baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
					// Records the same FINISH_UI_FINGER_REG timestamp as the failure path.
					HyprPerf.getInstance().addTimestamp(hyprFingerprintActivityInterface.getBaseActivity(), HyprTimestampType.FINISH_UI_FINGER_REG);
					App.isShowDebug(hyprFingerprintActivityInterface.getBaseActivity(), -1L);
					hyprFingerprintActivityInterface.finishSuccess(HyprAuthUiResult.TlvRunnableAction.ENROLL);
				}
			}
		}
	}
}
