/*
 * Once the pending dynamic-link task completes, chooses where the login splash navigates, without
 * reading the task's result. A session that is not active, or an active one with no stored token,
 * goes to the advantage screen. An active session with a token shows the login dialog if the
 * preferences ask for it, and otherwise also goes to the advantage screen. A missing preference
 * store or token service throws an uninitialized-property error.
 */
package unnamed;

import androidx.navigation.NavController;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fr.melvania.android.ui.login.splash.LoginSplash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginSplashCompleteListener implements OnCompleteListener<com.google.firebase.dynamiclinks.PendingDynamicLinkData> {
  public final LoginSplash activity;
  public final NavController navController;

  public LoginSplashCompleteListener(LoginSplash activity,
                                     NavController navController) {
    this.activity = activity;
    this.navController = navController;
  }

  @Override
  public final void onComplete(Task task) {
    LoginSplash activity = this.activity;
    int initialValue = LoginSplash.INITIAL_VALUE;
    // These checks throw if the captured activity, navigation controller or task is null.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    NavController navController = this.navController;
    Intrinsics.checkNotNullParameter(navController, "$navController");
    Intrinsics.checkNotNullParameter(task, "it");
    Logger2.Sink logTree = Logger2.ROOT;
    logTree.log("Prompt user to login");

    AppPreferences pref = activity.preferenceStore;
    if (pref != null) {
      if (pref.isSessionActive()) {
        AuthTokenManager authTokenManager = activity.dynamicLinkService;
        boolean val;
        if (authTokenManager != null) {
          String token = authTokenManager.tokenStore.getToken();
          // A token that is null, empty or only whitespace counts as absent.
          if (token == null || StringsKt.isBlank(token)) {
            val = true;
          } else {
            val = false;
          }
          if (!val) {
            AppPreferences pref2 = activity.preferenceStore;
            if (pref2 != null) {
              // This is the only branch that opens the login dialog; every other outcome uses the
              // advantage action.
              if (pref2.shouldPromptLogin()) {
                AppUtils2.navigateWithArg(R.id.showLoginDialog, navController);
              } else {
                AppUtils2.navigateWithArg(R.id.loginToAdvantageAction, navController);
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
              throw null;
            }
          } else {
            AppUtils2.navigateWithArg(R.id.loginToAdvantageAction, navController);
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("oAuthTokenHandlerService");
          throw null;
        }
      } else {
        AppUtils2.navigateWithArg(R.id.loginToAdvantageAction, navController);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
      // The helper above always throws, so the following throw null is never reached.
      throw null;
    }
  }
}
