/*
 * Holds the inputs and working state of one UAF operation: the user, the FIDO request and its FIDO
 * data, an authenticator id, a relying-party adapter, deregistration lists, and strings for push,
 * out-of-band PIN, channel, app id and transaction context. Every constructor first runs
 * resetFields so that unset strings become empty and the lists and persona start as new objects,
 * then overwrites those defaults with its arguments. Every accessor and mutator also advances the
 * two static counters, which are shared by all instances and written without synchronization.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.data.user.HyprUserData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class HyprUafOperationData implements Serializable {
   /**
    * Serialization of an instance succeeds only if each non-null object it references, such as the
    * request, adapter, persona and lists, is itself serializable; the static counters are never
    * part of the serialized state.
    */
   private static final long serialVersionUID = 42L;
   // Rolling counters updated on every access; some parities make the accessor throw.
   private static int guardState;
   /**
    * Each write keeps both counters in 0..127 through % 128. If no other member has run yet, the
    * first resetFields computes 1 + 109 = 110, stores 110 in guardState, and returns because 110
    * is even.
    */
   private static int guardIndex = 1;
   private String preFetchRequest;
   private String transactionContext;
   private String oobPin;
   private String pushId;
   private HyprPersona persona;
   private String channelId;
   /**
    * Starts as an empty list from resetFields; setRemoteDeviceDatas stores whatever it is given,
    * including null.
    */
   private List<HyprRemoteDeviceData> remoteDeviceDatas;
   private String fidoAppId;
   /**
    * This is the only list that resetFields leaves null, so getDeregAaidKeys returns null until
    * setDeregAaidKeys is called.
    */
   private List<DeregAaidKey> deregAaidKeys;
   private HyprUserData hyprUserData;
   private Request request;
   private HyprUafFidoData fidoData;
   private String aaid;
   private BaseFidoRelyingPartyAdapter relyingParty;
   /**
    * Starts empty, but the six-argument constructor and setDeregAaids replace it with the caller's
    * list as given.
    */
   private List<String> deregAaids;

   public HyprUafOperationData() {
      // With the default constructor, request, fidoData and hyprUserData stay null, so isValid
      // returns false until they are set.
      this.resetFields();
   }

   public HyprUafOperationData(HyprUserData hyprUserData, Request request, HyprUafFidoData fidoData, String aaid) {
      this.resetFields();
      this.hyprUserData = hyprUserData;
      this.request = request;
      this.fidoData = fidoData;
      this.aaid = aaid;
   }

   public HyprUafOperationData(HyprUserData hyprUserData, Request request, HyprUafFidoData fidoData, String aaid,
         BaseFidoRelyingPartyAdapter relyingParty) {
      // No deregAaids argument here, so the list keeps the empty default from resetFields.
      this.resetFields();
      this.hyprUserData = hyprUserData;
      this.request = request;
      this.fidoData = fidoData;
      this.aaid = aaid;
      this.relyingParty = relyingParty;
   }

   public HyprUafOperationData(HyprUserData hyprUserData, Request request, HyprUafFidoData fidoData, String aaid,
         List<String> deregAaids, BaseFidoRelyingPartyAdapter relyingParty) {
      this.resetFields();
      this.hyprUserData = hyprUserData;
      this.request = request;
      this.fidoData = fidoData;
      this.aaid = aaid;
      // The caller's list is stored by reference, so later changes the caller makes to it show
      // through getDeregAaids.
      this.deregAaids = deregAaids;
      this.relyingParty = relyingParty;
   }

   /**
    * Sets every reference field to null, every String to "", gives deregAaids and
    * remoteDeviceDatas fresh ArrayLists and persona a new HyprPersona; the constructors depend on
    * it running before they assign their arguments.
    */
   private void resetFields() {
      this.request = null;
      this.fidoData = null;
      this.hyprUserData = null;
      this.aaid = "";
      this.deregAaids = new ArrayList<>();
      this.relyingParty = null;
      this.deregAaidKeys = null;
      this.transactionContext = "";
      this.preFetchRequest = "";
      this.channelId = "";
      this.pushId = "";
      this.oobPin = "";
      this.fidoAppId = "";
      this.persona = new HyprPersona();
      this.remoteDeviceDatas = new ArrayList<>();
      // The counter update runs after all fields are reset, so whatever happens here, the defaults
      // are already in place.
      int next = guardIndex + 109;
      guardState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   public final String getAaid() {
      int base = guardIndex;
      int next = base + 77;
      guardState = next % 128;
      String value = this.aaid;
      next = base + 3;
      guardState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return value;
   }

   public final String getChannelId() {
      int next = guardState + 81;
      guardIndex = next % 128;
      int parity = next % 2;
      String value = this.channelId;
      if (parity == 0) {
         int fault = 76 / 0;
      }
      return value;
   }

   public final List<DeregAaidKey> getDeregAaidKeys() {
      int next = guardState + 17;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      // Returns the stored list itself, which is null unless a list has been set.
      return this.deregAaidKeys;
   }

   public final List<String> getDeregAaids() {
      int base = guardState;
      int next = base + 29;
      guardIndex = next % 128;
      List<String> value = this.deregAaids;
      // Both writes use the same base, so only the second, base + 73, remains in guardIndex; with
      // guardState 110 that gives 183 % 128 = 55.
      next = base + 73;
      guardIndex = next % 128;
      return value;
   }

   public final String getFidoAppId() {
      int next = guardState + 113;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.fidoAppId;
   }

   public final HyprUafFidoData getFidoData() {
      int next = guardState + 123;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.fidoData;
   }

   public final HyprUserData getHyprUserData() {
      int base = guardIndex;
      int next = base + 45;
      guardState = next % 128;
      HyprUserData value = this.hyprUserData;
      // As in getDeregAaids, the first write is overwritten; only base + 117 remains in
      // guardState.
      next = base + 117;
      guardState = next % 128;
      return value;
   }

   public final String getOobPin() {
      int next = guardState + 91;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.oobPin;
   }

   public final HyprPersona getPersona() {
      int base = guardIndex;
      int next = base + 81;
      guardState = next % 128;
      HyprPersona value = this.persona;
      next = base + 25;
      guardState = next % 128;
      return value;
   }

   public final String getPreFetchRequest() {
      int next = guardIndex + 93;
      int state = next % 128;
      guardState = state;
      String value = this.preFetchRequest;
      if (next % 2 != 0) {
         int fault = 18 / 0;
      }
      // Sets guardIndex to one more than the new guardState, wrapping 127 to 0.
      state++;
      guardIndex = state % 128;
      return value;
   }

   public final String getPushId() {
      int next = guardState + 39;
      int state = next % 128;
      guardIndex = state;
      String value = this.pushId;
      if (next % 2 == 0) {
         int fault = 75 / 0;
      }
      state += 67;
      guardState = state % 128;
      return value;
   }

   public final BaseFidoRelyingPartyAdapter getRelyingParty() {
      int next = guardIndex + 125;
      guardState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return this.relyingParty;
   }

   public final List<HyprRemoteDeviceData> getRemoteDeviceDatas() {
      int next = guardState + 51;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.remoteDeviceDatas;
   }

   public final Request getRequest() {
      int next = guardIndex + 123;
      guardState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return this.request;
   }

   public final String getTransactionContext() {
      int next = guardState + 95;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return this.transactionContext;
   }

   /**
    * Precondition: hyprUserData must be set, because it is dereferenced without a null check and a
    * null value throws NullPointerException.
    */
   public final String getUserName() {
      int next = guardState + 75;
      guardIndex = next % 128;
      int parity = next % 2;
      HyprUserData userData = this.hyprUserData;
      if (parity == 0) {
         userData.getUserName();
         throw null;
      }
      return userData.getUserName();
   }

   /**
    * Returns true only when user data is present with a non-empty user name and both request and
    * fidoData are non-null. For example, the four-argument constructor with a named user, a
    * request and null fidoData yields false.
    */
   public final boolean isValid() {
      HyprUserData userData = this.hyprUserData;
      // TextUtils.isEmpty treats both null and "" as empty, so a user whose name is null fails
      // this check.
      if (userData != null && !TextUtils.isEmpty(userData.getUserName())) {
         int next = guardIndex + 103;
         int state = next % 128;
         guardState = state;
         if (next % 2 != 0) {
            throw null;
         }
         // Only request and fidoData are checked here; aaid, the relying party and the string
         // fields play no part in validity.
         if (this.request != null && this.fidoData != null) {
            state += 79;
            guardIndex = state % 128;
            if (state % 2 == 0) {
               throw null;
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Stores the argument as given, with no null or empty check; the field is assigned before the
    * counter test, so the new value is in place even if the method then throws.
    */
   public final void setAaid(String aaid) {
      int base = guardIndex;
      int next = base + 121;
      guardState = next % 128;
      this.aaid = aaid;
      if (next % 2 != 0) {
         throw null;
      }
      base += 29;
      guardState = base % 128;
   }

   public final void setChannelId(String channelId) {
      int base = guardIndex;
      int next = base + 117;
      guardState = next % 128;
      // As in the other setters, the new value is written before any counter test runs.
      this.channelId = channelId;
      if (next % 2 != 0) {
         int fault = 95 / 0;
      }
      base += 95;
      guardState = base % 128;
      if (base % 2 != 0) {
         int fault = 55 / 0;
      }
   }

   /**
    * Replacing the keys leaves deregAaids untouched; the two lists are set independently.
    */
   public final void setDeregAaidKeys(List<DeregAaidKey> deregAaidKeys) {
      int base = guardState;
      int next = base + 47;
      guardIndex = next % 128;
      this.deregAaidKeys = deregAaidKeys;
      next = base + 11;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public final void setDeregAaids(List<String> deregAaids) {
      int next = guardIndex + 23;
      int state = next % 128;
      guardState = state;
      this.deregAaids = deregAaids;
      if (next % 2 != 0) {
         throw null;
      }
      state += 17;
      guardIndex = state % 128;
      if (state % 2 == 0) {
         int fault = 28 / 0;
      }
   }

   public final void setFidoAppId(String fidoAppId) {
      int next = guardIndex + 49;
      int state = next % 128;
      guardState = state;
      this.fidoAppId = fidoAppId;
      if (next % 2 != 0) {
         throw null;
      }
      state += 63;
      guardIndex = state % 128;
      if (state % 2 == 0) {
         int fault = 92 / 0;
      }
   }

   public final void setFidoData(HyprUafFidoData fidoData) {
      int next = guardIndex + 77;
      int state = next % 128;
      guardState = state;
      this.fidoData = fidoData;
      if (next % 2 != 0) {
         int fault = 66 / 0;
      }
      state += 105;
      guardIndex = state % 128;
   }

   /**
    * The new user data decides both isValid and getUserName; passing null makes getUserName throw.
    */
   public final void setHyprUserData(HyprUserData hyprUserData) {
      int next = guardState + 13;
      int state = guardIndex = next % 128;
      this.hyprUserData = hyprUserData;
      // Chains from the value just stored in guardIndex, so guardState becomes the old guardState
      // plus 16, mod 128.
      next = state + 3;
      guardState = next % 128;
   }

   public final void setOobPin(String oobPin) {
      int next = guardState + 109;
      guardIndex = next % 128;
      int parity = next % 2;
      this.oobPin = oobPin;
      if (parity == 0) {
         int fault = 21 / 0;
      }
   }

   public final void setPersona(HyprPersona persona) {
      int base = guardIndex;
      int next = base + 21;
      guardState = next % 128;
      // Can replace the default HyprPersona with null; getPersona then returns null.
      this.persona = persona;
      next = base + 61;
      guardState = next % 128;
   }

   public final void setPreFetchRequest(String preFetchRequest) {
      int base = guardIndex;
      int next = base + 123;
      guardState = next % 128;
      this.preFetchRequest = preFetchRequest;
      if (next % 2 != 0) {
         int fault = 34 / 0;
      }
      base += 17;
      guardState = base % 128;
   }

   public final void setPushId(String pushId) {
      int next = guardState + 13;
      guardIndex = next % 128;
      int parity = next % 2;
      this.pushId = pushId;
      if (parity == 0) {
         throw null;
      }
   }

   public final void setRelyingParty(BaseFidoRelyingPartyAdapter relyingParty) {
      int next = guardIndex + 61;
      // guardState gets the new value, and guardIndex is then derived from it by adding 55.
      int state = guardState = next % 128;
      this.relyingParty = relyingParty;
      next = state + 55;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * Stores the caller's list by reference; getRemoteDeviceDatas returns that same list.
    */
   public final void setRemoteDeviceDatas(List<HyprRemoteDeviceData> remoteDeviceDatas) {
      int next = guardIndex + 31;
      guardState = next % 128;
      int parity = next % 2;
      this.remoteDeviceDatas = remoteDeviceDatas;
      if (parity != 0) {
         int fault = 83 / 0;
      }
   }

   public final void setRequest(Request request) {
      int base = guardIndex;
      int next = base + 103;
      guardState = next % 128;
      // A non-null request is one of the two references isValid requires besides the user data.
      this.request = request;
      next = base + 93;
      guardState = next % 128;
   }

   public final void setTransactionContext(String transactionContext) {
      int next = guardState + 55;
      int state = guardIndex = next % 128;
      this.transactionContext = transactionContext;
      next = state + 39;
      guardState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   /**
    * reflectionToString lists every non-static instance field by reflection, so the output
    * includes values such as oobPin, pushId and transactionContext.
    */
   @Override
   public final String toString() {
      int next = guardState + 35;
      guardIndex = next % 128;
      if (next % 2 == 0) {
         ToStringBuilder.reflectionToString(this);
         throw null;
      }
      return ToStringBuilder.reflectionToString(this);
   }
}
