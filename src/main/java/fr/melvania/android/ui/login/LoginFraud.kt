/*
 * Bottom sheet in which either of two buttons stores a PIN-lock date in preferences and then calls
 * the navigation controller. The first button sets the date three months after the day the view
 * was created, the second one month after it. Both write dd/MM/yyyy text under the same key, so
 * the latest press overwrites any earlier one.
 */
package fr.melvania.android.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import java.time.LocalDate
import javax.inject.Inject
import unnamed.ActionButtonsBindingBase
import unnamed.AppPreferences
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.DateFormatter
import unnamed.setOnSafeClickListener

class LoginFraud : BaseBindingFragment3<ActionButtonsBindingBase>(
    R.layout.login_fraud,
    BottomSheetType.FRAUD_WARNING
) {

    @Inject lateinit var appPreferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        // Captured once per view creation; LocalDate.plusMonths clamps to month end, so 31 January
        // plus one month gives February's last day.
        val today: LocalDate = LocalDate.now()

        binding!!.secondButton.setOnSafeClickListener {
            val date = DateFormatter.format(today.plusMonths(1), "dd/MM/yyyy")
            appPreferences.preferences.edit().putString(appPreferences.context.getString(R.string.pincode_locked), date)
                .apply()
            navController.r()
        }

        binding!!.firstButton.setOnSafeClickListener {
            val date = DateFormatter.format(today.plusMonths(3), "dd/MM/yyyy")
            appPreferences.preferences.edit().putString(appPreferences.context.getString(R.string.pincode_locked), date)
                .apply()
            navController.r()
        }
    }
}
