/*
 * Ignores its Boolean input and creates a new Observable from a StatusObservableSource over the
 * controller, with refresh always false.
 */
package unnamed

import io.reactivex.Observable

internal class StatusObservableMapper(
    private val source: ProvisioningController
) : Function1<Boolean, Observable<ProvisioningStatus>> {

    private val refresh = false

    override fun invoke(it: Boolean): Observable<ProvisioningStatus> {
        return Observable.create(
            StatusObservableSource(source, refresh)
        )
    }

}
