/*
 * Keeps the set of remote machines linked to this app under one namespace, along with the current
 * and default choice and the shared session state for the operation in progress. The id list,
 * current id and default id are saved to HyprPrefs under keys built from the namespace and class
 * name. Each HyprRemoteDeviceData is rebuilt from its id when the context constructor runs.
 * remoteDeviceDbIds and remoteDevices are parallel lists kept in the same order, and lookup by
 * position, deletion and reselection all depend on that. Setup payloads add machines; explicit
 * deletes or a status response that no longer lists a machine remove them, and push or authorize
 * payloads only refresh sessionData.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobAuthorizePayload;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveAuthentication;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveTransaction;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupPayloadV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupPayloadV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeUnlockRespReq;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsStatusRespMachine;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprMachineState;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushPayloadAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprTransactionData;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote device datas.
 */
@Keep
public final class HyprRemoteDeviceDatas implements Serializable {
  /**
   * Fixed serialVersionUID: Java serialization rejects a stream whose stored value differs, so
   * changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 42L;
  /**
   * Instance field, not static, so it is written as part of this object's serialized form; the
   * class is final, so its value is always "HYPR_CM_HyprRemoteDeviceDatas".
   */
  private final String logTag = "HYPR_CM_" + HyprRemoteDeviceDatas.class.getSimpleName();
  /**
   * Current session data.
   */
  private HyprSessionData sessionData;
  /**
   * Namespace.
   */
  private String namespace = "";
  /**
   * The current remote device db id (set from Prefs)
   */
  private String curRemoteDeviceDbId = "";
  /**
   * The default remote device db id (set from Prefs)
   */
  private String defaultRemoteDeviceDbId = "";
  /**
   * The remote device db ids (set from Prefs)
   */
  private List<String> remoteDeviceDbIds = new ArrayList<>();
  /**
   * The remote devices (not set from Prefs - instantiated on creation or later registrations)
   */
  private List<HyprRemoteDeviceData> remoteDevices = new ArrayList<>();

  /**
   * Constructor.
   */
  public HyprRemoteDeviceDatas() {
    // Builds an instance without reading prefs: namespace stays empty, both lists are empty and no
    // current or default id is set. Keys written later from this instance therefore begin with an
    // underscore, for example "_HyprRemoteDeviceDatas_PrefsKey_CurRemoteDeviceDbId".
    sessionData = new HyprSessionData();
  }

  /**
   * Restores saved state in a fixed order: current id, default id, the id list, and last one
   * device per id. The device step must come last because loadRemoteDevices iterates
   * remoteDeviceDbIds. With namespace "abc" the current-id key is
   * "abc_HyprRemoteDeviceDatas_PrefsKey_CurRemoteDeviceDbId".
   */
  public HyprRemoteDeviceDatas(Context context, String namespace) {
    sessionData = new HyprSessionData(context);
    this.namespace = namespace;

    // Load current remote device id from Prefs
    curRemoteDeviceDbId = HyprPrefs.getSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "CurRemoteDeviceDbId", "");

