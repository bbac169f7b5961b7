/*
 * One callback object implements four unrelated listener interfaces, and each callback casts the
 * stored target to the type it needs. As a result consumer it either sets a navigation flag from
 * an activity result or copies a PDF file to a location the user picked. As a pattern it matches
 * text against a string. As a vendor-list listener it syncs a select-all control, and as a toolbar
 * menu listener it navigates back. An instance must therefore only be used through the callback
 * its target was built for; type only chooses a branch inside accept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;

import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.rajat.pdfviewer.PdfViewerActivity;

import fr.melvania.android.ui.ExpensesSpreadingSelection;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import org.apache.commons.codec.language.bm.Rule;

public final class DispatchingListener implements OTVendorUtils.ItemListener, ResultConsumer, Toolbar.h, Rule.RPattern {
    /**
     * Read only by accept: 2 selects the PDF-save branch, and any other value selects the
     * navigation branch.
     */
    public final int type;
    public final Object target;

    public DispatchingListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        try {
            switch (this.type) {
                default: {
                    final androidx.navigation.d navController = (androidx.navigation.d) this.target;
                    final ActivityResult activityResult = (ActivityResult) o;
                    Intrinsics.checkNotNullParameter(navController, "$navController");
                    Intrinsics.checkNotNullParameter(activityResult, "result");
                    // A result code of 0 is RESULT_CANCELED, so the same navigation call gets true
                    // when the launched screen was cancelled and false for any other result.
                    if (activityResult.a == 0) {
                        navController.t(2131430008, true);
                        return;
                    }
                    navController.t(2131430008, false);
                    return;
                }
                case 2: {
                    final PdfViewerActivity activity = (PdfViewerActivity) this.target;
                    final ActivityResult saveResult = (ActivityResult) o;
                    final boolean e = PdfViewerActivity.E;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Continues only on -1 (RESULT_OK) with a non-null Intent that carries a URI;
                    // any other outcome returns without writing or showing anything.
                    if (saveResult.a != -1) {
                        return;
                    }
                    final Intent b = saveResult.b;
                    if (b == null) {
                        return;
                    }
                    final Uri data = b.getData();
                    if (data == null) {
                        return;
                    }
                    // A failure to open the destination propagates unchanged through sneakyThrow.
                    final OutputStream openOutputStream = activity.getContentResolver().openOutputStream(data);
                    if (openOutputStream != null) {
                        try {
                            final String filePath = activity.B;
                            // When the source path is null, the destination stream is still opened
                            // and closed, but no bytes are copied.
                            if (filePath != null) {
                                StreamUtils.copy(new FileInputStream(new File(filePath)), openOutputStream, 8192);
                            }
                        } catch (Throwable t) {
                            // Rethrowing inside try/finally closes the stream with the original
                            // failure attached before that failure leaves the method.
                            try {
                                throw t;
                            } finally {
                                ContactMerger.closeSafely(openOutputStream, t);
                            }
                        }
                        ContactMerger.closeSafely(openOutputStream, null);
                    }
                    // Reached after a copy and also when no stream could be opened. If the message
                    // is null, the Intrinsics call with the property name runs and a null throw
                    // follows, so that path never returns normally.
                    final String savedMessage = activity.p;
                    if (savedMessage != null) {
                        Toast.makeText(activity, savedMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.k("file_saved_successfully");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original checked exception as it is; its return type only
            // lets this throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isMatch(final CharSequence charSequence) {
        // The target must be a String on this path.
        return Rule.c(charSequence, (String) this.target);
    }

    @Override
    public final void onItemClick(final String s, final boolean b) {
        final ActionState state = (ActionState) this.target;
        Intrinsics.checkNotNullParameter(state, "this$0");
        Intrinsics.checkNotNullParameter(s, "vendorMode");
        // The select-all control follows the click only when the clicked mode equals the name of
        // the screen's current mode; clicks for any other mode change nothing.
        if (Intrinsics.a(VendorModes.nameOf(state.currentMode), s)) {
            state.selectAll.setSelected(b);
        }
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final ExpensesSpreadingSelection selection = (ExpensesSpreadingSelection) this.target;
        final int classInit = ExpensesSpreadingSelection.classInit;
        Intrinsics.checkNotNullParameter(selection, "this$0");
        // Any other menu item returns false so the menu can keep dispatching it; only this one ID
        // consumes the click and navigates back.
        if (menuItem.getItemId() != 2131428113) {
            return false;
        }
        selection.navigateBack();
        return true;
    }

    // Rethrows checked exceptions from the stream calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
