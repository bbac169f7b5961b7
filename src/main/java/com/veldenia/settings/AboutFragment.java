/*
 * Shows an About list with the app version and device id, a version and expiry line, the loaded
 * models with their versions, and Legal and EULA entries. makeItems builds one map per row,
 * holding the label's resource id under "id" and the label and value text under the keys derived
 * from the two text view ids, and SimpleAdapter binds those keys to the row views. Tapping the
 * Legal or EULA row pushes that fragment onto the back stack. A long press on the app row offers
 * to copy the about text, and a long press on the models row offers a deliberate crash. Handlers
 * find rows by comparing label text.
 */
package com.veldenia.settings;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.util.DeviceIdHelper;
import com.veldenia.util.ResourceHelper;
import com.veldenia.vvutils.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ListFragment;

public class AboutFragment extends ListFragment implements AdapterView.OnItemLongClickListener
{
    /**
     * Created in onCreateView before setupGui, which the model and expiry lookups depend on.
     */
    protected EnrollParams _params;
    /**
     * Formats the expiry in milliseconds as day, short month, year, 24-hour time and zone, using
     * the default locale.
     */
    protected SimpleDateFormat _formatter;
    protected List<Map<String, ?>> _items;


    public AboutFragment() {
        _formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss z");
    }

    /**
     * Replaces the activity's content view with the fragment, tagged with its simple class name,
     * and records the change on the back stack so that Back returns to this list.
     */
    public static void addToBackStack(FragmentActivity activity, Fragment fragment) {
        BackStackRecord ft = new BackStackRecord(activity.getSupportFragmentManager());
        ft.replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
        ft.addToBackStack(null);
        ft.commitInternal(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        _params = new EnrollParams(getActivity());
        setupGui(view);
        return view;
    }

    public void setupGui(View view) {
        int[] ids = new int[] {android.R.id.text1, android.R.id.text2};
        // These keys are used by both makeItem and SimpleAdapter, so from[0] fills text1 and
        // from[1] fills text2.
        String[] from = ResourceHelper.getResourceEntryName(getResources(), ids);
        _items = makeItems(getActivity(), from);
        ListAdapter adapter = new SimpleAdapter(getActivity(), _items, R.layout.simple_list_item, from, ids);
        setListAdapter(adapter);
        ListView lv = (ListView) view.findViewById(android.R.id.list);
        lv.setOnItemLongClickListener(this);
    }

    public String getLabel(int position) {
        // The "id" entry holds the Integer resource id put there by makeItem, and that id is
        // turned back into label text here.
        return getString((Integer) _items.get(position).get("id"));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if(getLabel(position).equals(getString(R.string.pref_legal_title))) {
            addToBackStack(getActivity(), new LegalFragment());
        }
        else if(getLabel(position).equals(getString(R.string.eula_title))) {
            addToBackStack(getActivity(), new EulaFragment());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if(getLabel(position).equals(getString(R.string.app_name))) {
            promptToCopyAboutInfo();
        }
        else if(getLabel(position).equals(getString(R.string.pref_models_title))) {
            promptToCrashTest();
        }
        // Returning true consumes every long press, including rows with no action.
        return true;
    }

    public void promptToCrashTest() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.crash_test_title)
                .setMessage(R.string.crash_test_msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The exception is thrown on the main thread inside the dialog click,
                        // which crashes the app on purpose.
                        throw new RuntimeException("crash test");
                    }
                })
                .show();
    }

    public void promptToCopyAboutInfo() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(R.string.pref_about_copy_prompt)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        copyAboutInfo();
                    }
                }).setNegativeButton(android.R.string.no, null);
        dialog.create().show();
    }

    public void copyAboutInfo() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Labels the clip with the app name and recomputes the same text that the first row shows.
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), getAboutInfo(getActivity()));
        clipboard.setPrimaryClip(clip);
    }

    public List<Map<String, ?>> makeItems(Context context, String[] from) {
        List<Map<String, ?>> items = new ArrayList<Map<String, ?>>();
        items.add(makeItem(from, R.string.app_name, getAboutInfo(context)));
        items.add(makeItem(from, R.string.pref_smma_title, getSmmaInfo()));
        // Joining with newlines puts every model into the one row.
        items.add(makeItem(from, R.string.pref_models_title, StringUtils.join(getModelNames(), "\n")));
        // The last two rows have empty values and serve only as tap targets for the Legal and EULA
        // screens.
        items.add(makeItem(from, R.string.pref_legal_title, ""));
        items.add(makeItem(from, R.string.eula_title, ""));
        return items;
    }

    public Map makeItem(String[] from, int id, String value) {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("id", id);
        item.put(from[0], getString(id));
        item.put(from[1], value);
        return item;
    }

    public String[] getModelNames() {
        MultiRecognizer recognizer;
        try {
            // Any failure to build the recognizer becomes an unchecked exception that propagates
            // out of onCreateView.
            recognizer = _params.makeRecognizer();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String[] modelNames = recognizer.getLoadedModelTypes();
        String[] modelVersions = recognizer.getLoadedModelVersions();
        String[] modelInfo = new String[modelNames.length];
        for(int i = 0; i < modelNames.length; i++) {
            // Pairs names and versions by index, so type "a" with version "1" gives "a: 1". The
            // versions array must be at least as long as the names array.
            modelInfo[i] = modelNames[i] + ": " + modelVersions[i];
        }
        return modelInfo;
    }

    public String getSmmaInfo() {
        long expiration = _params.getSmmaExpiration();
        // An expiration of 0 shows the never text, and any other value is formatted as a date.
        return String.format(getString(R.string.smma_version_info), _params.getSmmaVersion(),
                expiration == 0 ? getString(R.string.smma_expiration_never) : _formatter.format(expiration));
    }

    public String getAboutInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            int versionCode = info.versionCode;
            String deviceId = DeviceIdHelper.getDeviceId(getActivity());
            // The format receives three arguments in this order: version name, version code,
            // device id.
            return String.format(getString(R.string.app_version_info), version, versionCode, deviceId);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry for the app's own package becomes an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
