// Stand-in for AppCompat's MenuAdapter (androidx.appcompat.view.menu), under the short name that the code
// calls: the rows of its menu a, one text row an item.
package androidx.appcompat.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class e extends BaseAdapter {
    public final f a;

    public e(f menu) {
        this.a = menu;
    }

    @Override
    public int getCount() {
        return a.f.size();
    }

    @Override
    public h getItem(int position) {
        return (h) a.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(a.getItem(position).getTitle());
        return row;
    }
}
