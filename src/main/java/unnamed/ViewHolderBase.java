package unnamed;

import android.view.View;

/**
 * A holder of one view, that its subclasses keep under their own type.
 */
public class ViewHolderBase {
    public final View itemView;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
