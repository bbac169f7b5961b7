package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.session.SessionCallback;
import unnamed.AuthOption;
import unnamed.CancelledResult;
import unnamed.Hasher;
import unnamed.LabelProvider;
import unnamed.PromptInfo;
import unnamed.ResultCallback;
import unnamed.TemplateLabelSource;

/**
 * Authentication option whose isAvailable always returns true. show either adds the prompt
 * fragment or, if the prompt's range is invalid, reports SKIPPED.
 */
public final class PromptPage extends AuthOption {

    public final String title;
    public final String subtitle;
    public final LabelSource labelSource;
    public final boolean isCompact;
    public final boolean isWide;
    public final PromptInfo promptInfo;
    public final boolean confirmRequired;
    public final int iconRes;
    public final int animDuration;

    public DetailsFragment promptFragment;
    public FragmentManager fragmentManager;
    public ResultCallback stateCallback;

    /**
     * A null title, subtitle or label source falls back to a string resource. Title and subtitle
     * are normalized whether they were supplied or defaulted.
     */
    public PromptPage(final Context context, String title, String subtitle, LabelProvider labelSource, PromptInfo promptInfo, boolean confirmRequired) {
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
        // The fragment is created before the range check, so promptFragment is set on both paths.
        this.promptFragment = new DetailsFragment(this, new ConnectionCallback(this, callback, host));
        if (!promptInfo.isInvalidRange()) {
            // fragmentManager and stateCallback are set only on this valid-range path, and
            // dismissFragment relies on both.
            this.fragmentManager = host.getSupportFragmentManager();
            this.stateCallback = callback;
            FragmentManager fm = fragmentManager;
            a_2 ft = new a_2(fm);
            ft.f(2131428144, promptFragment, null);
            ft.c((String) null);
            ft.i(false);
        } else {
            // With an invalid range the fragment is never shown, and the caller gets SKIPPED at
            // once.
            callback.onResult(CancelledResult.SKIPPED, this);
        }
    }

    public final String getLabel() {
        if (labelSource != null) {
            // The label index is the span between the two bounds.
            return Hasher.normalizeText(labelSource.loadLabel(promptInfo.getUpperBound() - promptInfo.getLowerBound()));
        }
        return null;
    }

    /**
     * Call only after show has taken the valid-range path; otherwise fragmentManager and
     * stateCallback are still null. Reports DISMISSED to the callback passed to show.
     */
    public final void dismissFragment() {
        a_2 ft = new a_2(fragmentManager);
        ft.n(promptFragment);
        ft.i(false);
        stateCallback.onResult(CancelledResult.DISMISSED, this);
    }

    public interface LabelSource {
        String loadLabel(int index);
    }
}
