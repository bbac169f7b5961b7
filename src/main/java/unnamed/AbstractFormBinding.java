/*
 * Abstract data-binding base that holds final references to the views of a form layout: a submit
 * button, a filter, a container, an alert card, three styled recycler lists, four text views and a
 * spacer. Subclasses fill in the two bindable variables, a view model of type EMailListLoader and
 * a title string, through the abstract setters. The constructor only stores the views it is given,
 * and the binding logic lives in the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FloatingFilter;
import fr.melvania.android.ui.components.StyledRecyclerView;

public abstract class AbstractFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final FloatingFilter filter;

  public final FrameLayout container;

  public final AlertCard alertCard;

  public final StyledRecyclerView resultsList;

  public final StyledRecyclerView historyList;

  public final StyledRecyclerView optionsList;

  public final TextView titleText;

  public final Space spacer;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView captionText;

  public EMailListLoader viewModel;

  public String title;

  public AbstractFormBinding(Object bindingComponent, View root,
      MaterialButton submitButton,
      FloatingFilter filter,
      FrameLayout container,
      AlertCard alertCard,
      StyledRecyclerView resultsList,
      StyledRecyclerView historyList,
      StyledRecyclerView optionsList,
      TextView titleText,
      Space spacer,
      TextView subtitleText,
      TextView footerText,
      TextView captionText) {
    // The third argument reserves 11 slots for the observable fields this binding may register.
    super(bindingComponent, root, 11);
    this.submitButton = submitButton;
    this.filter = filter;
    this.container = container;
    this.alertCard = alertCard;
    this.resultsList = resultsList;
    this.historyList = historyList;
    this.optionsList = optionsList;
    this.titleText = titleText;
    this.spacer = spacer;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  public abstract void setViewModelState(EMailListLoader viewModelState);

  public abstract void setTitle(String title);
}