    // Load default remote device id from Prefs
    defaultRemoteDeviceDbId = HyprPrefs.getSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "DefaultRemoteDeviceDbId", "");

    // Parse out the ArrayList of RemoteDeviceDbIds from Prefs
    String remoteDeviceDbIdsStr = HyprPrefs.getSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "RemoteDeviceIds", ObjectSerializer.serialize(context, new ArrayList<String>()));
    // The fallback is a serialized empty list, so a missing key still deserializes to an empty
    // list; only a stored empty string reaches the else branch.
    if (!TextUtils.isEmpty(remoteDeviceDbIdsStr)) {
      // Unchecked cast: the stored value must deserialize to a List of String. It must also be an
      // ArrayList at runtime, because deleteRemoteDevice and addRemoteDevice cast it to ArrayList
      // when saving it back.
      remoteDeviceDbIds = (List<String>) ObjectSerializer.deserialize(context, remoteDeviceDbIdsStr);
    } else {
      App.isShowDebug(context, -1L);
      remoteDeviceDbIds = new ArrayList<>();
    }

    // Create the HyprRemoteDeviceData objects based on saved
    // RemoteDeviceDbIds in Preferences
    loadRemoteDevices(context);
  }


  /**
   * Returns the live session object shared by every add, authorize and push handler below, not a
   * copy.
   */
  public final HyprSessionData getCurSessionData() {
    return sessionData;
  }

  /**
   * Replaces the shared session object; later payload handlers write into the new one.
   */
  public final void setCurSessionData(HyprSessionData sessionData) {
    this.sessionData = sessionData;
  }

  /**
   * Returns null rather than throwing when the current id is empty or matches no device. It throws
   * only when the id is non-empty and the device list is null, as getRemoteDevice does.
   */
  public final HyprRemoteDeviceData getCurRemoteDevice() throws HyprException {
    return getRemoteDevice(curRemoteDeviceDbId);
  }

  public final String getDefaultRemoteDeviceDbId() {
    return defaultRemoteDeviceDbId;
  }

  /**
   * -1 marks a null device list, which is different from 0 for an empty one.
   */
  public final int getSize() {
    if (remoteDevices != null) {
      return remoteDevices.size();
    }
    return -1;
  }

  /**
   * Names come back in list order, so the name at index i belongs to the device that
   * setRemoteDeviceByPosition(i) selects.
   */
  public final List<String> getHyprRemoteDeviceDataNames() {
    ArrayList<String> names = new ArrayList<>();
    if (remoteDevices != null) {
      for (HyprRemoteDeviceData data : remoteDevices) {
        names.add(data.getMachineLocalDisplayName());
      }
    }
    return names;
  }

  /**
   * Returns the field itself; adding or removing through it would split remoteDevices from
   * remoteDeviceDbIds and from the saved id list.
   */
  public final List<HyprRemoteDeviceData> getHyprRemoteDeviceData() {
    return remoteDevices;
  }

  /**
   * Also the live field; its order must stay equal to remoteDevices for index-based lookups to
   * work.
   */
  public final List<String> getRemoteDeviceDbIds() {
    return remoteDeviceDbIds;
  }

  public final boolean isExistAndValidCurRemoteDevice() {
    // All five conditions must hold before the device itself is consulted: both lists non-null and
    // non-empty, and a non-empty current id.
    boolean exist = remoteDevices != null && remoteDevices.size() > 0 && remoteDeviceDbIds != null && remoteDeviceDbIds.size() > 0 && !TextUtils.isEmpty(curRemoteDeviceDbId);
    try {
      // The lookup runs before the exist check; a null device list with a non-empty id makes it
      // throw, which the catch turns into false.
      HyprRemoteDeviceData curRemoteDevice = getRemoteDevice(curRemoteDeviceDbId);
      if (!exist || curRemoteDevice == null) {
        return false;
      }
      return curRemoteDevice.isValidAndSetup();
    } catch (HyprException e) {
      return false;
    }
  }

  /**
   * Linear search by db id; the first match wins. A null or empty id returns null before the list
   * is examined, a non-empty id with a null list throws code 1304, and no match returns null.
   */
  public final HyprRemoteDeviceData getRemoteDevice(String dbId) throws HyprException {
    if (!TextUtils.isEmpty(dbId)) {
      if (remoteDevices != null) {
        for (HyprRemoteDeviceData curData : remoteDevices) {
          if (curData.getDbId().equals(dbId)) {
            return curData;
          }
        }
      } else {
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304, "getCurRemoteDevice RemoteDevices was null."));
      }
    }
    return null;
  }

  /**
   * Find the remote device matching the machine of a push payload.
   *
   * @param context
   * @param payloadExtraJsonString
   * @param payloadExtraType
   * @return the matching remote device or null
   */
  public final HyprRemoteDeviceData getRemoteDeviceFromPush(Context context, String payloadExtraJsonString, String payloadExtraType) {
    // Parses the push extras; any result other than the two shove payload types is logged and
    // yields null.
    BaseJsonObject payload = HyprPushPayloadAdapter.getPayloadJsonObject(payloadExtraJsonString, payloadExtraType);
    String machineId;
    String machine;
    String machineUserName;
    if (payload instanceof ServerOobPushPayloadShoveAuthentication) {
      ServerOobPushPayloadShoveAuthentication data = (ServerOobPushPayloadShoveAuthentication) payload;
      machineId = data.getMachineId();
      machine = data.getMachine();
      machineUserName = data.getMachineUserName();
    } else if (payload instanceof ServerOobPushPayloadShoveTransaction) {
      ServerOobPushPayloadShoveTransaction data = (ServerOobPushPayloadShoveTransaction) payload;
      machineId = data.getMachineId();
      machine = data.getMachine();
      machineUserName = data.getMachineUserName();
    } else {
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "getRemoteDeviceFromPush invalid payload");
      }
      return null;
    }
    App.isShowDebug(context, -1L);
    if (remoteDevices != null && remoteDevices.size() > 0) {
      for (HyprRemoteDeviceData curData : remoteDevices) {
        App.isShowDebug(context, -1L);
        // A device matches only when machine id, machine and machine user name all equal the
        // payload's values; the first such device in list order is returned.
        if (curData.getMachineId().equals(machineId) && curData.getMachine().equals(machine) && curData.getMachineUserName().equals(machineUserName)) {
          return curData;
        }
      }
    }
    return null;
  }

  /**
   * Delegates to sessionData, so the answer follows whichever session object setCurSessionData
   * last installed.
   */
  public final boolean isAddRemoteDeviceStateInProgress() {
    return sessionData.isAddRemoteDeviceStateInProgress();
  }

  public final boolean isUnlockRemoteDeviceStateInProgress() {
    return sessionData.isUnlockRemoteDeviceStateInProgress();
  }

  public final boolean isDeleteRemoteDeviceStateInProgress() {
    return sessionData.isDeleteRemoteDeviceStateInProgress();
  }

  private void loadRemoteDevices(Context context) {
    // Rebuilds the device list from scratch in the order of remoteDeviceDbIds, which sets up the
    // index pairing that deleteRemoteDevice and getCurRemoteDevicePosition rely on.
    remoteDevices = new ArrayList<>();
    for (String id : remoteDeviceDbIds) {
      // Setup remote devices based on current remote devices
      remoteDevices.add(new HyprRemoteDeviceData(context, id));
    }
  }

  private static String generateDbId() {
    // BigInteger(130, SecureRandom) is uniform over 0 to 2^130 - 1, and base 32 carries 5 bits per
    // digit, so the suffix has at most 26 digits; it is shorter when the value has leading zero
    // bits.
    return "DbIdRemoteDevice" + new BigInteger(130, new SecureRandom()).toString(32);
  }

  public final void setRemoteDeviceByPosition(Context context, int position) throws HyprException {
    // Valid positions are 0 to size - 1: with two devices, positions 0 and 1 select, while 2 or -1
    // fall through to the exception.
    if (position >= 0 && remoteDevices != null && remoteDevices.size() > 0 && position < remoteDevices.size()) {
      setCurRemoteDeviceDbId(context, remoteDevices.get(position).getDbId());
      return;
    }
    String errMsg = "setRemoteDeviceByPosition mRemoteDevices null or empty or position (" + position + ") invalid. Not setting.";
    if (App.isShowRelease(context, 66561)) {
      Log.e(logTag, errMsg);
    }
    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, errMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
  }

  /**
   * Selects the first device whose local display name equals the argument, so duplicate names
   * always resolve to the earliest one; an empty name or empty list throws code 1000.
   */
  public final void setCurRemoteDeviceByLocalDisplayName(Context context, String remoteDeviceLocalName) throws HyprException {
    if (remoteDevices != null && remoteDevices.size() > 0 && !TextUtils.isEmpty(remoteDeviceLocalName)) {
      for (HyprRemoteDeviceData curData : remoteDevices) {
        if (curData.getMachineLocalDisplayName().equals(remoteDeviceLocalName)) {
          setCurRemoteDeviceDbId(context, curData.getDbId());
          return;
        }
      }
    }
    String errMsg = "setCurRemoteDeviceByName dbId does not exist or invalid remoteDeviceLocalName:" + remoteDeviceLocalName;
    if (App.isShowRelease(context, 66561)) {
      Log.e(logTag, errMsg);
    }
    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, errMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
  }

  /**
   * Validates against the id list rather than remoteDevices, then saves via
   * setCurRemoteDeviceDbId; a null, empty or unknown id throws code 1000.
   */
  public final void setCurRemoteDeviceByDbId(Context context, String dbId) throws HyprException {
    if (remoteDeviceDbIds != null && remoteDeviceDbIds.size() > 0) {
      if (!TextUtils.isEmpty(dbId) && remoteDeviceDbIds.contains(dbId)) {
        setCurRemoteDeviceDbId(context, dbId);
        return;
      }
    }
    String errMsg = "setCurRemoteDeviceByDbId dbId does not exist or invalid dbId:" + dbId;
    if (App.isShowRelease(context, 66561)) {
      Log.e(logTag, errMsg);
    }
    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, errMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
  }

  /**
   * Compares named user and machine only; true as soon as one device matches both.
   */
  public final boolean isRemoteDeviceExists(String namedUser, String machine) {
    if (remoteDevices != null && remoteDevices.size() > 0) {
      for (HyprRemoteDeviceData curData : remoteDevices) {
        if (curData.getNamedUser().equals(namedUser)) {
          if (curData.getMachine().equals(machine)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final boolean isRemoteDeviceExists(String dbId) {
    // Checks the id list only, not whether a device object exists for that id.
    if (dbId != null && remoteDeviceDbIds != null && remoteDeviceDbIds.size() > 0 && remoteDeviceDbIds.contains(dbId)) {
      return true;
    } else {
      return false;
    }
  }

  public final boolean isRemoteDeviceExists(String machineId, String machineName, String machineType, String machineUserName) {
    if (remoteDevices != null && remoteDevices.size() > 0) {
      for (HyprRemoteDeviceData curData : remoteDevices) {
        // All four of machine id, name, type and user name must match a single device. A device
        // that shares the machine id but has another user name returns false here, which lets
        // addRemoteDevice replace it rather than reject it.
        if (!curData.getMachineId().equals(machineId) || !curData.getMachineName().equals(machineName) || !curData.getMachineType().equals(machineType)) {
          continue;
        }
        if (curData.getMachineUserName().equals(machineUserName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Delete all data.
   *
   * @param context
   * @throws HyprException
   */
  public final void delete(Context context) throws HyprException {
    // Each device purges its own data first. Then all in-memory state is reset, and only the
    // current-id, default-id and id-list keys are removed from prefs.
    if (remoteDevices != null) {
      for (HyprRemoteDeviceData curItem : remoteDevices) {
        // A HyprException from any device's delete propagates from this loop before the in-memory
        // and prefs state below is cleared.
        curItem.delete(context);
      }
    }
    // A new session object replaces the old one instead of resetting it, so a reference obtained
    // earlier from getCurSessionData no longer affects this instance.
    sessionData = new HyprSessionData(context);
    curRemoteDeviceDbId = "";
    defaultRemoteDeviceDbId = "";
    remoteDeviceDbIds = new ArrayList<>();
    remoteDevices = new ArrayList<>();

    // Update persisted settings
    HyprPrefs.deleteSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "CurRemoteDeviceDbId");
    HyprPrefs.deleteSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "DefaultRemoteDeviceDbId");
    HyprPrefs.deleteSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "RemoteDeviceIds");
  }

  /**
   * Hard reset current remote device.
   *
   * @param context
   * @throws HyprException
   */
  public final void hardResetCurRemoteDevice(Context context) throws HyprException {
    // The session is reset first, then the current device is deleted; deleteRemoteDevice then
    // moves the current id to the first remaining device or clears it.
    sessionData.reset(context);
    deleteCurrentRemoteDevice(context);
  }

  /**
   * Soft reset current remote device.
   *
   * @param context
   */
  public final void softResetCurRemoteDevice(Context context) {
    // Unlike the hard reset, the device stays in both lists. Failures to find or soft-reset it are
    // swallowed, so this method never throws.
    sessionData.reset(context);
    // Check if valid
    if (isExistAndValidCurRemoteDevice()) {
      HyprRemoteDeviceData remoteDevice;
      try {
        remoteDevice = getCurRemoteDevice();
        if (remoteDevice == null) {
          return;
        }
      } catch (HyprException e) {
        return;
      }
      try {
        remoteDevice.softReset(context);
      } catch (HyprException e) {
        // EMPTY
      }
    }
  }

  /**
   * Delete current remote device.
   *
   * @param context
   * @throws HyprException
   */
  public final void deleteCurrentRemoteDevice(Context context) throws HyprException {
    // With an empty current id, deleteRemoteDevice only logs and returns without changing
    // anything.
    deleteRemoteDevice(context, curRemoteDeviceDbId);
  }

  /**
   * Delete remote device entry and its data so that the data
   * is purged and no longer preset if same remote device
   * is re-added.
   *
   * @param context
   * @param remoteDeviceDbId The remote device id we set in local db
   * @throws HyprException
   */
  public final void deleteRemoteDevice(Context context, String remoteDeviceDbId) throws HyprException {
    if (!TextUtils.isEmpty(remoteDeviceDbId) && remoteDevices != null && remoteDeviceDbIds != null) {
      if (remoteDevices.size() > 0 && remoteDeviceDbIds.size() > 0) {
        // The index in the id list is reused as the index in remoteDevices, which is correct only
        // while both lists keep the same order.
        int position = remoteDeviceDbIds.indexOf(remoteDeviceDbId);
        if (position >= 0) {
          HyprRemoteDeviceData remoteDeviceData = remoteDevices.get(position);
          if (remoteDeviceData != null) {
            try {
              // A failing device delete is ignored so the entry is still removed from both lists
              // and from prefs.
              remoteDeviceData.delete(context);
            } catch (HyprException e) {
              // Ignore
            }
            // Both removals use the same int index, choosing List.remove(int) rather than
            // remove(Object), which keeps the two lists paired.
            remoteDevices.remove(position);
            remoteDeviceDbIds.remove(position);
            // Update persisted settings
            HyprPrefs.setSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "RemoteDeviceIds", ObjectSerializer.serialize(context, (ArrayList<String>) remoteDeviceDbIds));
            // If the deleted device was current, the first remaining id takes over: deleting
            // current B from [A, B, C] leaves [A, C] with current A, and deleting the last id
            // saves an empty current id.
            if (curRemoteDeviceDbId.equals(remoteDeviceDbId)) {
              if (remoteDeviceDbIds.size() > 0) {
                String newId = remoteDeviceDbIds.get(0);
                setCurRemoteDeviceDbId(context, newId);
              } else {
                setCurRemoteDeviceDbId(context, "");
              }
            }
            // Clears the default whenever it is no longer listed. This includes an already empty
            // default, in which case the empty value is simply written again.
            if (!remoteDeviceDbIds.contains(defaultRemoteDeviceDbId)) {
              setDefaultRemoteDeviceDbId(context, "");
            }
          }
        }
        return;
      }
      // Reached when the id is non-empty and both lists exist but at least one is empty; nothing
      // is changed.
      if (App.isShowDebug(context, -1L)) {
        Log.e(logTag, "deleteRemoteDevice failed, sizes 0 for mRemoteDevices.size():" + remoteDevices.size() + " mRemoteDeviceDbIds.size():" + remoteDeviceDbIds.size());
      }
      return;
    }
    // Reached for an empty id or a null list; nothing is changed and no exception is thrown.
    if (App.isShowDebug(context, -1L)) {
      Log.e(logTag, "deleteRemoteDevice failed, remoteDevices null or dbId empty");
    }
  }

  /**
   * Delete the first existing device that is assigned to the same MachineId.
   *
   * @param context
   * @param machineId
   */
  public final void deleteDuplicateDeviceByMachineId(Context context, String machineId) throws HyprException {
    // Only the first device with this machine id is found and deleted, even if several share it;
    // with no match nothing happens.
    String remoteDeviceDbId = "";
    if (remoteDevices != null && remoteDeviceDbIds != null && remoteDevices.size() > 0 && remoteDeviceDbIds.size() > 0) {
      for (HyprRemoteDeviceData curData : remoteDevices) {
        if (curData.getMachineId().equals(machineId)) {
          remoteDeviceDbId = curData.getDbId();
          break;
        }
      }
    }
    // delete remote device from user agent
    if (!TextUtils.isEmpty(remoteDeviceDbId)) {
      App.isShowDebug(context, -1L);
      deleteRemoteDevice(context, remoteDeviceDbId);
    }
  }

  /**
   * Add a new machine to this device.
   *
   * @param context
   * @param setupOobPayloadAuthResp An OOB setup payload from the server
   */
  @Deprecated
  public final HyprRemoteDeviceData addRemoteDevice(Context context, ServerOobVersionedDeviceSetupPayloadV1 setupOobPayloadAuthResp) throws HyprException {
    // Checks run in this order: machine id, name, type, user name, session id. Each failure first
    // saves an empty current id, so the previous selection is lost even though nothing was added.
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineId())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineId: " + setupOobPayloadAuthResp.getMachineId();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineName())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineName: " + setupOobPayloadAuthResp.getMachineName();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineType())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineType: " + setupOobPayloadAuthResp.getMachineType();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineUserName())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineUserName: " + setupOobPayloadAuthResp.getMachineUserName();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getSessionId())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty SessionId: " + setupOobPayloadAuthResp.getSessionId();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    // A match on all four machine fields is rejected with code 1302 and, unlike the checks above,
    // leaves the current id as it was.
    if (isRemoteDeviceExists(setupOobPayloadAuthResp.getMachineId(), setupOobPayloadAuthResp.getMachineName(), setupOobPayloadAuthResp.getMachineType(), setupOobPayloadAuthResp.getMachineUserName())) {
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + "Remote device already exists.");
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1302, "Remote device already exists.", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (remoteDevices == null) {
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice HyprRemoteDeviceData was null. creating new.");
      }
      remoteDevices = new ArrayList<>();
    }
    // A device with the same machine id but a different name, type or user name is removed before
    // the new entry is created, which can also move the current and default ids.
    deleteDuplicateDeviceByMachineId(context, setupOobPayloadAuthResp.getMachineId());
    String remoteDeviceDbId = generateDbId();
    // The id is appended before the device object exists, so until remoteDevices.add below the id
    // list is one entry longer than the device list.
    remoteDeviceDbIds.add(remoteDeviceDbId);
    // The new device becomes current at once, and that choice is written to prefs here.
    setCurRemoteDeviceDbId(context, remoteDeviceDbId);

    HyprRemoteDeviceData newData = new HyprRemoteDeviceData(context, remoteDeviceDbId);
    // Both machine and machine id are filled from the payload's machine id.
    newData.setMachine(context, setupOobPayloadAuthResp.getMachineId());
    newData.setMachineId(context, setupOobPayloadAuthResp.getMachineId());
    newData.setMachineName(context, setupOobPayloadAuthResp.getMachineName());
    newData.setMachineType(context, setupOobPayloadAuthResp.getMachineType());
    newData.setMachineUserName(context, setupOobPayloadAuthResp.getMachineUserName());
    newData.setDefaultAuthAction(context, setupOobPayloadAuthResp.getDefaultActions().getDefaultAuthAction());
    newData.setDefaultRegAction(context, setupOobPayloadAuthResp.getDefaultActions().getDefaultRegAction());
    // The local display name starts as the server's machine name, which is what the display-name
    // lookups and getHyprRemoteDeviceDataNames later see.
    newData.setMachineLocalDisplayName(context, setupOobPayloadAuthResp.getMachineName());

    // Initialize session data with latest links response
    sessionData.setLatestLinks(setupOobPayloadAuthResp.getLinks());
    sessionData.setSessionId(context, setupOobPayloadAuthResp.getSessionId());
    sessionData.setSessionType(setupOobPayloadAuthResp.getSessionType());
    // Transaction data is reset to an empty HyprTransactionData so details from an earlier push
    // transaction do not carry into the new session.
    sessionData.setTransactionData(new HyprTransactionData());
    // Appended last so its index equals that of the id added above, restoring the parallel-list
    // pairing.
    remoteDevices.add(newData);

    // If this is the first remote device added, set it as the default remote device
    if (remoteDeviceDbIds.size() == 1) {
      // With no prior devices, or when the only prior device was just removed as a machine-id
      // duplicate, the size is 1 and the new device becomes default; otherwise the existing
      // default is kept.
      setDefaultRemoteDeviceDbId(context, remoteDeviceDbId);
    }
    App.isShowDebug(context, -1L);

    // Update persisted device ids list :
    HyprPrefs.setSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "RemoteDeviceIds", ObjectSerializer.serialize(context, (ArrayList<String>) remoteDeviceDbIds));
    // Only the id list is saved at the end; the current and default ids were already saved by
    // their setters.
    return newData;
  }

  /**
   * Add a new machine to this device.
   *
   * @param context
   * @param setupOobPayloadAuthResp An OOB setup payload from the server
   */
  public final HyprRemoteDeviceData addRemoteDevice(Context context, ServerOobVersionedDeviceSetupPayloadV2 setupOobPayloadAuthResp) throws HyprException {
    // Same flow as the V1 overload, reading the same fields from the V2 payload. Validation order,
    // duplicate handling and save order are identical, so a change to one overload usually needs
    // the same change in the other.
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineId())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineId: " + setupOobPayloadAuthResp.getMachineId();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineName())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineName: " + setupOobPayloadAuthResp.getMachineName();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineType())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineType: " + setupOobPayloadAuthResp.getMachineType();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getMachineUserName())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty MachineUserName: " + setupOobPayloadAuthResp.getMachineUserName();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (TextUtils.isEmpty(setupOobPayloadAuthResp.getSessionId())) {
      setCurRemoteDeviceDbId(context, "");
      String errorMsg = "Remote device add failed. Empty SessionId: " + setupOobPayloadAuthResp.getSessionId();
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + errorMsg);
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305, errorMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (isRemoteDeviceExists(setupOobPayloadAuthResp.getMachineId(), setupOobPayloadAuthResp.getMachineName(), setupOobPayloadAuthResp.getMachineType(), setupOobPayloadAuthResp.getMachineUserName())) {
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice " + "Remote device already exists.");
      }
      throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1302, "Remote device already exists.", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }
    if (remoteDevices == null) {
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "addRemoteDevice HyprRemoteDeviceData was null. creating new.");
      }
      remoteDevices = new ArrayList<>();
    }
    // Replaces an earlier device with the same machine id but other identifying fields, possibly
    // moving the current and default ids before the new entry exists.
    deleteDuplicateDeviceByMachineId(context, setupOobPayloadAuthResp.getMachineId());
    String remoteDeviceDbId = generateDbId();
    // From here until remoteDevices.add the id list holds one more entry than the device list.
    remoteDeviceDbIds.add(remoteDeviceDbId);
    setCurRemoteDeviceDbId(context, remoteDeviceDbId);
    HyprRemoteDeviceData newData = new HyprRemoteDeviceData(context, remoteDeviceDbId);
    newData.setMachine(context, setupOobPayloadAuthResp.getMachineId());
    newData.setMachineId(context, setupOobPayloadAuthResp.getMachineId());
    newData.setMachineName(context, setupOobPayloadAuthResp.getMachineName());
    newData.setMachineType(context, setupOobPayloadAuthResp.getMachineType());
    newData.setMachineUserName(context, setupOobPayloadAuthResp.getMachineUserName());
    newData.setDefaultAuthAction(context, setupOobPayloadAuthResp.getDefaultActions().getDefaultAuthAction());
    newData.setDefaultRegAction(context, setupOobPayloadAuthResp.getDefaultActions().getDefaultRegAction());
    newData.setMachineLocalDisplayName(context, setupOobPayloadAuthResp.getMachineName());
    // Initialize session data with latest links response
    sessionData.setLatestLinks(setupOobPayloadAuthResp.getLinks());
    sessionData.setSessionId(context, setupOobPayloadAuthResp.getSessionId());
    sessionData.setSessionType(setupOobPayloadAuthResp.getSessionType());
    // Clears transaction details left by an earlier push transaction.
    sessionData.setTransactionData(new HyprTransactionData());
    remoteDevices.add(newData);
    // If this is the first remote device added, set it as the default remote device
    if (remoteDeviceDbIds.size() == 1) {
      setDefaultRemoteDeviceDbId(context, remoteDeviceDbId);
    }
    App.isShowDebug(context, -1L);
    // Update persisted remoteDeviceIds list
    HyprPrefs.setSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "RemoteDeviceIds", ObjectSerializer.serialize(context, (ArrayList<String>) remoteDeviceDbIds));
    return newData;
  }

  /**
   * Set the current remote device.
   *
   * @param context
   * @param remoteDeviceDbId
   */
  public final void setCurRemoteDeviceDbId(Context context, String remoteDeviceDbId) {
    // Memory is updated before prefs. An empty id is saved as-is, and the constructor later reads
    // it back as no current device.
    curRemoteDeviceDbId = remoteDeviceDbId;
    // Set current remote device id into preferences so
    // we can get it back later if app is killed.
    HyprPrefs.setSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "CurRemoteDeviceDbId", remoteDeviceDbId);
  }

  /**
   * Get the current remote device position
   *
   * @return current remote device position or -1 if not found
   */
  public final int getCurRemoteDevicePosition() {
    // Because remoteDeviceDbIds shares its order with remoteDevices, this index is also the
    // device's position; -1 when the list is null, empty, or lacks the current id.
    if (remoteDeviceDbIds != null) {
      if (remoteDeviceDbIds.size() > 0) {
        return remoteDeviceDbIds.indexOf(curRemoteDeviceDbId);
      }
    }
    return -1;
  }

  /**
   * Set the default remote device.
   *
   * @param context
   * @param remoteDeviceDbId
   */
  public final void setDefaultRemoteDeviceDbId(Context context, String remoteDeviceDbId) {
    // No check that the id is in the list; deleteRemoteDevice is what clears a default that is no
    // longer listed.
    defaultRemoteDeviceDbId = remoteDeviceDbId;

    // Set default remote device id into preferences so
    // we can get it back later if app is killed.
    HyprPrefs.setSettingsParam(context, namespace + "_" + getClass().getSimpleName() + "_" + "PrefsKey" + "_" + "DefaultRemoteDeviceDbId", remoteDeviceDbId);
  }

  /**
   * Set the StatusResp machine state values.
   *
   * @param context
   * @param machineList
   */
  public final void processStatusResp(Context context, List<ServerOobVersionedDeviceWsStatusRespMachine> machineList) {
    List<Integer> removeArray = new ArrayList<>();
    // A null context, server list or device list skips all work, so no device is removed.
    if (context != null && machineList != null && remoteDevices != null) {
      // An empty server list means no local machine is still known to the server: every local
      // index is queued for removal.
      if (machineList.size() <= 0) {
        if (remoteDevices.size() > 0) {
          for (int i = remoteDevices.size() - 1; i >= 0; i--) {
            removeArray.add(i);
          }
        }
      } else {
        // Walks from the last index down, so removeArray holds indices in descending order.
        for (int i = remoteDevices.size() - 1; i >= 0; i--) {
          HyprRemoteDeviceData curDevice = remoteDevices.get(i);
          boolean isExist = false;
          // A device with an empty machine id never matches and is therefore queued for removal.
          if (!TextUtils.isEmpty(curDevice.getMachineId())) {
            for (ServerOobVersionedDeviceWsStatusRespMachine item : machineList) {
              if (item.getMachine().getMachineId().equals(curDevice.getMachineId())) {
                isExist = true;
                // A matching device takes the server's state as mapped by HyprMachineState; only
                // the first matching server entry is used.
                curDevice.setMachineState(context, HyprMachineState.getHyprMachineState(item.getState()));
                App.isShowDebug(context, -1L);
                break;
              }
            }
          }
          if (!isExist) {
            removeArray.add(i);
            if (App.isShowDebug(context, -1L)) {
              Log.e(logTag, "processStatusResp pos: " + i + " machineId:" + curDevice.getMachineId() + " NO_STATUS - not exist in server");
            }
          }
        }
      }
    }

    // Remove not existing NO_STATUS remote devices
    for (int i : removeArray) {
      if (App.isShowDebug(context, -1L)) {
        Log.e(logTag, "processStatusResp deleting pos: " + i + " getMachineId" + remoteDevices.get(i).getMachineId());
      }
      try {
        // Deletion goes by db id, so current and default ids are adjusted and prefs updated
        // exactly as for a manual delete.
        deleteRemoteDevice(context, remoteDevices.get(i).getDbId());
      } catch (HyprException e) {
        if (App.isShowDebug(context, -1L)) {
          Log.e(logTag, "processStatusResp exception", e);
        }
      }
    }
  }

  /**
   * Set the server OOB authorize payload.
   *
   * @param context
   * @param data
   */
  public final void setServerOobAuthorizePayload(Context context, ServerOobAuthorizePayload data) {
    // Initialize session data with latest links response
    sessionData.setLatestLinks(data.getLinks());
    // Nonces and HMAC come from the nested auth request payload; session id and type are left
    // unchanged, unlike the setup and push paths.
    sessionData.setSessionNonce(data.getAuthReqPayload().getSessionNonce());
    sessionData.setDeviceNonce(data.getAuthReqPayload().getDeviceNonce());
    sessionData.setServiceNonce(data.getAuthReqPayload().getServiceNonce());
    sessionData.setServiceHmac(data.getAuthReqPayload().getServiceHmac());
    sessionData.setTransactionData(new HyprTransactionData());
  }

  /**
   * Set the server OOB authorize unlock payload.
   *
   * @param context
   * @param data
   */
  public final void setServerOobVersionedAuthorizeUnlockPayload(Context context, ServerOobVersionedDeviceWsAuthorizeUnlockRespReq data) {
    // Initialize session data with latest links response
    sessionData.setLatestLinks(data.getLinks());
    // Fills the same session fields as setServerOobAuthorizePayload, taken from the unlock
    // response's auth request payload.
    sessionData.setSessionNonce(data.getAuthReqPayload().getSessionNonce());
    sessionData.setDeviceNonce(data.getAuthReqPayload().getDeviceNonce());
    sessionData.setServiceNonce(data.getAuthReqPayload().getServiceNonce());
    sessionData.setServiceHmac(data.getAuthReqPayload().getServiceHmac());
    sessionData.setTransactionData(new HyprTransactionData());
  }

  /**
   * Set the server OOB push payload setup response ShovePayload.
   *
   * @param context
   * @param payloadExtraJsonString
   * @param payloadExtraType
   */
  public final void setServerOobPushPayloadShove(Context context, String payloadExtraJsonString, String payloadExtraType) {
    // Parses the push extras; the payload type picks which session fields are filled.
    BaseJsonObject payload = HyprPushPayloadAdapter.getPayloadJsonObject(payloadExtraJsonString, payloadExtraType);
    if (payload instanceof ServerOobPushPayloadShoveAuthentication) {
      ServerOobPushPayloadShoveAuthentication data = (ServerOobPushPayloadShoveAuthentication) payload;
      // Initialize session data with latest links response
      sessionData.setLatestLinks(data.getLinks());
      // Authentication shoves also replace session id and action id, and they reset transaction
      // data to empty.
      sessionData.setSessionId(context, data.getSessionId());
      sessionData.setActionId(data.getActionId());
      sessionData.setSessionNonce(data.getSessionNonce());
      sessionData.setDeviceNonce(data.getDeviceNonce());
      sessionData.setServiceNonce(data.getServiceNonce());
      sessionData.setServiceHmac(data.getServiceHmac());
      sessionData.setTransactionData(new HyprTransactionData());
    } else {
      if (payload instanceof ServerOobPushPayloadShoveTransaction) {
        ServerOobPushPayloadShoveTransaction data = (ServerOobPushPayloadShoveTransaction) payload;
        // Initialize session data with latest links response
        sessionData.setLatestLinks(data.getLinks());
        sessionData.setSessionId(context, data.getSessionId());
        sessionData.setActionId(data.getActionId());
        sessionData.setSessionNonce(data.getSessionNonce());
        sessionData.setDeviceNonce(data.getDeviceNonce());
        sessionData.setServiceNonce(data.getServiceNonce());
        sessionData.setServiceHmac(data.getServiceHmac());
        // Transaction details are built from the type, the text and the amount inside the
        // transaction extras.
        HyprTransactionData transactionData = new HyprTransactionData(data.getTransactionType(), data.getTransactionText(), data.getTransactionExtras().getAmount());
        sessionData.setTransactionData(transactionData);
        return;
      }
      // Any other payload type leaves sessionData untouched and only logs.
      if (App.isShowRelease(context, 66561)) {
        Log.e(logTag, "setServerOobPushPayloadShove invalid payload");
      }
    }
  }

  /**
   * Generate a "display-able" human readable string for this object
   *
   * @return String
   */
  public final String toDisplayText() {
    StringBuilder displayText = new StringBuilder();

    // When App.isDebug() is false the result is an empty string.
    if (App.isDebug()) {
      displayText.append("CurRemoteDeviceDbId: ").append(curRemoteDeviceDbId).append("\n");
      displayText.append("DefaultRemoteDeviceDbId: ").append(defaultRemoteDeviceDbId).append("\n");
      displayText.append("------------------------------------\n");
      displayText.append("HyprSessionData:\n").append(sessionData.toDisplayText());
      displayText.append("------------------------------------\n");
      displayText.append("HyprRemoteDeviceDatas:\n");
      // Each device's own text is framed by separator lines, in list order.
      for (HyprRemoteDeviceData data : remoteDevices) {
        displayText.append("------------------------------------\n");
        displayText.append(data.toDisplayText());
        displayText.append("------------------------------------\n");
      }
    }
    return displayText.toString();
  }
}
