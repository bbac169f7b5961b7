package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * The text field with suggestions that the app's search and dropdown fields extend.
 */
public class BaseAutoCompleteTextView extends AutoCompleteTextView {
    public BaseAutoCompleteTextView(Context context) {
        super(context);
    }

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
