/*
 * Value object for a notification action, built through its constructor; Builder holds only an
 * icon, title, extras and two flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Holds one notification action: icon, title, intent, extras, remote inputs and flags. The title
 * is passed through NotificationBuilder.limitText before it is stored.
 */
public final class NotificationAction {

    /**
     * Starts with both flags true and an empty extras bundle, and limits its title the same way
     * the action does.
     */
    public static final class Builder {
        public boolean mAllowGeneratedReplies;
        public boolean mShowsUserInterface;
        public final IconCompat mIcon;
        public final CharSequence mTitle;
        public final Bundle mExtras;

        public Builder(IconCompat iconCompat, SpannableStringBuilder charSequence) {
            mAllowGeneratedReplies = true;
            mShowsUserInterface = true;
            this.mIcon = iconCompat;
            this.mTitle = NotificationBuilder.limitText(charSequence);
            this.mExtras = new Bundle();
            mAllowGeneratedReplies = true;
            mShowsUserInterface = true;
        }
    }

    /**
     * mAllowGeneratedReplies, mIcon and mIconResId are the only non-final fields; the rest are
     * fixed by the constructor.
     */
    public boolean mAllowGeneratedReplies;
    public IconCompat mIcon;
    @Deprecated
    public int mIconResId;
    public final CharSequence mTitle;
    public final PendingIntent mActionIntent;
    public final Bundle mExtras;
    public final RemoteInputData[] mRemoteInputs;
    public final boolean mShowsUserInterface;
    public final int mSemanticAction;
    public final boolean mIsContextual;
    public final boolean mAuthenticationRequired;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputData[] remoteInputArr, RemoteInputData[] dataOnlyRemoteInputs, boolean showsUserInterface, int semanticAction, boolean allowGeneratedReplies, boolean isContextual, boolean authenticationRequired) {

        mAllowGeneratedReplies = true;

        // The icon is stored as given, even when null; only the resource-id copy below depends on
        // its type.
        mIcon = iconCompat;
        // When the icon's type is -1, the type is resolved from the platform icon it holds.
        // mIconResId is filled only when that type is 2, and otherwise stays 0.
        if (iconCompat != null && ((iconCompat.mType == -1 ? IconCompat.Api23Impl.getType(iconCompat.mObj1) : iconCompat.mType) == 2)) {
            this.mIconResId = iconCompat.getResId();
        }
        this.mTitle = NotificationBuilder.limitText(charSequence);
        this.mActionIntent = pendingIntent;
        // A null bundle is replaced by a new empty Bundle, so mExtras is never null.
        this.mExtras = bundle == null ? new Bundle() : bundle;
        this.mRemoteInputs = remoteInputArr;
        // The remaining flags and the semantic action are stored exactly as passed.
        this.mShowsUserInterface = showsUserInterface;
        this.mSemanticAction = semanticAction;
        this.mAllowGeneratedReplies = allowGeneratedReplies;

        this.mIsContextual = isContextual;

        this.mAuthenticationRequired = authenticationRequired;
    }
}
