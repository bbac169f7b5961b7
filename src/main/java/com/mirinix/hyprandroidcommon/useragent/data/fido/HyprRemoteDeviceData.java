package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.crypto.HMAC;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveAuthentication;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveTransaction;
import com.mirinix.hyprandroidcommon.useragent.data.appproperties.HyprAppProperties;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprMachineState;
import com.mirinix.hyprandroidcommon.useragent.data.user.account.HyprAccountData;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * One paired machine (workstation or browser): its identity, its default actions, and the two HMAC
 * seeds that it shares with the server. Each value but the seeds is kept in prefs under the device's db id.
 */
@Keep
public final class HyprRemoteDeviceData implements Serializable {
    private static final long serialVersionUID = 42L;

    private String dbId = "";
    private String machine = "";
    private String machineId = "";
    private String machineName = "";
    private String machineType = "";
    private String machineUserName = "";
    private String machineLocalDisplayName = "";
    private String defaultAuthAction = "";
    private String defaultRegAction = "";
    private String hmacDeviceSeed = "";
    private String hmacAuthenticationSeed = "";
    private String loginCert = "";
    private int oobNegotiatedVersion;
    private HyprMachineState machineState = HyprMachineState.UNREACHABLE;
    private HyprAccountData accountData = new HyprAccountData();

    public HyprRemoteDeviceData() {
    }

    public HyprRemoteDeviceData(Context context, String dbId) {
        this.dbId = dbId;
        machine = load(context, "Machine");
        machineId = load(context, "MachineId");
        machineName = load(context, "MachineName");
        machineType = load(context, "MachineType");
        machineUserName = load(context, "MachineUserName");
        machineLocalDisplayName = load(context, "MachineLocalDisplayName");
        defaultAuthAction = load(context, "DefaultAuthAction");
        defaultRegAction = load(context, "DefaultRegAction");
        machineState = HyprMachineState.getHyprMachineState(load(context, "MachineState"));
        accountData = new HyprAccountData(context, dbId);
    }

    private String key(String name) {
        return dbId + "_" + getClass().getSimpleName() + "_PrefsKey_" + name;
    }

    private String load(Context context, String name) {
        return HyprPrefs.getSettingsParam(context, key(name), "");
    }

    private String store(Context context, String name, String value) {
        String stored = value == null ? "" : value;
        HyprPrefs.setSettingsParam(context, key(name), stored);
        return stored;
    }

    public final String getDbId() {
        return dbId;
    }

    /**
     * The id under which the server knows this phone.
     */
    public final String getDeviceId(Context context) {
        return new HyprAppProperties(context).getDeviceId();
    }

    public final String getMachine() {
        return machine;
    }

    public final void setMachine(Context context, String machine) {
        this.machine = store(context, "Machine", machine);
    }

    public final String getMachineId() {
        return machineId;
    }

    public final void setMachineId(Context context, String machineId) {
        this.machineId = store(context, "MachineId", machineId);
    }

    public final String getMachineName() {
        return machineName;
    }

    public final void setMachineName(Context context, String machineName) {
        this.machineName = store(context, "MachineName", machineName);
    }

    public final String getMachineType() {
        return machineType;
    }

    public final void setMachineType(Context context, String machineType) {
        this.machineType = store(context, "MachineType", machineType);
    }

    public final String getMachineUserName() {
        return machineUserName;
    }

    /**
     * The user whom the machine names: its user name.
     */
    public final String getNamedUser() {
        return machineUserName;
    }

    public final void setMachineUserName(Context context, String machineUserName) {
        this.machineUserName = store(context, "MachineUserName", machineUserName);
    }

    public final String getMachineLocalDisplayName() {
        return machineLocalDisplayName;
    }

    public final void setMachineLocalDisplayName(Context context, String machineLocalDisplayName) {
        this.machineLocalDisplayName = store(context, "MachineLocalDisplayName", machineLocalDisplayName);
    }

    public final HyprMachineState getMachineState() {
        return machineState;
    }

