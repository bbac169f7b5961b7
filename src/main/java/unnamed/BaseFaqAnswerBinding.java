package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The base of SettingsFaqAnswerBinding (layout settings_faq_answer_card): its close and validate buttons
 * and its included toolbar. BaseFaqBinding is the name of transaction_payment_home's binding.
 */
public abstract class BaseFaqAnswerBinding extends ViewDataBinding {
    public final MaterialButton btnClose;
    public final Button btnValidate;
    public final ToolbarBinding v;

    protected BaseFaqAnswerBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnClose, Button btnValidate, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.btnClose = btnClose;
        this.btnValidate = btnValidate;
        this.v = toolbar;
    }
}
