/*
 * Fragment that inflates a card layout and fills its button, title and subtitle from a
 * CardRequest, then wires the button and an image view to click handlers that receive this
 * fragment. The request and listener are fixed at construction and read only in onCreateView.
 * Between the view setup steps, static counters on this class, on CardRequest and on the touch
 * listener are stepped modulo 128, and their parity picks between branches, including whether the
 * inflated layout is attached to the container.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

@SuppressLint("ValidFragment")
public final class CardFragment extends Fragment {
    // counters driving the obfuscator's inserted arithmetic
    public static int sCounter;
    public static int sIndex = 1;
    public final CardFragment.Listener listener;
    public View rootView;
    public final CardRequest viewPresenter;

    public interface Listener {
    }

    public CardFragment(CardRequest cardRequest, DefaultSuccessScreenViewProperties defaultSuccessScreenViewProperties) {
        this.viewPresenter = cardRequest;
        this.listener = defaultSuccessScreenViewProperties;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = sCounter;
        // (i ^ 71) + ((i & 71) << 1) equals sCounter + 71, because a sum is the xor plus twice the
        // carry bits; from sCounter 0 this gives 71, so sIndex becomes 71 and, as 71 is odd, the
        // layout is inflated without attaching to the container.
        int i2 = (i ^ 71) + ((i & 71) << 1);
        sIndex = i2 % 128;
        int i4 = i2 % 2;
        CardRequest cardRequest = this.viewPresenter;
        AuthenticatorBase authenticator;
        if (i4 == 0) {
            this.rootView = layoutInflater.inflate(2131623994, viewGroup, true);
            authenticator = cardRequest.getAuthenticator();
        } else {
            this.rootView = layoutInflater.inflate(2131623994, viewGroup, false);
            authenticator = cardRequest.getAuthenticator();
        }
        // With another authenticator, its key icon is read first, as the PIN pad's page reads it.
        if (authenticator != null) {
            int i5 = sIndex + 115;
            sCounter = i5 % 128;
            if (i5 % 2 != 0) {
                authenticator.getAuthTypes();
                int i6 = 85 / 0;
            } else {
                authenticator.getAuthTypes();
            }
        }
        Button button = (Button) this.rootView.findViewById(2131427731);
        int i7 = CardRequest.counter + 9;
        int i8 = i7 % 128;
        CardRequest.index = i8;
        if (i7 % 2 == 0) {
            throw null;
        }
        i8 += 81;
        CardRequest.counter = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 16 / 0;
        }
        // The button label, title and subtitle come straight from the request's public fields.
        button.setText(cardRequest.buttonText);
        button.setOnClickListener(new ActionClickListener(this, 3));
        TextView textView = (TextView) this.rootView.findViewById(2131427733);
        int i10 = CardRequest.counter;
        int i11 = i10 + 27;
        CardRequest.index = i11 % 128;
        int i12 = i11 % 2;
        int i13 = i10 + 95;
        CardRequest.index = i13 % 128;
        int i14 = i13 % 2;
        textView.setText(cardRequest.title);
        TextView textView2 = (TextView) this.rootView.findViewById(2131427732);
        int i15 = CardRequest.index + 47;
        int i16 = CardRequest.counter = i15 % 128;
        int i17 = i15 % 2;
        int i18 = i16 + 11;
        CardRequest.index = i18 % 128;
        int i19 = i18 % 2;
        textView2.setText(cardRequest.subtitle);
        // The extra touch listener, which shows a long toast when a tap is released, is attached
        // only when this boolean resource is true.
        if (requireContext().getResources().getBoolean(2131034116)) {
            button.setOnTouchListener(new TouchClickListener() {
                public static int sCounter;
                public static int sIndex = 1;

                @Override
                public final void onTapReleased(Context context) {
                    int i21 = sCounter + 67;
                    sIndex = i21 % 128;
                    int i22 = i21 % 2;
                    Toast.makeText(context, CardFragment.this.requireContext().getString(2132082802), Toast.LENGTH_LONG).show();
                    int i23 = sIndex + 81;
                    sCounter = i23 % 128;
                    int i24 = i23 % 2;
                }
            });
            int i20 = sIndex;
            // ((i20 | 123) << 1) - (i20 ^ 123) equals sIndex + 123; from sIndex 71 that is 194, so
            // sCounter becomes 66.
            int i21 = ((i20 | 123) << 1) - (i20 ^ 123);
            sCounter = i21 % 128;
            int i22 = i21 % 2;
        }
        ((ImageView) this.rootView.findViewById(2131427730)).setOnClickListener(new ClickHandler5(this, 3));
        View view = this.rootView;
        int i23 = sCounter;
        // (i23 & 117) + (i23 | 117) likewise reduces to sCounter + 117 before the modulo.
        int i24 = (i23 & 117) + (i23 | 117);
        sIndex = i24 % 128;
        int i25 = i24 % 2;
        return view;
    }
}
