/*
 * Declares a lifecycle observer type that adds nothing to its parent and is kept by name through
 * @Keep.
 */
package com.sylatix.biometrics;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.observers.HyprLifecycleObserver;

@Keep
public class IDCLifecycleObserver extends HyprLifecycleObserver {
}
