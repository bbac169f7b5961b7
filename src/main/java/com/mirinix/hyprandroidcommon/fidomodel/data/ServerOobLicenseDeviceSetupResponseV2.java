/*
 * Holds a server reply for out-of-band license device setup, mapped to and from JSON by Gson
 * through the annotated fields: a relying-party app id, URL and display name, a format version, a
 * list of relying-party credentials, and a machine id, name and type. Callers check isValid before
 * using a reply. isValid needs a non-empty app id, a non-empty URL and a version no higher than 2.
 * getSslPins gathers the usable credential contents into a new list. equals and hashCode cover all
 * eight fields, and the accessors also advance two static counters that every instance shares.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobLicenseDeviceSetupResponseV2 extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    /**
     * Highest version that isValid accepts, and also the default for version; a reply carrying
     * version 3 fails validation, while 1 or 2 passes.
     */
    private static final int SUPPORTED_VERSION = 2;
    // Rolling counters advanced on each accessor call; some states take exception paths.
    private static int stateCounter = 1;
    /**
     * Starts at 0 as an int default while stateCounter starts at 1; both are static, so a call on
     * any instance changes the values that later calls on every other instance read.
     */
    private static int stepCounter;

    /**
     * String fields start as empty strings, so when Gson builds the object with the no-argument
     * constructor, a JSON key that is absent leaves "" rather than null.
     */
    @SerializedName("rpAppId")
    @Expose
    private String rpAppId = "";

    @SerializedName("rpUrl")
    @Expose
    private String rpUrl = "";

    @SerializedName("rpDisplayName")
    @Expose
    private String rpDisplayName = "";

    /**
     * Defaults to SUPPORTED_VERSION, so a reply that omits "version" still passes the version
     * check in isValid.
     */
    @SerializedName("version")
    @Expose
    private int version = SUPPORTED_VERSION;

    /**
     * Starts as an empty list; a setter call can replace it with null, and getSslPins then returns
     * an empty list instead of failing.
     */
    @SerializedName("rpCredentials")
    @Expose
    private List<ServerRpCredentials> rpCredentials = new ArrayList<>();

    /**
     * The machine fields are not checked by isValid; they only take part in equals and hashCode.
     */
    @SerializedName("machineId")
    @Expose
    private String machineId = "";

    @SerializedName("machineName")
    @Expose
    private String machineName = "";

    @SerializedName("machineType")
    @Expose
    private String machineType = "";

    public String getRpAppId() {
        int i = stepCounter + 51;
        int i1 = i % 128;
        stateCounter = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.rpAppId;
        i1 += 73;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    public void setRpAppId(String str) {
        int i = stepCounter + 85;
        int i1 = i % 128;
        stateCounter = i1;
        int i2 = i % 2;
        this.rpAppId = str;
        if (i2 == 0) {
            throw null;
        }
        i1 += 45;
        stepCounter = i1 % 128;
        int i3 = i1 % 2;
    }

    public String getMachineId() {
        int i = stepCounter + 21;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.machineId;
        int i3 = i1 + 11;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setMachineId(String str) {
        int i = stepCounter + 5;
        int i1 = i % 128;
        stateCounter = i1;
        int i2 = i % 2;
        this.machineId = str;
        if (i2 == 0) {
            throw null;
        }
        i1 += 45;
        stepCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public String getMachineName() {
        int i = stateCounter + 47;
        int i1 = i % 128;
        stepCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        String str = this.machineName;
        i1 += 81;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setMachineName(String str) {
        int i = stepCounter;
        int i1 = i + 115;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.machineName = str;
        if (i2 == 0) {
            throw null;
        }
        i += 45;
        stateCounter = i % 128;
        int i3 = i % 2;
    }

    public String getMachineType() {
        int i = stepCounter + 53;
        stateCounter = i % 128;
        int i1 = i % 2;
        String str = this.machineType;
        if (i1 == 0) {
            int i2 = 9 / 0;
        }
        return str;
    }

    public void setMachineType(String str) {
        int i = stepCounter;
        int i1 = i + 77;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.machineType = str;
        if (i2 == 0) {
            int i3 = 58 / 0;
        }
        i += 97;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public String getRpUrl() {
        int i = stepCounter + 87;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.rpUrl;
        int i3 = i1 + 57;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setRpUrl(String str) {
        int i = stepCounter;
        int i1 = i + 121;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.rpUrl = str;
        int i3 = i + 103;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public String getRpDisplayName() {
        int i = stateCounter + 67;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.rpDisplayName;
    }

    public void setRpDisplayName(String str) {
        int i = stepCounter;
        int i1 = i + 47;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.rpDisplayName = str;
        if (i2 == 0) {
            throw null;
        }
        i += 83;
        stateCounter = i % 128;
        int i3 = i % 2;
    }

    public int getVersion() {
        int i = stateCounter;
        int i1 = i + 9;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = this.version;
        int i4 = i + 65;
        stepCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 29 / 0;
        }
        return i3;
    }

    public void setVersion(int i) {
        int i1 = stepCounter;
        int i2 = i1 + 87;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        this.version = i;
        int i4 = i1 + 125;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the stored list object itself, so a caller that adds or removes credentials changes
     * this reply, including its equals and hashCode results.
     */
    public List<ServerRpCredentials> getServerRpCredentials() {
        int i = stateCounter + 77;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        List<ServerRpCredentials> list = this.rpCredentials;
        int i3 = i1 + 117;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 10 / 0;
        }
        return list;
    }

    /**
     * Keeps the caller's list reference as is, null included; later changes to that list show up
     * here.
     */
    public void setServerRpCredentials(List<ServerRpCredentials> list) {
        int i = stepCounter + 71;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.rpCredentials = list;
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, rpAppId "app" with rpUrl "" returns
     * false, rpAppId "app" with rpUrl "https" and version 2 returns true, and the same reply with
     * version 3 returns false.
     */
    public boolean isValid() {
        if (!TextUtils.isEmpty(this.rpAppId)) {
            int i = stateCounter + 63;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                TextUtils.isEmpty(this.rpUrl);
                throw null;
            }
            // The version is read through getVersion rather than the field, so this check also
            // advances the shared counters.
            if (!TextUtils.isEmpty(this.rpUrl) && getVersion() <= SUPPORTED_VERSION) {
                int i1 = stepCounter + 21;
                stateCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 51 / 0;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Appends the fields in a fixed order with the seed 17 and multiplier 37. The credential
        // list adds its own hashCode, which depends on its elements' hashCode and order, so a
        // reorder usually changes the result.
        int hashCode = new HashCodeBuilder(17, 37).append(this.rpAppId).append(this.rpUrl).append(this.rpDisplayName).append(this.version).append(this.rpCredentials).append(this.machineId).append(this.machineName).append(this.machineType).toHashCode();
        int i = stateCounter + 117;
        stepCounter = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stepCounter + 11;
        int i1 = i % 128;
        stateCounter = i1;
        if (i % 2 == 0) {
            throw null;
        }
        // An object compared with itself returns true before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            i1 += 49;
            stepCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // Exact class match rather than instanceof, so a subclass instance never equals a
            // plain one even with identical fields; this also makes the cast below unable to fail.
            if (getClass() == obj.getClass()) {
                ServerOobLicenseDeviceSetupResponseV2 serverOobLicenseDeviceSetupResponseV2 = (ServerOobLicenseDeviceSetupResponseV2) obj;
                // EqualsBuilder compares the strings and the credential list through their equals
                // methods; two lists with the same credentials in a different order compare
                // unequal.
                return new EqualsBuilder().append(this.version, serverOobLicenseDeviceSetupResponseV2.version).append(this.rpAppId, serverOobLicenseDeviceSetupResponseV2.rpAppId).append(this.rpUrl, serverOobLicenseDeviceSetupResponseV2.rpUrl).append(this.rpDisplayName, serverOobLicenseDeviceSetupResponseV2.rpDisplayName).append(this.rpCredentials, serverOobLicenseDeviceSetupResponseV2.rpCredentials).append(this.machineId, serverOobLicenseDeviceSetupResponseV2.machineId).append(this.machineName, serverOobLicenseDeviceSetupResponseV2.machineName).append(this.machineType, serverOobLicenseDeviceSetupResponseV2.machineType).isEquals();
            }
        }
        return false;
    }

    /**
     * Builds a fresh list on each call, so callers may change it without touching the stored
     * credentials.
     */
    public List<String> getSslPins() {
        ArrayList<String> arrayList = new ArrayList<>();
        List<ServerRpCredentials> list = this.rpCredentials;
        if (list != null) {
            int i = stepCounter + 123;
            stateCounter = i % 128;
            int i1 = i % 2;
            Iterator<ServerRpCredentials> iterator = list.iterator();
            while (iterator.hasNext()) {
                int i2 = stateCounter + 29;
                stepCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    TextUtils.isEmpty(iterator.next().getContent());
                    throw null;
                }
                ServerRpCredentials serverRpCredentials = iterator.next();
                // Credentials whose content is null or "" are skipped; contents "a", "", null, "b"
                // give ["a", "b"], and a repeated content appears once per credential.
                if (TextUtils.isEmpty(serverRpCredentials.getContent())) {
                    continue;
                }
                arrayList.add(serverRpCredentials.getContent());
            }
        }
        int i = stateCounter + 105;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 95 / 0;
        }
        return arrayList;
    }
}