    public final void setMachineState(Context context, HyprMachineState machineState) {
        this.machineState = machineState;
        store(context, "MachineState", machineState.name());
    }

    public final String getDefaultAuthAction() {
        return defaultAuthAction;
    }

    public final void setDefaultAuthAction(Context context, String defaultAuthAction) {
        this.defaultAuthAction = store(context, "DefaultAuthAction", defaultAuthAction);
    }

    public final String getDefaultRegAction() {
        return defaultRegAction;
    }

    public final void setDefaultRegAction(Context context, String defaultRegAction) {
        this.defaultRegAction = store(context, "DefaultRegAction", defaultRegAction);
    }

    public final String getLoginCert() {
        return loginCert;
    }

    public final int getOobNegotiatedVersion() {
        return oobNegotiatedVersion;
    }

    public final HyprAccountData getAccountData() {
        return accountData;
    }

    public final String getHmacDeviceSeed() {
        return hmacDeviceSeed;
    }

    public final String getHmacAuthenticationSeed() {
        return hmacAuthenticationSeed;
    }

    /**
     * Makes a new device seed, the key that the server uses to sign its messages to this device.
     */
    public final String generateHmacDeviceKey() {
        hmacDeviceSeed = new BigInteger(256, new SecureRandom()).toString(16);
        return hmacDeviceSeed;
    }

    /**
     * Makes a new authentication seed, the key with which this device answers the server.
     */
    public final String generateHmacAuthenticationKey() {
        hmacAuthenticationSeed = new BigInteger(256, new SecureRandom()).toString(16);
        return hmacAuthenticationSeed;
    }

    /**
     * True when the server's HMAC over its nonce was made with this device's seed.
     */
    public final boolean isValidServiceHmac(HyprSessionData sessionData) {
        return !TextUtils.isEmpty(hmacDeviceSeed) && !TextUtils.isEmpty(sessionData.getServiceHmac())
                && sessionData.getServiceHmac().equals(HMAC.getHash(hmacDeviceSeed, sessionData.getServiceNonce()));
    }

    public final boolean isValidAndSetup() {
        return !TextUtils.isEmpty(dbId) && !TextUtils.isEmpty(machineId);
    }

    /**
     * True when a push names this machine: its id, machine and user name all agree.
     */
    public final boolean compare(BaseJsonObject payload) {
        if (payload instanceof ServerOobPushPayloadShoveAuthentication) {
            ServerOobPushPayloadShoveAuthentication data = (ServerOobPushPayloadShoveAuthentication) payload;
            return machineId.equals(data.getMachineId()) && machine.equals(data.getMachine())
                    && machineUserName.equals(data.getMachineUserName());
        }
        if (payload instanceof ServerOobPushPayloadShoveTransaction) {
            ServerOobPushPayloadShoveTransaction data = (ServerOobPushPayloadShoveTransaction) payload;
            return machineId.equals(data.getMachineId()) && machine.equals(data.getMachine())
                    && machineUserName.equals(data.getMachineUserName());
        }
        return false;
    }

    /**
     * Forgets the pairing's state on the phone (its machine state); the pairing stays.
     */
    public final void softReset(Context context) throws HyprException {
        setMachineState(context, HyprMachineState.UNREACHABLE);
    }

    /**
     * Removes this device and everything kept for it.
     */
    public final void delete(Context context) throws HyprException {
        for (String name : new String[]{"Machine", "MachineId", "MachineName", "MachineType", "MachineUserName",
                "MachineLocalDisplayName", "DefaultAuthAction", "DefaultRegAction", "MachineState"}) {
            HyprPrefs.deleteSettingsParam(context, key(name));
        }
        accountData.delete(context);
    }

    public final String toDisplayText() {
        return "DbId: " + dbId + "\nMachineId: " + machineId + "\nMachineName: " + machineName + "\nMachineType: "
                + machineType + "\nMachineUserName: " + machineUserName + "\nLocalDisplayName: "
                + machineLocalDisplayName + "\nState: " + machineState + "\n";
    }

    @Override
    public String toString() {
        return machineLocalDisplayName;
    }
}
