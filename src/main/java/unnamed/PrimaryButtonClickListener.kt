/*
 * On click, runs the dialog's primary action if one is set, then dismisses the dialog.
 */
package unnamed

import android.view.View

class PrimaryButtonClickListener(
  val dialog: WarningBottomDialog,
  val navController: androidx.navigation.NavController,
) : (View) -> Unit {
  override fun invoke(v: View) {
    this.dialog.params.primaryAction?.invoke(v, navController)
    this.dialog.dismiss()
  }
}
