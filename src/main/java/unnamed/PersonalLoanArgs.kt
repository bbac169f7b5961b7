package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.PersonalLoan

/** The argument of the personal loan's details: the loan, under "personalLoan". */
data class PersonalLoanArgs(val personalLoan: PersonalLoan) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalLoanArgs {
            bundle.classLoader = PersonalLoanArgs::class.java.classLoader
            val personalLoan = bundle.getParcelable<PersonalLoan>("personalLoan")
                ?: throw IllegalArgumentException("Required argument \"personalLoan\" is missing or null")
            return PersonalLoanArgs(personalLoan)
        }
    }
}
