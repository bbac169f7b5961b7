/*
 * Data-binding holder for a payment screen: it keeps a button, a WebView, a status text and an
 * included toolbar binding, plus the FaqViewModel2 that subclasses assign through setModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentWebviewBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final WebView webView;

    public final TextView statusText;

    public final ToolbarBinding header;

    public FaqViewModel2 model;

    public PaymentWebviewBinding(Object object, View view, MaterialButton materialButton, WebView webView, TextView textView, ToolbarBinding toolbarBinding) {
        // The 4 is passed to ViewDataBinding as the number of local observable fields this binding
        // tracks.
        super(object, view, 4);
        this.button = materialButton;
        this.webView = webView;
        this.statusText = textView;
        this.header = toolbarBinding;
    }

    public abstract void setModel(FaqViewModel2 faqViewModel);

}
