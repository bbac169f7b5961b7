/*
 * Shows at most one non-cancelable progress dialog for a context and dismisses it on request.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

public final class LoaderDialogHelper {
    public final Context context;
    public ProgressDialog progressDialog;

    public LoaderDialogHelper(Context context) {
        this.context = context;
    }

    public final void showLoader(String message) {
        // Dismissing first keeps a second call from leaving the earlier dialog on screen after the
        // field is replaced.
        dismissLoader();
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setMessage(message);
        this.progressDialog.show();
    }

    public final void dismissLoader() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            try {
                this.progressDialog.dismiss();
            } catch (IllegalStateException e) {
                Log.d("", "Error while dismiss loader dialog.", e);
            }
        }
    }
}
