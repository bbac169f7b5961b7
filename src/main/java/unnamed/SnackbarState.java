package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The banner snackbar's state (whether the user may dismiss it) and how its cards show a message. */
public final class SnackbarState {
    public boolean isDismissible;
    /** Whether the user closed it. */
    public boolean dismissed;

    /** Both cards show; the texts and the action take the message's, and what it lacks is hidden. */
    public static void bindCards(CardView cardPrimary, CardView cardSecondary, TextView title, TextView subtitle, Button action,
                                 ImageView iconPrimary, ImageView iconSecondary, BannerSettings.Message message) {
        cardPrimary.setVisibility(View.VISIBLE);
        cardSecondary.setVisibility(View.VISIBLE);
        title.setText(message.title);
        subtitle.setText(message.subtitle);
        subtitle.setVisibility(TextUtils.isEmpty(message.subtitle) ? View.GONE : View.VISIBLE);
        action.setText(message.action);
        action.setVisibility(TextUtils.isEmpty(message.action) ? View.GONE : View.VISIBLE);
    }

    /** The primary icon is the banner's own, when it has one. */
    public static void bindIcons(BannerSettings settings, ImageView iconPrimary) {
        if (settings.iconRes != 0) {
            iconPrimary.setImageResource(settings.iconRes);
        }
    }
}
