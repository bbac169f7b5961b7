package unnamed;

import android.text.Editable;
import android.view.View;

/** The clear-text icon's tap: it empties the field. */
public final class ClickDelegate implements View.OnClickListener {
    public final ClearTextIconDelegate owner;
    public final int type;

    public ClickDelegate(ClearTextIconDelegate owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Editable text = owner.editText == null ? null : owner.editText.getText();
        if (text != null) {
            text.clear();
        }
    }
}
