/*
 * Acts as a listener for several unrelated interfaces while holding one untyped target, which each
 * callback casts to the type it needs. An instance therefore only works through the interface that
 * matches what it was built with. A mismatched target surfaces as a ClassCastException when that
 * callback runs. The callbacks produce a count label, tab titles, a numeric curve transform and a
 * toolbar click result.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialog.PromptPage;
import fr.melvania.android.model.AuthenticationRequest;
import fr.melvania.android.ui.login.idPassword.LoginHelp;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiListenerAdapter implements DoubleTransform, TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener, PromptPage.LabelSource {
    public final Object target;


    public MultiListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final String loadLabel(int i) {
        NetworkPayload payload = (NetworkPayload) this.target;
        // Counter bookkeeping; the division below throws when the counter is even.
        int state = WalletAmountRange.index + 39;
        WalletAmountRange.state = state % 128;
        int parity = state % 2;
        AuthenticationErrorArgs args = (AuthenticationErrorArgs) payload.data;
        AuthenticationRequest authenticationRequest = args.authenticationRequest;
        Intrinsics.checkNotNullParameter(authenticationRequest, "$authenticationRequest");
        Context context = args.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String errorDescription = authenticationRequest.getErrorDescription();
        // When the request carries its own error description, that text is used as a format string
        // with the count as its only argument. Otherwise a plurals resource picks the wording for
        // count i and also receives i as its format argument.
        String quantityString = errorDescription != null ? String.format(errorDescription, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1))
                : context.getResources().getQuantityString(2131951621, i, Integer.valueOf(i));
        int nextState = WalletAmountRange.state + 25;
        WalletAmountRange.index = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 54 / 0;
        }
        return quantityString;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab i takes the i-th list element as its text, so position must be within the list's
        // bounds.
        tab.setText((CharSequence) ((List) this.target).get(i));
    }

    @Override
    public final double apply2(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;

            double breakpoint = curve.breakpoint;
            double linearSlope = curve.linearSlope;
            // Inputs at or above breakpoint*linearSlope take the power branch, (d^(1/gamma) -
            // offset)/scale. Smaller inputs take d/linearSlope. Example with gamma 2, offset 0,
            // scale 1, breakpoint 0.1 and linearSlope 2: d=0.04 is below 0.2 and gives 0.02, while
            // d=0.25 gives sqrt(0.25)=0.5.
            return d >= breakpoint * linearSlope ? (Math.pow(d, 1.0 / curve.gamma) - curve.offset) / scale : d / linearSlope;

    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        LoginHelp loginHelp = (LoginHelp) this.target;
        int placeholder = LoginHelp.PLACEHOLDER;
        Intrinsics.checkNotNullParameter(loginHelp, "this$0");
        // Only this one item id is consumed, by calling r() on the fragment's NavController. Other
        // items return false, so they are left for other handlers.
        if (menuItem.getItemId() == 2131428113) {
            NavHostFragment.findNavController(loginHelp).r();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
