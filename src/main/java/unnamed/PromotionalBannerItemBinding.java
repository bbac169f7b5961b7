package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import fr.melvania.android.model.PushMessage;
import fr.melvania.android.ui.components.BannerCard;
import kotlin.Pair;

/**
 * The binding of layout promotional_banner_item (tag layout/promotional_banner_item_0): its root BannerCard, as the app's mapper builds it; PushMessageAdapter shows it.
 * The card shows its view model's message: the title and text of its type, a button where the type leads to a screen, and
 * its close button, which hides the type.
 */
public class PromotionalBannerItemBinding extends BannerCardBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final BannerCard card;
    public long dirtyFlags;

    public PromotionalBannerItemBinding(DataBindingComponent bindingComponent, View root, BannerCard card) {
        super(bindingComponent, root, card);
        this.card = card;
    }

    @Override
    public void setViewModel(PushMessageViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    /** The message's field (0) asks for a rebind when the adapter hands the holder another message. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0;
    }

    @Override
    public void executeBindings() {
        PushMessageViewModel viewModel = this.viewModel;
        LiveData<PushMessage> messageData = viewModel != null ? viewModel.messageLiveData() : null;
        updateLiveDataRegistration(0, messageData);
        PushMessage message = messageData != null ? messageData.getValue() : null;
        if (message == null) {
            return;
        }
        Resources resources = card.getResources();
        Pair<Integer, Integer> texts = viewModel.texts(message);
        card.setTitle(texts != null ? resources.getString(texts.getFirst()) : null);
        card.setDescription(texts != null ? resources.getString(texts.getSecond()) : null);
        card.setButtonText(viewModel.hasScreen(message) ? resources.getString(R.string.push_message_action) : null);
        card.setOnClickListener(view -> viewModel.open(view, message));
        card.setOnCloseListener(view -> viewModel.close(message));
    }
}
