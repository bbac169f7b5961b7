/*
 * Keeps the list of access records for one owner. The owner's HyprPrefs entry stores only a
 * serialised list of generated ids, and each id then serves as the ownerId of a HyprAccessData
 * that stores its own values. The restore constructor reads that list and loadAccessDatas rebuilds
 * one record per id. addAccessData appends a new id and record, delete removes everything, and
 * toDisplayText lists the records newest-added first. dbIds and accessDatas stay parallel, with
 * the same length and order.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.StringDecoder8;

@Keep
public final class HyprAccountData implements Serializable {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * log Tag
     */
    private final String logTag = "ACME_CM_HyprAccountData";

    // region "Class members"

    private String ownerId;

    /**
     * Position i of dbIds is the key namespace of position i in accessDatas. Only dbIds is
     * persisted, and accessDatas is rebuilt from it.
     */
    private List<String> dbIds = new ArrayList<>();
    private List<HyprAccessData> accessDatas = new ArrayList<>();

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprAccountData() {
    }

    /**
     * Constructor - restore object
     */
    public HyprAccountData(final Context context, final String ownerId) {
        this.ownerId = ownerId;
        // When nothing is stored, the fallback is the serialised form of an empty ArrayList, so an
        // owner with no history gets an empty list.
        String savedDbIds = HyprPrefs.getSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(),
                this.ownerId, "_HyprAccountData_PrefsKey_", new StringBuilder(), "AccessData"),
                ObjectSerializer.serialize(context, new ArrayList<>()));
        if (!TextUtils.isEmpty(savedDbIds)) {
            // The result is cast unchecked to List<String>, so the stored value must be a
            // serialised list of id strings.
            this.dbIds = (List<String>) ObjectSerializer.deserialize(context, savedDbIds);
        } else {
            this.dbIds = new ArrayList<>();
        }

        loadAccessDatas(context);
    }

    // endregion

    // region "Main methods - private"

    /**
     * Method loads all access data
     *
     * @param context
     */
    private void loadAccessDatas(final Context context) {
        this.accessDatas = new ArrayList<>();
        // Iterates in stored order, so the records appear in the order their ids were added.
        for (String dbId : this.dbIds) {
            this.accessDatas.add(new HyprAccessData(context, dbId));
            flowIndex = (flowCounter + 87) % 128;
        }
        flowIndex = (flowCounter + 123) % 128;
    }

    // endregion

    // region "Main methods - public"

    /**
     * Method saves new access data
     *
     * @param context
     * @param remoteDeviceDbId
     * @param isAccessSuccess
     * @param accessTimestamp
     */
    public final void addAccessData(final Context context, final String remoteDeviceDbId, final boolean isAccessSuccess, final long accessTimestamp) {
        int step = flowIndex + 43;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(remoteDeviceDbId);
            throw null;
        }

        // Rejects a null or empty remote device id and any timestamp of zero or less. Nothing is
        // saved in that case.
        if (!TextUtils.isEmpty(remoteDeviceDbId) && accessTimestamp > 0L) {
            // Create DB id
            String dbId = "DbIdAccessData" + new BigInteger(130, new SecureRandom()).toString(32);

            // Add/Save
            this.dbIds.add(dbId);
            // The new id is "DbIdAccessData" followed by a 130-bit random number in base 32, at
            // most 26 digits since 2^130 equals 32^26. The whole id list is re-saved on every add.
            HyprPrefs.setSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(), this.ownerId,
                    "_HyprAccountData_PrefsKey_", new StringBuilder(), "AccessData"),
                    ObjectSerializer.serialize(context, (ArrayList) this.dbIds));
            // The record is created after the list is saved, and its constructor writes the three
            // values under keys namespaced by the new id.
            this.accessDatas.add(new HyprAccessData(context, dbId, remoteDeviceDbId, isAccessSuccess, accessTimestamp));
            return;
        }

        // A rejected add only logs, and only when debug output is on. The caller receives no
        // error.
        if (App.isShowDebug(context, -1L)) {
            Log.e(logTag, "addAccessData failed - context: " + context + " remoteDeviceDbId: " + remoteDeviceDbId +
                    " loginTimestamp: " + accessTimestamp);
            flowIndex = (flowCounter + 1) % 128;
        }
    }

    /**
     * Method deletes the object's saved settings
     *
     * @param context
     */
    public final void delete(final Context context) {
        int step = flowIndex + 111;
        flowCounter = step % 128;
        Iterator<HyprAccessData> iterator = this.accessDatas.iterator();
        if (step % 2 == 0) {
            int fault = 8 / 0;
        }
        while (iterator.hasNext()) {
            flowIndex = (flowCounter + 29) % 128;
            // Each record removes its own keys before the owner's id list is deleted, so no record
            // keys are left without an id pointing to them.
            iterator.next().delete(context);
        }

        HyprPrefs.deleteSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(), this.ownerId,
                "_HyprAccountData_PrefsKey_", new StringBuilder(), "AccessData"));
        this.dbIds = new ArrayList<>();
        this.accessDatas = new ArrayList<>();
    }

    // endregion

    // region "Getter/Setter methods"

    /**
     * @return size
     */
    public final int getSize() {
        List<HyprAccessData> datas = this.accessDatas;
        if (datas != null) {
            int step = flowCounter + 115;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                datas.size();
                throw null;
            }
            int size = datas.size();
            flowIndex = (flowCounter + 19) % 128;
            return size;
        }
        // Returns -1 only when accessDatas is null; an empty list gives 0.
        return -1;
    }

    /**
     * @return current accessDatas in reverse order
     */
    public final List<HyprAccessData> getReverseAccessDatas() {
        // The list is copied before reversing, so the stored order stays untouched and callers may
        // modify the returned list.
        List<HyprAccessData> ds = new ArrayList<HyprAccessData>(accessDatas);
        Collections.reverse(ds);
        int step = flowIndex + 59;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return ds;
    }

    /**
     * @return All access data as displayable text
     */
    public final String toDisplayText() {
        StringBuilder accessText = new StringBuilder();
        List<HyprAccessData> reversedDatas = getReverseAccessDatas();
        flowCounter = (flowIndex + 51) % 128;
        for (HyprAccessData accessData : reversedDatas) {
            // Each record becomes one line shaped like "MM/dd/yyyy - true", with the timestamp
            // read as epoch milliseconds and formatted in the default locale and time zone.
            accessText.append(new SimpleDateFormat("MM/dd/yyyy").format(new Date(accessData.getAccessTimestamp())));
            accessText.append(" - ");
            accessText.append(accessData.isAccessSuccess());
            accessText.append("\n");
        }
        String text = accessText.toString();
        flowIndex = (flowCounter + 33) % 128;
        return text;
    }

    // endregion
}
