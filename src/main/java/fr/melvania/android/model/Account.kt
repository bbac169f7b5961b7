/*
 * Shared account shape: a required id plus nullable vendor, type and solvency alert.
 */
package fr.melvania.android.model

interface Account {
    var accountId: String
    var vendorId: String?
    var accountType: AccountType?
    var solvencyAlert: Boolean?
}
