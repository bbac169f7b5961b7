/*
 * Logs a failed user information upload and sets the view model's errorState to false.
 */
package unnamed

class UploadUserInfoErrorHandler(
    private val viewModel: SolvencyViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Logger.instance.e(t, "Uploading user information failed")
        viewModel.errorState.value = false
    }
}
