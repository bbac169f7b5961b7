package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.LiveData;

import fr.melvania.android.model.MonextEnrolmentUrlRequest;
import fr.melvania.android.model.MonextEnrolmentUrlResponse;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings.ObserverWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Dialog button handler that starts enrolment and shows the resulting URL through the view.
 */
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
        int counter = StrongAuthenticationSettings.counter;
        StrongAuthenticationViewModel viewModel = settings.getViewModel();
        MonextEnrolmentUrlRequest request = new MonextEnrolmentUrlRequest("com.example.bankapp://monextcallback");
        Observable<MonextEnrolmentUrlResponse> observable = viewModel.api.monextEnrolementUrl(request)
                .observeOn(AndroidSchedulers.mainThread());
        EnrolmentSubscribeCallback onSubscribe = new EnrolmentSubscribeCallback(viewModel);
        Observable<MonextEnrolmentUrlResponse> trackedObservable = observable.doOnSubscribe(new SubscribeConsumer(13, onSubscribe))
                .doOnComplete(new CompleteAction(viewModel, 3));
        EnrolmentErrorCallback onError = new EnrolmentErrorCallback(viewModel);
        // This runs before the failure consumer passed to subscribe.
        Observable handledObservable = trackedObservable.doOnError(new ErrorConsumer(13, onError));
        EnrolmentResultCallback onResult = new EnrolmentResultCallback(viewModel);
        Disposable disposable = handledObservable.subscribe(new NextConsumer(12, onResult), new FailureConsumer(13, EnrolmentFailureCallback.INSTANCE));
        // The view model's disposable container holds the subscription, not this listener.
        viewModel.getDisposable().add(disposable);
        LiveData enrolmentUrl = settings.getViewModel().enrolmentUrl;
        LifecycleOwner viewLifecycleOwner = settings.getViewLifecycleOwner();
        EnrolmentUrlObserverCallback callback = new EnrolmentUrlObserverCallback(view);
        // Each click adds another request and another observer. LiveData stops delivering once the
        // view lifecycle is destroyed.
        enrolmentUrl.observe(viewLifecycleOwner, new ObserverWrapper(callback));
    }
}
