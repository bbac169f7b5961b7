/*
 * Exposes feature flags as booleans read from Firebase Remote Config. Construction registers the
 * XML defaults, sets a zero minimum fetch interval and asynchronously requests the Firebase
 * Messaging token into token. Server values replace the defaults only after fetchRemoteConfig
 * completes successfully. Until then each getter returns the default, or false where the defaults
 * file lacks the key.
 */
package unnamed

import com.google.firebase.ktx.Firebase
import fr.melvania.android.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit

class RemoteFeatureFlags {
   val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

   var token: String? = null

   init {
      // This call is asynchronous and not awaited, so getters read before it finishes may see
      // Remote Config's own false instead of these defaults.
      remoteConfig.setDefaultsAsync(R.xml.feature_flags_default)

      remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
         // Zero seconds means every fetchAndActivate asks the server instead of reusing a cached
         // result.
         minimumFetchIntervalInSeconds = TimeUnit.SECONDS.toSeconds(0)
      })

      val task = FirebaseMessaging.getInstance().token
      // token stays null until this fires, and on failure it is never set.
      task.addOnSuccessListener {
         token = it
         Logger.debug("Firebase token received")
      }
         .addOnFailureListener {
         }
   }

   fun fetchRemoteConfig(onComplete: (Boolean) -> Unit) {
      Logger.info("Fetch feature remote configuration")
      // Values are activated only when the fetch succeeds; the completed task reaches onComplete
      // through CompleteListenerAdapter.
      remoteConfig.fetchAndActivate()
         .addOnCompleteListener(CompleteListenerAdapter(onComplete))
   }

   fun isCashSwitchEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_bascule_comptant")
   }

   fun isCreditRequestEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_credit_request")
   }

   fun isSplitSwitchEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_bascule_fractionne")
   }

   fun isExpensesSpreadingEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_expenses_spreading")
   }

   fun isFaqEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_faq")
   }

   fun isTransferEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_virement")
   }

   fun isOnlinePaymentEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_online_payment")
   }

   fun isPinByAppEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_pin_by_app")
   }

   fun isReportEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_report")
   }

   fun isSolvencyEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_solvency")
   }

   fun isUpdateVatCardEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_update_vat_card")
   }

   fun isWalletEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_wallet")
   }

   fun isMonthlyPaymentChangeEnabled(): Boolean {
      return remoteConfig.getBoolean("feature_modif_mensualite")
   }
}
