package fr.melvania.android.ui

/** The payment account change screen's constants, as its toolbar's close reads them. */
object PaymentAccountModification {
    const val DEFAULT_INDEX = 0
}
