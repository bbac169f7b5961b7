/*
 * Runnable that passes a stored VCKError to the presenter's errorListener, so the report happens
 * on whichever thread executes the task.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public final class ErrorDispatchTask implements Runnable {
    public final ErrorReportingPresenter presenter;
    public final VCKError error;

    public ErrorDispatchTask(ErrorReportingPresenter errorReportingPresenter, VCKError vCKError) {
        this.presenter = errorReportingPresenter;
        this.error = vCKError;
    }

    @Override
    public final void run() {
        this.presenter.errorListener.onError(this.error);
    }
}
