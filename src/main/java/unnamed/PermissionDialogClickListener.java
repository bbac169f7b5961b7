/*
 * Dialog button handler for PdfViewerActivity. Any click, whatever button index it carries, passes
 * the WRITE_EXTERNAL_STORAGE permission name to the activity's C.launch.
 */
package unnamed;

import android.content.DialogInterface;

import com.rajat.pdfviewer.PdfViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final PdfViewerActivity activity;

    public PermissionDialogClickListener(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = PdfViewerActivity.E;
        PdfViewerActivity pdfViewerActivity = this.activity;
        // Both null checks throw before C.launch runs if the activity or the dialog is null.
        Intrinsics.checkNotNullParameter(pdfViewerActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        pdfViewerActivity.C.launch("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
