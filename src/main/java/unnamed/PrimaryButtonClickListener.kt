package unnamed

import android.view.View

class PrimaryButtonClickListener(
  val dialog: WarningBottomDialog,
  val navController: androidx.navigation.d,
) : (View) -> Unit {
  override fun invoke(v: View) {
    // The dialog's callback runs first. Dismissal follows only if it returns normally.
    this.dialog.params.onPrimaryButton.invoke(v, navController)
    this.dialog.dismiss()
  }
}
