package unnamed;

import android.widget.ProgressBar;

/** The content of a page's view: its progress bar while the page loads. */
public final class ContentBinding {
    public final ProgressBar progressBar;

    public ContentBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
