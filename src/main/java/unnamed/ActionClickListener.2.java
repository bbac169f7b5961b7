package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity;
import com.google.android.material.appbar.MaterialToolbar;

import fr.melvania.android.model.AuthenticationResult;

/**
 * type picks the handler, and first and second hold the two objects it casts to, which differ by
 * type.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Any type other than 0 or 1. first must be an AuthenticationResult.Delegated or the
            // cast throws; its callback hears the cancel before r is called.
            default: {
                final AuthenticationResult result = (AuthenticationResult) this.first;
                final androidx.navigation.d navController = (androidx.navigation.d) this.second;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                ((AuthenticationResult.Delegated) result).getCallback().onCancel();
                navController.r();
                return;
            }
            case 1: {
                final ToolbarScreen screen = (ToolbarScreen) this.first;
                final MaterialToolbar materialToolbar = (MaterialToolbar) this.second;
                final int classInit = ToolbarScreen.classInit;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(materialToolbar, "$this_with");
                // The toolbar passed in is the one captured with the listener, not the clicked
                // view.
                screen.handleToolbarClick(materialToolbar);
                return;
            }
            case 0: {
                final DeveloperActivationActivity developerActivationActivity = (DeveloperActivationActivity) this.first;
                EditText editText = (EditText) this.second;
                final int p = DeveloperActivationActivity.p;
                Intrinsics.checkNotNullParameter(developerActivationActivity, "this$0");
                // The field's text is read on each click, so the current contents are passed.
                developerActivationActivity.k(editText.getText().toString());
                return;
            }
        }
    }
}
