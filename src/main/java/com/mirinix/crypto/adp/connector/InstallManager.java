/*
 * Installs, and if needed personalizes, a trusted application through THPAgent and reports the
 * outcome to an InstallManagerListener. install posts its work to the main looper. If InstallInfo
 * exists it reports completion at once; otherwise it builds the agent from ConfigurationManager's
 * certificate and URL and requests the TA named in string resources. The install callback either
 * starts personalization or records InstallInfo and reports completion, while the personalization
 * callback records a TEE install and reports completion as personalized. A saved
 * PersonalizationInfo file decides whether personalization runs again.
 */
package com.mirinix.crypto.adp.connector;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Keep;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.TEEMode;
import com.talnobex.components.thpagent.agent.THPAgent;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.cert.CertificateException;
import java.util.Objects;

@Keep
public class InstallManager {
   /**
    * Holds this same object, set in the constructor, so the anonymous listeners can pass it to
    * onInstallComplete.
    */
   private InstallManager installManagerInst = null;
   private THPAgent mAgent = null;
   private InstallManagerListener mInstallListener = null;
   private Context mApplicationContext = null;
   private Resources res = null;
   private PersonalizationInfo persoInfo = null;
   private static final String PERSO_INFO_FILE_NAME = "personalization.hypr";
   private static final String STRING_RES_ID_TYPE = "string";
   private InstallTAListener mInstallTAListener = new InstallTAListener() {
      @Override
      public final void onInstallTACompleted(Outcome outcome) {
         Objects.toString(outcome.getEventType());
         outcome.getTaVersion();
         outcome.getTeeClient().name();
         if (outcome.getException() != null) {
            Log.i("jcaADP", Log.getStackTraceString(outcome.getException()));
         }

         switch(outcome.getEventType()) {
         case SUCCESSFUL:
            boolean isTEE = false;
            // Only a TEE client value of 1 counts as TEE; any other value takes the
            // non-personalized completion path.
            if (outcome.getTeeClient().getValue() == 1) {
               isTEE = true;
            }

            // Personalization reuses the TA name resource; returning here leaves InstallInfo unset
            // until the personalization callback succeeds.
            if (isTEE && this.needsPersonalization()) {
               InstallManager.this.mAgent.personalizeTA(InstallManager.this.res.getString(InstallManager.this.res.getIdentifier("taCrusty_install_ta", "string", InstallManager.this.mApplicationContext.getPackageName())), InstallManager.this.mPersonalizeTAListener);
               return;
            }

            // setInstance has no effect if InstallInfo already exists, so an earlier getInstance
            // call would keep isTEE false.
            InstallInfo.setInstance(isTEE);
            InstallManager.this.mInstallListener.onInstallComplete(InstallManager.this.installManagerInst, false);
            return;
         case ERROR:
            Throwable exception = outcome.getException();
            String message = exception.getMessage();
            Log.e("jcaADP", message, exception);
            InstallManager.this.mInstallListener.onInstallError(message, exception);
            return;
         // Event types other than SUCCESSFUL and ERROR throw from inside the agent's callback.
         default:
            throw new IllegalStateException("install outcome returned an unexpected event type");
         }
      }

      // personalization is needed unless the stored info matches the current version
      private boolean needsPersonalization() {
         // A missing file surfaces as an IOException from openFileInput, and a failed read as
         // IOException or ClassNotFoundException; each returns true so personalization runs. The
         // loaded record is kept in persoInfo.
         try (FileInputStream fileStream = InstallManager.this.mApplicationContext.openFileInput("personalization.hypr");
              ObjectInputStream objectStream = new ObjectInputStream(fileStream)) {
            InstallManager.this.persoInfo = (PersonalizationInfo)objectStream.readObject();
            InstallManager.this.persoInfo.getLastVersion();
         } catch (IOException e) {
            e.getMessage();
            return true;
         } catch (ClassNotFoundException e) {
            e.getMessage();
            return true;
         }

         // PersonalizationInfo's constructor stores this same "3.6.0", so a file written by
         // savePersonalizationInfo skips personalization, while any other stored version triggers
         // it.
         return !"3.6.0".equals(InstallManager.this.persoInfo.getLastVersion());
      }
   };
   private PersonalizeTAListener mPersonalizeTAListener = new PersonalizeTAListener() {
      @Override
      public final void onPersonalizeTACompleted(Outcome outcome) {
         switch(outcome.getEventType()) {
         case SUCCESSFUL:
            InstallInfo.setInstance(true);
            // Personalization starts only on the TEE path, so isTEE is recorded as true and
            // completion reports personalized.
            InstallManager.this.mInstallListener.onInstallComplete(InstallManager.this.installManagerInst, true);
            return;
         case ERROR:
            Throwable exception = outcome.getException();
            String message = exception.getMessage();
            Log.e("jcaADP", message, exception);
            InstallManager.this.mInstallListener.onInstallError(message, exception);
            return;
         default:
            throw new IllegalStateException("perso outcome returned an unexpected event type");
         }
      }
   };

