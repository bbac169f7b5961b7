package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of header_setting: the customer's name and id, and the area that takes the clicks.
 */
public class HeaderSettingBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.clickArea, 1);
        VIEWS_WITH_IDS.put(R.id.customerNameText, 2);
        VIEWS_WITH_IDS.put(R.id.customerIdText, 3);
    }

    public final View clickArea;

    public final TextView customerNameText;

    public final TextView customerIdText;

    public HeaderSettingBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private HeaderSettingBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        clickArea = (View) bindings[1];
        customerNameText = (TextView) bindings[2];
        customerIdText = (TextView) bindings[3];
        root.setTag(null);
    }

    public static HeaderSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflate(inflater, 2131624148, root, attachToRoot, null);
    }
}
