package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The consent SDK's TV list: the screen that controls it (its key handling), and its rows. */
public class ListHost {
    public Object controller;

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
