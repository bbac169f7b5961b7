package unnamed

/** AppCompat's AlertDialog.Builder, under the name that the screens use. */
typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
