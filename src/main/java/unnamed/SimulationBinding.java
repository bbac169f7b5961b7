/*
 * Data-binding base for a cash transfer amount screen: it holds references to the layout's views
 * together with an included toolbar binding. A generated subclass implements setViewModel to
 * attach a CashTransferViewModel that drives the bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.SimulationSummaryCard;
import fr.melvania.android.ui.components.StateButton;

public abstract class SimulationBinding extends ViewDataBinding {
    public final StateButton btCashTransferAmountSelectionValidation;
    public final SimulationSummaryCard summaryCard;
    public final LinearLayout container;
    public final EditText firstField;
    public final EditText secondField;
    public final SeekBar seekBar;
    public final ToolbarBinding toolbarLayout;
    public final TextView title;
    /**
     * Not assigned in this class; it stays null until a subclass stores the model in it.
     */
    public CashTransferViewModel viewModel;

    public SimulationBinding(Object obj, View view, StateButton stateButton, SimulationSummaryCard summaryCard, LinearLayout container, EditText firstField,
                                EditText secondField, SeekBar seekBar, ToolbarBinding infoPanel, TextView title) {
        // The 10 is passed to ViewDataBinding as the number of local observable fields this
        // binding tracks.
        super(obj, view, 10);
        this.btCashTransferAmountSelectionValidation = stateButton;
        this.summaryCard = summaryCard;
        this.container = container;
        this.firstField = firstField;
        this.secondField = secondField;
        this.seekBar = seekBar;
        // The included layout's binding arrives under the name infoPanel and is stored as
        // toolbarLayout.
        this.toolbarLayout = infoPanel;
        this.title = title;
    }

    public abstract void setViewModel(CashTransferViewModel cashTransferViewModel);
}
