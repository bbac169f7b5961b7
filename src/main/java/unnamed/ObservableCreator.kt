/*
 * Function object that ignores its Boolean and returns a new Observable. Each Observable is driven
 * by a WalletProvisioningSubscriber built from the repository, the tag and the fixed product code.
 */
package unnamed

import io.reactivex.Observable

class ObservableCreator(
    private val repository: WalletProvisioningHelper,
    private val tag: String
) : (Boolean) -> Observable<*> {

    private val productCode = "bnppf"

    override fun invoke(value: Boolean): Observable<*> {
        return Observable.create(
            WalletProvisioningSubscriber(
                repository = repository,
                productCode = productCode,
                tag = tag
            )
        )
    }
}
