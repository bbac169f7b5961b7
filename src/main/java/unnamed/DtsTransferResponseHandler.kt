/*
 * Stores each DTS transfer response in the view model's response holder, replacing whatever value
 * it held before.
 */
package unnamed

import fr.melvania.android.model.DtsTransferResponse

class DtsTransferResponseHandler(
  val viewModel: DtsTransferViewModel
) : (DtsTransferResponse) -> Unit {

  override fun invoke(response: DtsTransferResponse) {
    viewModel.response().value = response
  }
}
