// Stand-in for the helper that draws a banner shown as a snackbar: whether the snackbar is to be shown, and its
// cards, texts and action filled from the banner's data ("title", "description", "buttonText").
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONObject;

public final class BannerHelper {
    public boolean snackbarEnabled;

    public static void applyStyle(CardView outerCard, CardView innerCard, TextView titleTextView, TextView subTextView,
            Button actionButton, ImageView leftIconImageView, ImageView rightIconImageView, JSONObject bannerData,
            OTConfiguration otConfiguration) {
        outerCard.setVisibility(View.VISIBLE);
        innerCard.setVisibility(View.VISIBLE);
        titleTextView.setText(bannerData.optString("title"));
        String description = bannerData.optString("description");
        subTextView.setText(description);
        subTextView.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
        String buttonText = bannerData.optString("buttonText");
        actionButton.setText(buttonText);
        actionButton.setVisibility(buttonText.isEmpty() ? View.GONE : View.VISIBLE);
        leftIconImageView.setVisibility(View.VISIBLE);
        rightIconImageView.setVisibility(View.VISIBLE);
    }
}
