package unnamed

/** The blocking dialog that a screen shows while its request runs (createDialog's). */
typealias SheetDialog = androidx.appcompat.app.AlertDialog
