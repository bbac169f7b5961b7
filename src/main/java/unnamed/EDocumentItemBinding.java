package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding of layout e_document_item (tag layout/e_document_item_0): its card and two texts, as the app's mapper builds it.
 */
public class EDocumentItemBinding extends BaseCardBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final MaterialCardView cardView;
    public final TextView textView1;
    public long dirtyFlags;

    public EDocumentItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, cardView, textView1, textView2);
        this.cardView = cardView;
        this.textView1 = textView1;
    }

    @Override
    public void executeBindings() {
        titleView.setText(text);
    }

    @Override
    public void setText(String text) {
        this.text = text;
        requestRebind();
    }
}
