// Stand-in for the PDF viewer library's activity: it holds the texts of its storage-permission dialog and the
// launcher that asks for that permission. A renderer is not rebuilt here: it shows no PDF, so n() (save the
// shown PDF once the permission is granted) has nothing to save.
package com.rajat.pdfviewer;

import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

public class PdfViewerActivity extends AppCompatActivity {
    /** The library's companion flag, read before each of its callbacks. */
    public static boolean E;

    public String permission_required_title = "Permission required";
    public String permission_required = "Storage permission is required to save the file.";
    public String pdf_viewer_grant = "Grant";
    public String pdf_viewer_cancel = "Cancel";

    /** Asks for a permission by its name. */
    public ActivityResultLauncher<String> C;

    /** Whether the loading progress shows. */
    public boolean progressShown;

    /** Shows or hides the loading progress. */
    public static void k(PdfViewerActivity activity, boolean shown) {
        activity.progressShown = shown;
    }

    /** Tells the user that the PDF could not be loaded. */
    public void m(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    /** Saves the shown PDF; see the note at the top. */
    public void n() {
    }
}
