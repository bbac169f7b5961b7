package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout settings_faq_answer (tag layout/settings_faq_answer_0), as the app's mapper builds it: the views of PaymentWebviewBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * SettingsFaqAnswer shows it.
 */
public class SettingsFaqAnswerLayoutBinding extends PaymentWebviewBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public SettingsFaqAnswerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsFaqAnswerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (WebView) bindings[2], (TextView) bindings[3], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setModel(FaqViewModel2 model) {
        this.model = model;
        requestRebind();
    }

    /** The title shows the question, or the loading text while the answer comes (the model's answerHtml). */
    @Override
    protected void executeBindings() {
        if (model != null) {
            updateLiveDataRegistration(0, model.getAnswerHtml());
            statusText.setText(model.getAnswerHtml().getValue());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
