// Stand-in for the consent SDK's TV vendor list (a RecyclerView adapter): its screen, the selected row and a
// row's views.
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VendorListAdapter {
    public final Object listener;
    public int selectedPosition = -1;

    public VendorListAdapter(Object listener) {
        this.listener = listener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemLayout;
        public final TextView nameText;

        public ViewHolder(View itemLayout, TextView nameText) {
            super(itemLayout);
            this.itemLayout = itemLayout;
            this.nameText = nameText;
        }
    }
}
