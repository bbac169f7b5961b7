package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * AndroidX's ListFragment: a fragment whose layout holds a ListView with the
 * id android.R.id.list. The adapter may be set before the view exists; clicks on a row reach
 * onListItemClick.
 */
public class ListFragment extends Fragment {
    private ListAdapter adapter;
    private ListView list;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = (ListView) view.findViewById(android.R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                onListItemClick((ListView) parent, row, position, id);
            }
        });
        if (adapter != null) {
            list.setAdapter(adapter);
        }
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (list != null) {
            list.setAdapter(adapter);
        }
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}
