/*
 * Handles events for one of two extensions, with the behaviour chosen by the kind passed to the
 * constructor. Kind 0 casts the extension to IdentityExtension. When the map in event.e holds
 * optedouthitsent read as false, it calls a.e with the configuration module name and passes an
 * IdentityConfig built from the result to u, but only if the result's status is SET and the
 * privacy status is OPT_OUT. Any other kind casts the extension to UserProfileExtension and sends
 * a triggered consequence of type csp to j for write or to i for delete, based on the operation in
 * its detail map.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;
import com.adobe.marketing.mobile.SharedStateStatus;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;

import java.util.Map;

public final class ExtensionEventHandler3 implements ExtensionEventListener {
   // 0 handles Identity audience responses, anything else handles UserProfile rule consequences
   public final int kind;
   /**
    * Must be an IdentityExtension for kind 0 and a UserProfileExtension otherwise, because hear
    * casts it without checking and a wrong type throws ClassCastException.
    */
   public final Extension extension;

   public ExtensionEventHandler3(Extension extension, int kind) {
      this.kind = kind;
      this.extension = extension;
   }

   @Override
   public final void hear(Event event) {
      int kind = this.kind;
      Extension extension = this.extension;
      switch (kind) {
         case 0: {
            IdentityExtension identityExtension = (IdentityExtension) extension;
            Map<String, Object> data = event.e;
            // The flag must be present and read as false; a null map or a missing key skips all
            // processing without logging.
            if (data != null && data.containsKey("optedouthitsent") && !DataReader.getBoolean("optedouthitsent", data)) {
               SharedStateResolution resolution = SharedStateResolution.ANY;
               // A null result or any status other than SET falls through to the trace log below.
               SharedStateResult result = identityExtension.a.e("com.adobe.module.configuration", event, false, resolution);
               if (result != null) {
                  SharedStateStatus status = SharedStateStatus.SET;
                  if (result.a == status) {
                     IdentityConfig configuration = new IdentityConfig(result.b);
                     // Once the status is SET the handler returns, whatever the privacy status is;
                     // only OPT_OUT leads to the call to u.
                     if (((MobilePrivacyStatus) configuration.privacyStatus).equals(MobilePrivacyStatus.OPT_OUT)) {
                        identityExtension.u(configuration);
                     }
                     return;
                  }
               }
               Logger6.trace("Identity", "IdentityExtension", "processAudienceResponse : Unable to process the Identity events in the event queue because the configuration shared state is pending.");
            }
            return;
         }
         default: {
            UserProfileExtension userProfileExtension = (UserProfileExtension) extension;
            // With b null, the consequence is never read and only a debug line is logged.
            if (userProfileExtension.b == null) {
               Logger6.debug("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.");
            } else {
               try {
                  Map consequence = DataReader.getTypedMap(Object.class, event.e, "triggeredconsequence");
                  // Only consequences of type csp are handled; a missing or empty
                  // triggeredconsequence map, or any other type, is ignored without logging.
                  if (consequence != null && !consequence.isEmpty() && "csp".equals(DataReader.getString("type", consequence))) {
                     String id = DataReader.getString("id", consequence);
                     Map detail = DataReader.getTypedMap(Object.class, consequence, "detail");
                     if (detail != null && !detail.isEmpty()) {
                        Logger6.debug("UserProfile", "UserProfileExtension", "Processing UserProfileExtension Consequence with id (%s)", id);
                        String operation = DataReader.getString("operation", detail);
                        // The operation match is case-sensitive; a null or unknown operation is
                        // logged as invalid.
                        if ("write".equals(operation)) {
                           userProfileExtension.j(event, detail);
                        } else if ("delete".equals(operation)) {
                           userProfileExtension.i(event, detail);
                        } else {
                           Logger6.debug("UserProfile", "UserProfileExtension", "Invalid UserProfileExtension consequence operation");
                        }
                     } else {
                        Logger6.debug("UserProfile", "UserProfileExtension", "Unable to process UserProfileExtension Consequence. Invalid detail provided for consequence id (%s)", id);
                     }
                  }
               } catch (Exception e) {
                  // Exceptions thrown while reading the maps, or by j and i, are logged as a
                  // warning and not rethrown to the event dispatcher.
                  Logger6.warning("UserProfile", "UserProfileExtension", "Could not extract the consequence information from the rules response event - (%s)", e);
               }
            }
            return;
         }
      }
   }
}
