package fr.melvania.android.ui.login.idPassword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import fr.melvania.android.R
import fr.melvania.android.model.LoginHelpType
import javax.inject.Inject
import unnamed.AccessibilityDelegate
import unnamed.AnalyticsService
import unnamed.AppPreferences
import unnamed.AppUtils2
import unnamed.BaseBinding
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.OneTrustConsentManager
import unnamed.EditorActionListener
import unnamed.Logger2
import unnamed.LoginDirections
import unnamed.NavigationHelper
import unnamed.setOnSafeClickListener

class LoginIdPassword
    : BaseBindingFragment3<BaseBinding>(R.layout.fragment_login, BottomSheetType.LOGIN) {

    @Inject
    lateinit var cookieService : OneTrustConsentManager

    @Inject
    lateinit var appPreferences: AppPreferences


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController: NavController = view.findNavController()

        // we communicate success / failure through savedStateHandle of the previous fragment
        savedStateHandle = navController.previousBackStackEntry!!.savedStateHandle
        // reset the login result
        savedStateHandle.set("LOGIN_SUCCESSFUL", false)


        // keep the keyboard hidden on entering the screen
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding.versionText.text = getString(R.string.splash_screen_version, "3.28.0")

        binding.btError.setOnSafeClickListener { bt ->
            AppUtils2.navigate(R.id.action_LoginIdPassword_to_technicalProblem, bt.findNavController())
        }

        binding.loginBt.setOnSafeClickListener {

            // first check internet Connectivity
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network this is null, which takes the offline path and ends in the
            // snackbar.
            val networkCapability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if(networkCapability == null){
                Logger2.log("Device is Offline")
            }else{
                Logger2.log("Device is Online, check internet access")
                // All three are required; VALIDATED means the system has confirmed internet access
                // on that network. Missing any of them shows the no-internet snackbar.
                if(
                    networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                ) {
                    Logger2.log("Device is connected to Internet")

                    // With an empty id nothing is saved, nothing happens on screen and no snackbar
                    // is shown, because of the return below.
                    if ((binding.icm.text != null) && (binding.icm.text!!.isNotEmpty())

                    ) {
                        // save the id to shared preferences
                        val id = binding.icm.text.toString()
                        val editor = appPreferences.sharedPreferences.edit()
                        // A whitespace-only id clears the stored id, but the login still goes
                        // ahead with that text.
                        if (id.isBlank()) {
                            editor.remove(appPreferences.context.getString(R.string.pref_key_login_id)).apply()
                        } else {
                            editor.putString(appPreferences.context.getString(R.string.pref_key_login_id), id).apply()
                        }
                        // save if the login is remembered by the user for next use
                        val remember = binding.rememberCheckbox.isChecked
                        val rememberEditor = appPreferences.sharedPreferences.edit()
                        // When unchecked, the key is removed rather than stored as false.
                        if (!remember) {
                            rememberEditor.remove(appPreferences.context.getString(R.string.pref_key_remember_id)).apply()
                        } else {
                            rememberEditor.putBoolean(appPreferences.context.getString(R.string.pref_key_remember_id), remember).apply()
                        }
                        // hide the keyboard
                        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.icm.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                        NavigationHelper.navigate(findNavController(), LoginDirections(binding.icm.text.toString()))
                    }
                    // Returning here means the snackbar is shown only when there is no usable
                    // connection.
                    return@setOnSafeClickListener

                }else{
                    Logger2.log("Device not connected to Internet")
                }
            }
            //No internet Connection
            Snackbar.make(binding.loginBt, getString(R.string.login_no_internet), Snackbar.LENGTH_LONG).show()


        }

        binding.icm.setOnEditorActionListener(EditorActionListener(this))

        binding.icm.setTextInputAccessibilityDelegate(AccessibilityDelegate(binding.icm,R.string.identifier_field_description, true))

        binding.btLoginHelp.setOnSafeClickListener { bt ->
            NavigationHelper.navigate(bt.findNavController(), LoginIdPasswordDirections.actionLoginToHelp(LoginHelpType.LOST_ID_CODE))
        }

        // on loading the fragment set the SP to the correct value
        // is remember Id enabled
        binding.rememberCheckbox.isChecked = appPreferences.isRememberIdEnabled()

        // if so fill the EditText with the saved Id
        if(appPreferences.isRememberIdEnabled()){
            // get the saved login
            val savedId = appPreferences.getSavedId()
            // set the text to the edit box
            if (savedId != null) {
                binding.icm.setText(savedId)
            }


        }

        binding.btLoginHelpAndCookies.setOnSafeClickListener {
            NavigationHelper.navigate(navController,LoginIdPasswordDirections.navigateToCookies( ))
        }

        // show the cookie consent banner
        cookieService.showConsentBanner(requireActivity(), null)

    }

    lateinit var savedStateHandle: SavedStateHandle
    lateinit var currentSavedStateHandle: SavedStateHandle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // keep this screen's back stack entry - the web login reports to it, and its events are
        // propagated to the entry below
        val bt= findNavController()
        val lastBackStackEntry: NavBackStackEntry = bt.getBackStackEntry(R.id.LoginIdPassword)

        currentSavedStateHandle  = lastBackStackEntry.savedStateHandle
        // get the result of login on observed fragments
        // key is:
        // "LOGIN_SUCCESSFUL" : Boolean -> Password login OK
        val navBackStackEntryLiveData = currentSavedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESSFUL")

        // Tied to this entry's lifecycle. When its handle gets LOGIN_SUCCESSFUL = true, the flag is
        // copied into the previous entry's handle and this screen is popped.
        navBackStackEntryLiveData.observe(lastBackStackEntry,
            Observer { loginSuccessful ->
                if (loginSuccessful) {
                    // set to True for consumer
                    savedStateHandle.set("LOGIN_SUCCESSFUL", true)
                    bt.popBackStack()
                }
            }
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The failure code comes from this entry's handle, where the web login leaves it, under a
        // key taken from a string resource.
        val key = getString(R.string.passwordDisplay_failure_string)


        var error : String? = null
        // A value stored under this key with a non-String type is removed and treated as no error.
        try{
            // get failure string
            error =  currentSavedStateHandle.get<String>(key)
        }catch (e: ClassCastException){
            //remove wrong type object from saved state handle
            currentSavedStateHandle.remove<Any>(key)
        }

        if(error != null){
            // Only "0021" maps to the wrong-credentials message; any other code shows the generic
            // message, and null clears the message.
            binding.setErrorMessage(when (error) {
                // bad credentials
                "0021" -> getString(R.string.login_error_wrong_credentials)
                // default, unknown error
                else -> getString(R.string.login_error_unknown_error)
            })
        } else {
            // no error to display
            binding.setErrorMessage(null)
        }


        return view!!
    }

    // Each analytics value is a yes/no built from the stored preference at the moment this is
    // called.
    override fun trackCSData(): Map<String, String> {
        return mapOf(

            Pair( getString(R.string.AT_CS_10_LOGIN_MEM_IDENTIFIANT),AnalyticsService.formatBoolean(requireContext(), appPreferences.isRememberIdEnabled())),

            Pair( getString(R.string.AT_CS_11_LOGIN_TYPE_COOKIES),AnalyticsService.formatBoolean(requireContext(), appPreferences.isCookiesAccepted()))

        )
    }

    companion object {
        val PLACEHOLDER = 0
    }

}
