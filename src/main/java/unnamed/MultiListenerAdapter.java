package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialog.PromptPage;
import fr.melvania.android.model.AuthenticationRequest;
import fr.melvania.android.ui.login.idPassword.LoginHelp;

import java.util.List;

/**
 * Each callback casts target to its own type, so an instance works only for the callback whose
 * target type it was given.
 */
public final class MultiListenerAdapter implements DoubleTransform, TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener, PromptPage.LabelSource {
    public final Object target;


    public MultiListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final String loadLabel$core_release(int i) {
        NetworkPayload payload = (NetworkPayload) this.target;
        // Counter bookkeeping; the division below throws when the counter is even.
        int state = WalletAmountRange.stateB + 39;
        WalletAmountRange.stateA = state % 128;
        int parity = state % 2;
        AuthenticationErrorArgs args = (AuthenticationErrorArgs) payload.data;
        AuthenticationRequest authenticationRequest = args.authenticationRequest;
        Intrinsics.f(authenticationRequest, "$authenticationRequest");
        Context context = args.context;
        Intrinsics.f(context, "$context");
        String errorDescription = authenticationRequest.getErrorDescription();
        String quantityString = errorDescription != null ? MathUtil.h(new Object[]{Integer.valueOf(i)}, 1, errorDescription, "format(...)")
                : context.getResources().getQuantityString(2131951621, i, Integer.valueOf(i));
        int nextState = WalletAmountRange.stateA + 25;
        WalletAmountRange.stateB = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 54 / 0;
        }
        return quantityString;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // target must be a List with an entry for every tab position.
        tab.a((CharSequence) ((List) this.target).get(i));
    }

    @Override
    public final double apply2(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;

            double breakpoint = curve.breakpoint;
            double linearSlope = curve.linearSlope;
            // Piecewise curve: inputs below breakpoint times linearSlope are divided by
            // linearSlope, others take the gamma root, minus offset, over scale. With breakpoint
            // 0.5 and linearSlope 2, d = 0.5 gives 0.25.
            return d >= breakpoint * linearSlope ? (Math.pow(d, 1.0 / curve.gamma) - curve.offset) / scale : d / linearSlope;

    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        LoginHelp loginHelp = (LoginHelp) this.target;
        int placeholder = LoginHelp.PLACEHOLDER;
        Intrinsics.f(loginHelp, "this$0");
        // Only this item id is handled; returning false leaves other items to the remaining click
        // handling.
        if (menuItem.getItemId() == 2131428113) {
            yi3.h(loginHelp).r();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
