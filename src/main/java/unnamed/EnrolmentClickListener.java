/*
 * Handles a dialog button click by requesting an enrolment URL from the view model's enrolment
 * service and routing the response to the view. The request is observed on the main thread, marks
 * loading start when subscribed and loading finished on completion, and reports errors both to a
 * failure callback and to a shared error handler. The success handler receives the response. The
 * view then watches the view model's URL LiveData through the settings screen's view lifecycle.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.MonextEnrolmentUrlRequest;
import fr.melvania.android.model.MonextEnrolmentUrlResponse;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class EnrolmentClickListener implements DialogInterface.OnClickListener {
    public final StrongAuthenticationSettings settings;
    public final View view;

    public EnrolmentClickListener(StrongAuthenticationSettings strongAuthenticationSettings, View view) {
        this.settings = strongAuthenticationSettings;
        this.view = view;
    }

    // Requests the enrolment URL and observes the result on the view's lifecycle
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StrongAuthenticationSettings settings = this.settings;
        View view = this.view;
        EnrolmentViewModel viewModel = settings.getSettingsViewModelLazy().getValue();
        // The request carries a fixed app-scheme callback URI.
        MonextEnrolmentUrlRequest request = new MonextEnrolmentUrlRequest("com.example.bankapp://monextcallback");
        Observable<MonextEnrolmentUrlResponse> observable = viewModel.getEnrolmentService().monextEnrolementUrl(request)
                .observeOn(AndroidSchedulers.mainThread());
        LoadingStartObserver onSubscribe = new LoadingStartObserver(viewModel);
        Observable<MonextEnrolmentUrlResponse> trackedObservable = observable.doOnSubscribe(new SwitchConsumer(13, onSubscribe))
                .doOnComplete(new LoadingFinishedAction(viewModel, 0));
        LoadingFailureCallback onError = new LoadingFailureCallback(viewModel);
        Observable handledObservable = trackedObservable.doOnError(new ErrorConsumer(13, onError));
        Disposable disposable = handledObservable.subscribe(new MonextEnrolmentUrlHandler(viewModel), EnrolmentErrorHandler.INSTANCE);
        // Registering the subscription with the view model lets it be disposed together with the
        // view model's other subscriptions.
        viewModel.getDisposable().add(disposable);
        LiveData<MonextEnrolmentUrlResponse> enrolmentUrl = viewModel.getMonextUrl();
        LifecycleOwner viewLifecycleOwner = settings.getViewLifecycleOwner();
        EnrolmentUrlObserverCallback callback = new EnrolmentUrlObserverCallback(view);
        // Each click adds another request and replaces the earlier observer; a URL already held is not
        // delivered again. LiveData stops delivering once the view lifecycle is destroyed.
        MonextEnrolmentUrlResponse previous = enrolmentUrl.getValue();
        enrolmentUrl.removeObservers(viewLifecycleOwner);
        enrolmentUrl.observe(viewLifecycleOwner, response -> {
            // Uses an identity comparison, so a new response object is forwarded even when its
            // content equals the previous one.
            if (response != previous) {
                callback.invoke(response);
            }
        });
    }
}
