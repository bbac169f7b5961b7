/*
 * Dagger factory that, given a ReportMonthlyPaymentSubmitFailure, creates a
 * ReportSubmitFailureInjector sharing this factory's AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ReportMonthlyPaymentSubmitFailure;

public final class ReportSubmitFailureInjectorFactory implements AndroidInjector.Factory
{
  public final AppComponent appComponent;

  public ReportSubmitFailureInjectorFactory(AppComponent appComponent)
  {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object activity)
  {
    ReportMonthlyPaymentSubmitFailure reportMonthlyPaymentSubmitFailure = (ReportMonthlyPaymentSubmitFailure) activity;
    // getClass() acts as a null check: a null activity throws NullPointerException here instead of
    // being accepted.
    reportMonthlyPaymentSubmitFailure.getClass();

    return new ReportSubmitFailureInjector(this.appComponent);
  }
}
