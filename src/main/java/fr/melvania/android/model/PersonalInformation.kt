package fr.melvania.android.model

/**
 * The customer's family and budget, as the solvency form asks for them.
 */
interface PersonalInformation {
    var maritalStatus: MaritalStatus?
    var childrenNumber: Int?
    var monthlyIncome: Int?
    var primaryHomeRent: Int?
    var secondaryHomeRent: Int?
    var creditOtherAmount: Int?
}