   /**
    * Both arguments are required; a null in either throws IllegalArgumentException.
    */
   public InstallManager(Context applicationContext, InstallManagerListener installListener) {
      if (applicationContext != null && installListener != null) {
         this.mInstallListener = installListener;
         this.mApplicationContext = applicationContext;
         this.res = applicationContext.getResources();
         this.installManagerInst = this;
      } else {
         throw new IllegalArgumentException("parameter cannot be null");
      }
   }

   public Context getContextUsedForInstallation() {
      // InstallInfo is static, so installation done through any InstallManager in the process
      // unlocks this getter.
      if (!InstallInfo.isInstalled()) {
         throw new IllegalStateException("context can only be retrieved post installation");
      } else {
         return this.mApplicationContext;
      }
   }

   public void install() {
      // The work runs later on the main thread, so install returns before any listener call.
      Handler handler = new Handler(this.mApplicationContext.getMainLooper());
      handler.post(new Runnable() {
         @Override
         public final void run() {
            if (InstallInfo.isInstalled()) {
               InstallManager.this.mInstallListener.onInstallComplete(InstallManager.this.installManagerInst, false);
            } else {
               (new Crusty(InstallManager.this.mApplicationContext)).close();
               InstallManager.this.mAgent = new THPAgent(InstallManager.this.mApplicationContext);
               // debuggable application
               if ((InstallManager.this.mApplicationContext.getApplicationInfo().flags & 2) != 0) {
                  InstallManager.this.mAgent.setLogLevel(LogLevel.DEBUG);
               }

               try {
                  ConfigurationManager config = ConfigurationManager.getInstance(InstallManager.this.mApplicationContext);
                  // The certificate text from ConfigurationManager is wrapped in PEM BEGIN and END
                  // lines before being set as the server CA.
                  InstallManager.this.mAgent = InstallManager.this.mAgent.setServerCA("-----BEGIN CERTIFICATE-----\n" + config.getTamCertificate() + "\n" + "-----END CERTIFICATE-----");
                  InstallManager.this.mAgent = InstallManager.this.mAgent.setServerBaseUrl(config.getTamUrl());
                  InstallManager.this.mAgent.setServerTimeout(30000);
                  // The TEE mode is parsed from a string resource; a non-numeric value throws
                  // NumberFormatException, an IllegalArgumentException, which the catch below
                  // turns into onInstallError.
                  InstallManager.this.mAgent.installOrUpdateTA(InstallManager.this.res.getString(InstallManager.this.res.getIdentifier("taCrusty_install_ta", "string", InstallManager.this.mApplicationContext.getPackageName())), InstallManager.this.mInstallTAListener, TEEMode.fromInt(Integer.parseInt(InstallManager.this.res.getString(InstallManager.this.res.getIdentifier("taCrusty_teec_choice", "string", InstallManager.this.mApplicationContext.getPackageName())))), true);
               } catch (IllegalArgumentException | CertificateException | ConfigurationManagerException e) {
                  Log.i("jcaADP", Log.getStackTraceString(e));
                  InstallManager.this.mInstallListener.onInstallError("Installation Failed: " + e.getMessage(), e);
               }
            }

         }
      });
   }

   public void savePersonalizationInfo() throws IOException {
      // The old file is deleted, then a new PersonalizationInfo holding the current version is
      // written in private mode (0).
      this.mApplicationContext.deleteFile("personalization.hypr");
      try (FileOutputStream fileStream = this.mApplicationContext.openFileOutput("personalization.hypr", 0);
           ObjectOutputStream objectStream = new ObjectOutputStream(fileStream)) {
         objectStream.writeObject(new PersonalizationInfo());
      }
   }

   /**
    * Records finished personalization by saving the version file that needsPersonalization
    * compares against.
    */
   public void signalPersonalizationCompleted() throws IOException {
      this.savePersonalizationInfo();
   }
}
