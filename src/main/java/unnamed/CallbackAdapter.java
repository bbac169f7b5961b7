/*
 * Bundles five unrelated callbacks in one class: each method casts the stored target to the type
 * it needs, so a caller must pair the target with the interface it registers the adapter under.
 * onUriSelected writes a fragment's PDF bytes to a chosen URI and then offers a viewer chooser.
 * onMenuItemClick handles one toolbar item by navigating back. test forwards to a function. then
 * picks one of two Task continuations by the stored type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fr.melvania.android.ui.document.EDocumentPDF;
import fr.melvania.android.ui.settings.noaddr.AccountNoAddressInfosHelp;

import io.reactivex.functions.Predicate;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements ResultCallback, Continuation, Predicate, Consumer3, Toolbar.OnMenuItemClickListener {
    /**
     * Only then() reads this: the value 3 routes to the TaskCompletionSource branch and every
     * other value routes to the FirebaseRemoteConfig branch.
     */
    public final int type;
    /**
     * Each callback casts this to a different class, so calling a method that does not match the
     * stored object fails with ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onUriSelected(Object obj) {
        // Any Throwable, including an IOException from opening or writing the stream, is rethrown
        // unchecked so the callback signature needs no throws clause.
        try {
            EDocumentPDF fragment = (EDocumentPDF) this.target;
            Uri uri = (Uri) obj;
            int i = EDocumentPDF.ZERO;
            Intrinsics.checkNotNullParameter(fragment, "");
            // A null URI makes the method do nothing at all.
            if (uri != null) {
                OutputStream outputStream = null;
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                if (contentResolver != null) {
                    outputStream = contentResolver.openOutputStream(uri);
                }
                // A resolver that returns no stream skips the write, but the chooser below is
                // still launched for the URI.
                if (outputStream != null) {
                    outputStream.write(fragment.pdfBytes);
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/pdf");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen viewer read the
                // content URI.
                intent.setFlags(1);
                requireContext.startActivity(Intent.createChooser(intent, fragment.getString(2132084466)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        AccountNoAddressInfosHelp fragment = (AccountNoAddressInfosHelp) this.target;
        int i = AccountNoAddressInfosHelp.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "");
        // Returning false for any other item leaves the click unhandled so other handling can take
        // it.
        if (menuItem.getItemId() != 2131428113) {
            return false;
        }
        JsonParser3.from(fragment).goBack();
        return true;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        UnaryFunction function = (UnaryFunction) this.target;
        Intrinsics.checkNotNullParameter(function, "");
        // The function must return a Boolean; a null or another type fails on the cast or the
        // unboxing.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.type) {
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.target, task);
            case 3:
                return Utils.a((TaskCompletionSource) this.target, task);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
