/*
 * Implements ContentFrameLayout.a_2 and only stores the WindowDelegate passed in.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameHost implements ContentFrameLayout.a_2 {
    public final WindowDelegate delegate;

    public ContentFrameHost(WindowDelegate delegate) {
        this.delegate = delegate;
    }
}
