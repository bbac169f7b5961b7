/*
 * Builds and shows non-cancelable AppCompat alert dialogs and routes button taps to an
 * AlertDialogCallback. The overloads that take resource ids or three labels resolve their strings
 * through the Context and forward to the five-string overload. Where no negative label is given,
 * they pass an empty one, so no negative button is added. The seven-argument overload builds its
 * own dialog from resource ids, with optional neutral and negative buttons. Each show method
 * creates and shows the dialog before returning it, so callers get a dialog that is already on
 * screen.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;

@Keep
public class HyprAlertDialogs {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branches are never taken.
    private static int evenCounter = 0;
    private static int oddCounter = 1;

    /**
     * Resolves the three string resources and forwards them with an empty negative label;
     * context.getString throws if any id is not a valid string resource.
     */
    public static AlertDialog showAlertDialog(final Context context, final int titleRes, final int messageRes, final int positiveRes, final AlertDialogCallback callback) {
        int step = evenCounter + 21;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            HyprAlertDialogs.showAlertDialog(context, context.getString(titleRes), context.getString(messageRes), context.getString(positiveRes), "", callback);
            throw null;
        }
        return HyprAlertDialogs.showAlertDialog(context, context.getString(titleRes), context.getString(messageRes), context.getString(positiveRes), "", callback);
    }

    /**
     * Passes the labels through unchanged and adds "" as the negative label. The five-string
     * overload tests that label with TextUtils.isEmpty, so the dialog gets only a positive button.
     */
    public static AlertDialog showAlertDialog(final Context context, final String title, final String message, final String positiveLabel, final AlertDialogCallback callback) {
        int step = oddCounter + 31;
        evenCounter = step % 128;
        AlertDialog dialog;
        if (step % 2 != 0) {
            dialog = HyprAlertDialogs.showAlertDialog(context, title, message, positiveLabel, "", callback);
            int trap = 9 / 0;
        } else {
            dialog = HyprAlertDialogs.showAlertDialog(context, title, message, positiveLabel, "", callback);
        }
        return dialog;
    }

    /**
     * Resolves all four resources, including the negative label, so a negative button appears
     * unless negativeRes resolves to an empty string.
     */
    public static AlertDialog showAlertDialog(final Context context, final int titleRes, final int messageRes, final int positiveRes, final int negativeRes, final AlertDialogCallback callback) {
        int step = oddCounter + 77;
        evenCounter = step % 128;
        AlertDialog dialog;
        if (step % 2 != 0) {
            dialog = HyprAlertDialogs.showAlertDialog(context, context.getString(titleRes), context.getString(messageRes), context.getString(positiveRes), context.getString(negativeRes), callback);
            int trap = 21 / 0;
        } else {
            dialog = HyprAlertDialogs.showAlertDialog(context, context.getString(titleRes), context.getString(messageRes), context.getString(positiveRes), context.getString(negativeRes), callback);
        }
        return dialog;
    }

    /**
     * Title and message are set as given, and setCancelable(false) stops back-press and
     * outside-tap dismissal, so a button is the only way for the user to close it. The positive
     * button is set unconditionally; the negative one depends on negativeLabel.
     */
    public static AlertDialog showAlertDialog(Context context, final String title, final String message, final String positiveLabel, final String negativeLabel, final AlertDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener(){
            private static int oddCounter = 1;
            private static int evenCounter;

            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // The callback is captured from the enclosing call. When it is null, onPositive is
                // skipped and the tap only goes through the dialog's default button handling.
                if (callback != null) {
                    int step = evenCounter + 121;
                    oddCounter = step % 128;
                    int parity = step % 2;
                    callback.onPositive(dialogInterface);
                    if (parity == 0) {
                        throw null;
                    }
                }
                int step = evenCounter + 89;
                oddCounter = step % 128;
                int parity = step % 2;
            }
        });
        // A null or empty negativeLabel skips setNegativeButton entirely, so onNegative can fire
        // only when a non-empty label was passed in.
        if (!TextUtils.isEmpty(negativeLabel)) {
            builder.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener(){
                private static int oddCounter = 1;
                private static int evenCounter;

                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    int step = evenCounter + 103;
                    oddCounter = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // The same null check as the positive listener: with no callback, the negative
                    // tap reaches no user code.
                    if (callback != null) {
                        callback.onNegative(dialogInterface);
                        int next = evenCounter + 45;
                        oddCounter = next % 128;
                        int parity = next % 2;
                    }
                }
            });
        }
        // create() must come after every builder call, because buttons set on the builder
        // afterwards would not reach this dialog. show() runs here so every caller receives a
        // visible dialog.
        AlertDialog dialog = builder.create();
        dialog.show();
        int step = evenCounter + 119;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return dialog;
    }

    /**
     * Unlike the overloads above, this one hands resource ids straight to the builder. It resolves
     * neutralRes and negativeRes with getString only to test them for emptiness, so both ids must
     * be valid string resources even when that button is not wanted.
     */
    public static AlertDialog showAlertDialog(final Context context, final int titleRes, final int messageRes, final int positiveRes, int neutralRes, int negativeRes, final AlertDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleRes).setMessage(messageRes).setCancelable(false).setPositiveButton(positiveRes, new DialogInterface.OnClickListener(){
            private static int evenCounter;
            private static int oddCounter = 1;

            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                if (callback != null) {
                    int step = oddCounter + 91;
                    evenCounter = step % 128;
                    int parity = step % 2;
                    callback.onPositive(dialogInterface);
                    int next = evenCounter + 111;
                    oddCounter = next % 128;
                    int nextParity = next % 2;
                }
            }
        });
        // The neutral button is added only when its resolved text is non-empty. For example, a
        // resource defined as "" leaves just the positive and, if present, the negative button.
        if (!TextUtils.isEmpty(context.getString(neutralRes))) {
            builder.setNeutralButton(neutralRes, new DialogInterface.OnClickListener(){
                private static int oddCounter = 1;
                private static int evenCounter;

                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    int current = oddCounter;
                    int step = current + 57;
                    evenCounter = step % 128;
                    if (step % 2 != 0) {
                        int trap = 6 / 0;
                        if (callback == null) {
                            return;
                        }
                    } else if (callback == null) {
                        return;
                    }
                    current += 89;
                    evenCounter = current % 128;
                    int parity = current % 2;
                    // onNeutral receives the DialogInterface, not the button index; the which
                    // argument is ignored here, as in every other listener.
                    callback.onNeutral(dialogInterface);
                }
            });
        }
        // The negative button follows the same rule: an empty resolved string omits it, and the
        // callback's onNegative is then unreachable for this dialog.
        if (!TextUtils.isEmpty(context.getString(negativeRes))) {
            builder.setNegativeButton(negativeRes, new DialogInterface.OnClickListener(){
                private static int evenCounter;
                private static int oddCounter = 1;

                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    int step = evenCounter + 113;
                    int wrapped = step % 128;
                    oddCounter = wrapped;
                    if (step % 2 == 0) {
                        int trap = 46 / 0;
                        if (callback == null) {
                            int next = evenCounter + 109;
                            oddCounter = next % 128;
                            int parity = next % 2;
                            return;
                        }
                    } else if (callback == null) {
                        int next = evenCounter + 109;
                        oddCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                    wrapped += 81;
                    evenCounter = wrapped % 128;
                    int parity = wrapped % 2;
                    callback.onNegative(dialogInterface);
                    int next = evenCounter + 109;
                    oddCounter = next % 128;
                    int nextParity = next % 2;
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        int step = evenCounter + 35;
        oddCounter = step % 128;
        int parity = step % 2;
        return dialog;
    }

    /**
     * Shows a dialog with a title and message but no buttons. It is also non-cancelable, so the
     * caller must keep the returned dialog and call dismiss on it to close it.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        int step = evenCounter + 73;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return dialog;
    }

    /**
     * Implementers must provide all three methods even when a dialog has no neutral or negative
     * button. Each method gets the DialogInterface, so it can dismiss or inspect the dialog
     * itself.
     */
    @Keep
    public static interface AlertDialogCallback {
        void onNegative(DialogInterface dialog);

        void onNeutral(DialogInterface dialog);

        void onPositive(DialogInterface dialog);
    }

}
