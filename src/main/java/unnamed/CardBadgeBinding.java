/*
 * Data-binding class for a card layout. It maps the root card and six child views into the base
 * binding, then keeps a dirty-flag word. executeBindings only clears the flags and binds no
 * values. onFieldChange always returns false, so observed field changes never schedule a rebind;
 * only invalidateAll does.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.Badge;

public final class CardBadgeBinding extends BaseCardBadgeBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root card, which has no
   * entry here, so mapBindings is called with 7 slots: the root plus six children.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(android.R.id.title, 1);
    VIEW_IDS.put(R.id.badge, 2);
    VIEW_IDS.put(R.id.badge_status, 3);
    VIEW_IDS.put(android.R.id.summary, 4);
    VIEW_IDS.put(R.id.card_deeplink, 5);
    VIEW_IDS.put(R.id.cta, 6);
  }

  public CardBadgeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }
  /**
   * Each cast must match the view type that the layout declares for that id; otherwise
   * construction fails with a ClassCastException.
   */
  private CardBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Badge) bindings[2]
        , (MaterialButton) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (Button) bindings[5]
        );
    // All bits are set until invalidateAll() narrows the flags to 1 before calling requestRebind().
    this.dirtyFlags = -1L;
    ((MaterialCardView) bindings[0]).setTag(null);
    // Storing the binding on the root view under R.id.dataBinding lets the binding be retrieved
    // from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public long dirtyFlags;
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from invalidateAll until the next executeBindings resets the flags to zero.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int i) {
    return false;
  }

  // SettingAuthenticationCard's inflate (its layout is setting_authentication_card).
  public static CardBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return BindingUtils2.inflateBinding(inflater, R.layout.setting_authentication_card, root, attachToRoot, null);
  }
}
