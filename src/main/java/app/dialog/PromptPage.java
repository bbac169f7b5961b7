/*
 * Acts as an authenticator step that puts a DetailsFragment into a container of the host activity,
 * unless the prompt's amount range is invalid, in which case it reports SKIPPED to the callback at
 * once. The constructor fills a missing title, subtitle or label source from resources and reads
 * layout flags and a duration from resources. show must run before dismissFragment, since show
 * sets the fragment manager and callback that dismissFragment uses. dismissFragment removes the
 * fragment and then reports DISMISSED.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.session.SessionCallback;
import unnamed.AuthenticatorBase;
import unnamed.CancelledResult;
import unnamed.Hasher;
import unnamed.ResultListener2;
import unnamed.TemplateLabelSource;
import unnamed.WalletAmountRange;

public final class PromptPage extends AuthenticatorBase {

    public static int stateCounter;
    public static int stateFlag = 1;

    public final String title;
    public final String subtitle;
    public final LabelSource labelSource;
    public final boolean isCompact;
    public final boolean isWide;
    public final WalletAmountRange promptInfo;
    public final boolean confirmRequired;
    public final int iconRes;
    public final int animDuration;

    public DetailsFragment promptFragment;
    public FragmentManager fragmentManager;
    public ResultListener2 stateCallback;

    /**
     * title and subtitle always pass through Hasher.normalizeText, whether given or loaded. A null
     * labelSource becomes a TemplateLabelSource built from a resource string and 8.
     */
    public PromptPage(final Context context, String title, String subtitle, LabelSource labelSource, WalletAmountRange promptInfo, boolean confirmRequired) {
        super(context.getResources().getString(2132082849), 2131230890);

        if (title == null) {
            Resources resources = context.getResources();
            title = resources.getString(2132082848);
            this.title = Hasher.normalizeText(title);
        } else {
            this.title = Hasher.normalizeText(title);
        }

        if (subtitle == null) {
            Resources resources = context.getResources();
            subtitle = resources.getString(2132082847);
            this.subtitle = Hasher.normalizeText(subtitle);
        } else {
            this.subtitle = Hasher.normalizeText(subtitle);
        }

        if (labelSource == null) {
            Resources resources = context.getResources();
            this.labelSource = new TemplateLabelSource(resources.getString(2132082846), 8);
        } else {
            this.labelSource = labelSource;
        }

        boolean v = context.getResources().getBoolean(2131034126);
        this.isCompact = v;
        this.isWide = context.getResources().getBoolean(2131034128);
        this.iconRes = 2131230884;
        this.animDuration = context.getResources().getInteger(2131492867);
        this.promptInfo = promptInfo;
        this.confirmRequired = confirmRequired;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void show(FragmentActivity host, CancellationSignal cancel, SessionCallback callback) {
        // The fragment is created even for an invalid range. fragmentManager and stateCallback are
        // set only in the branch that shows it.
        this.promptFragment = new DetailsFragment(this, new ConnectionCallback(this, callback, host));
        if (!promptInfo.isInvalidRange()) {
            this.fragmentManager = host.getSupportFragmentManager();
            this.stateCallback = callback;
            FragmentManager fm = fragmentManager;
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(2131428144, promptFragment, null);
            // Adding the transaction to the back stack lets Back pop the fragment.
            ft.addToBackStack((String) null);
            ft.commit();
        } else {
            callback.onItemAction(CancelledResult.SKIPPED, this);
        }
    }

    public final String getLabel() {
        // For example, a lower bound of 10 and an upper bound of 25 pass 15 to loadLabel.
        if (labelSource != null) {
            // The label index is the span between the two bounds.
            return Hasher.normalizeText(labelSource.loadLabel(promptInfo.getUpperBound() - promptInfo.getLowerBound()));
        }
        return null;
    }

    public final void dismissFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(promptFragment);
        ft.commit();
        // The callback hears DISMISSED only after the remove transaction is committed.
        stateCallback.onItemAction(CancelledResult.DISMISSED, this);
    }

    public interface LabelSource {
        String loadLabel(int index);
    }
}
