/*
 * Turns a click into one of four actions picked by the kind number given at construction: closing
 * a settings screen, opening the deactivation screen from a settings fragment, passing an account
 * to a shared static callback, or selecting an item in a store by the clicked view's index. The
 * target is stored untyped and cast only when clicked, so it must match the type its kind expects
 * or onClick throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity;
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsFragment;

import fr.melvania.android.model.AccountOverview;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 each pick their own branch; every other value, negative ones included,
     * falls to the item-selection branch.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsActivity activity = (SettingsActivity) this.target;
                // Closing goes through the back-press path, so the activity's own back handling
                // decides what happens.
                activity.onBackPressed();
                return;
            case 1:
                Fragment fragment = (SettingsFragment) this.target;
                NullChecks.checkParameter(fragment, "this$0");
                // The intent's context is the fragment's host activity, read when the click
                // happens.
                fragment.startActivity(new Intent(fragment.getActivity(), DeactivationActivity.class));
                return;
            case 2:
                AccountOverview account = (AccountOverview) this.target;
                UnaryFunction<? super AccountOverview, kotlin.Unit> callback = FabricAnalyticsListener.callback;
                NullChecks.checkParameter(account, "$account");
                UnaryFunction<? super AccountOverview, kotlin.Unit> currentCallback = FabricAnalyticsListener.callback;
                // The static callback is read at click time; when none is set, the click does
                // nothing.
                if (currentCallback != null) {
                    currentCallback.invoke(account);
                    return;
                }
                return;
            default:
                ItemStore itemStore = (ItemStore) this.target;
                itemStore.getClass();
                // Opaque counter arithmetic; the divisions by zero throw ArithmeticException on odd steps.
                int next = ItemStore.offset + 67;
                ItemStore.cursor = next % 128;
                int parity = next % 2;
                // The clicked view itself must be an ItemTag, because its index chooses the key.
                ItemStore.ItemTag tag = (ItemStore.ItemTag) view;
                tag.getClass();
                int counter = ItemStore.ItemTag.counter;
                int mixed = (counter ^ 0x51) + ((counter & 0x51) << 1);
                int step = mixed % 128;
                if (mixed % 2 == 0) {
                    throw null;
                }
                int index = tag.index;
                step += 73;
                ItemStore.ItemTag.counter = step % 128;
                if (step % 2 != 0) {
                    int trap = 57 / 0;
                }
                // The tag's index selects from the shared keys array, so an index outside it
                // throws ArrayIndexOutOfBoundsException.
                itemStore.items.select(ItemStore.keys[index]);
                int last = ItemStore.offset + 25;
                ItemStore.cursor = last % 128;
                if (last % 2 != 0) {
                    int finalTrap = 9 / 0;
                }
                return;
        }
    }
}
