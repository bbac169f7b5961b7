/*
 * One class implements many single-method callback interfaces, and each method casts the stored
 * target to the type its callback needs. The methods insert a data entity row into SQLite, handle
 * a PDF viewer permission result, set tab titles, evaluate a piecewise transfer curve, forward a
 * deferred provider, test a string suffix, report a text recognition failure and handle a toolbar
 * menu click. Which method can run depends on the target given to the constructor; any other
 * method fails with ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.rajat.pdfviewer.PdfViewerActivity;

import fr.melvania.android.model.LoadingCallback;
import fr.melvania.android.ui.ExpensesSpreadingPeriodSelection;
import fr.melvania.android.ui.components.TabbedViewPager;
import fr.melvania.android.ui.components.TabbedViewPagerStateAdapter;

import org.apache.commons.codec.language.bm.Rule;

public final class ViewEventHandler implements DoubleTransform, ValueConsumer, DatabaseOperation,
        Deferred.DeferredHandler, Consumer3, Toolbar.OnMenuItemClickListener, OnFailureListener,
        TabLayoutMediator.TabConfigurationStrategy, Rule.RPattern {
    /**
     * The object the callback acts on; its runtime type must match the interface method that is
     * invoked.
     */
    public final Object target;

    public ViewEventHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean execute(SQLiteDatabase database) {
        // Returns true only when executeInsert gives a row id of zero or more. A null database
        // returns false, and any Exception returns false after logging.
        DataEntity entity = (DataEntity) this.target;
        boolean inserted = false;
        if (database != null) {
            try {
                SQLiteStatement statement = database.compileStatement("INSERT INTO TB_AEP_DATA_ENTITY (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)");
                boolean result;
                try {
                    statement.bindString(1, entity.uniqueIdentifier);
                    statement.bindLong(2, entity.timeStamp.getTime());
                    String data = entity.data;
                    // A null data value is stored as an empty string because bindString rejects
                    // null.
                    statement.bindString(3, data == null ? "" : data);
                    result = statement.executeInsert() >= 0L;
                } catch (Throwable e) {
                    if (statement != null) {
                        try {
                            statement.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                // On the success path the statement is closed here instead.
                statement.close();
                inserted = result;
            } catch (Exception e) {
                Logger6.log("Services", "SQLiteDataQueue", "add - Returning false: " + e.getLocalizedMessage());
            }
        }
        return inserted;
    }

    @Override
    public final void accept(Object obj) {
        PdfViewerActivity activity = (PdfViewerActivity) this.target;
        // obj is the permission result as a Boolean; a null value would fail when unboxed.
        boolean granted = (Boolean) obj;
        boolean flag = PdfViewerActivity.E;
        if (granted) {
            activity.n();
        } else {
            // On denial a dialog explains the need and offers a grant button handled by
            // PermissionDialogClickListener; the cancel button has no listener and only closes the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog.Builder titled = builder.setTitle(activity.permission_required_title);
            AlertDialog.Builder withMessage = titled.setMessage(activity.permission_required);
            AlertDialog.Builder withPositive = withMessage.setPositiveButton(activity.pdf_viewer_grant, new PermissionDialogClickListener(activity));
            withPositive.setNegativeButton(activity.pdf_viewer_cancel, null).show();
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabbedViewPager pager = (TabbedViewPager) this.target;
        TabbedViewPagerStateAdapter stateAdapter = pager.getStateAdapter();
        // Without a state adapter the tab is left without a title.
        if (stateAdapter != null) {
            // The title resource comes from the adapter for the item at the same position, so the
            // position must be within getItems().
            int titleRes = stateAdapter.getTabTitleRes(position, stateAdapter.getItems().get(position));
            View parent = tab.parent;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(parent.getResources().getText(titleRes));
        }
    }

    public final Object get() {
        // The int from getScaledMinimumFlingVelocity is returned boxed as an Integer.
        return ((ViewConfiguration) this.target).getScaledMinimumFlingVelocity();
    }

    @Override
    public final double apply2(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        double b = curve.scale;
        // Below the breakpoint the curve is linear, linearSlope * x + linearOffset; at or above
        // it, it is (scale * x + offset) ^ gamma + powerOffset. For example, with scale 1, offset
        // 0, gamma 2, powerOffset 0 and breakpoint 0.5, x = 0.6 gives 0.36.
        return x >= curve.breakpoint ? Math.pow(b * x + curve.offset, curve.gamma) + curve.powerOffset : curve.linearSlope * x + curve.linearOffset;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override
    public final boolean isMatch(CharSequence charSequence) {
        // Case-sensitive suffix test against the target string; a null charSequence throws
        // NullPointerException.
        return charSequence.toString().endsWith((String) this.target);
    }

    @Override
    public final void onFailure(Exception exc) {
        LoadingCallback callback = (LoadingCallback) this.target;
        // The failure is logged before the callback is told, so the log entry exists even if
        // loadingFailure throws.
        Logger.instance.e(exc, "Text recognition on bitmap failed");
        callback.loadingFailure();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ExpensesSpreadingPeriodSelection selection = (ExpensesSpreadingPeriodSelection) this.target;
        boolean handled;
        // Only one menu item is handled; any other item returns false so the toolbar can pass it
        // on.
        if (item.getItemId() == 2131428113) {
            ExpensesViewModel listener = selection.getViewModel();
            if (listener != null) {
                // Clearing the checked ids before navigating back discards the current selection.
                listener.setCheckedIds(java.util.Collections.emptyList());
            }
            NavController navController = selection.getNavController();
            handled = true;
            // With inclusive set to true, popBackStack also removes the destination it pops to.
            navController.popBackStack(2131428364, true);
        } else {
            handled = false;
        }
        return handled;
    }
}
