/*
 * Holds one push transaction message as a Gson-mapped data object whose fifteen fields are each
 * bound to a JSON key by @SerializedName, with plain getters and setters. Both constructors first
 * run initFields, so each String starts empty, the extras object and link list start non-null, and
 * the timestamp starts at zero. The full constructor then overwrites every field with its
 * argument, nulls included. isValid accepts the payload only when the machine, user, session,
 * nonce and HMAC strings are non-empty, the timestamp is positive and at least one link exists.
 * equals and hashCode both cover all fifteen fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobPushPayloadShoveTransaction extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("actionId")
    private String actionId;
    @Expose
    @SerializedName("transactionType")
    private String transactionType;
    @Expose
    @SerializedName("transactionText")
    private String transactionText;
    @Expose
    @SerializedName("transactionExtras")
    private TransactionExtras transactionExtras;
    @Expose
    @SerializedName("machineUserName")
    private String machineUserName;
    @Expose
    @SerializedName("machineId")
    private String machineId;
    @Expose
    @SerializedName("machine")
    private String machine;
    @Expose
    @SerializedName("namedUser")
    private String namedUser;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Because this is a primitive long it can never be null; the 0 that initFields sets fails
     * isValid until a positive value is supplied.
     */
    @Expose
    @SerializedName("requestTimestamp")
    private long requestTimestamp;
    @Expose
    @SerializedName("sessionNonce")
    private String sessionNonce;
    @Expose
    @SerializedName("deviceNonce")
    private String deviceNonce;
    @Expose
    @SerializedName("serviceNonce")
    private String serviceNonce;
    @Expose
    @SerializedName("serviceHmac")
    private String serviceHmac;
    /**
     * isValid needs at least one entry here, and equals compares this list by position, so the
     * same links in a different order make two objects unequal.
     */
    @Expose
    @SerializedName("links")
    private List<Link> links;

    /**
     * Gson uses a no-arg constructor when one exists, so JSON keys that are missing from the input
     * keep the empty defaults from initFields rather than being left null.
     */
    public ServerOobPushPayloadShoveTransaction() {
        initFields();
    }

    /**
     * initFields runs first but every field is then overwritten, so any null argument stays null
     * in its field. links keeps the caller's own list reference, so later changes the caller makes
     * to that list show through getLinks and affect isValid, equals and hashCode.
     */
    public ServerOobPushPayloadShoveTransaction(String actionId, String transactionType, String transactionText, TransactionExtras transactionExtras, String machineUserName, String machineId, String machine, String namedUser, String sessionId, long requestTimestamp, String sessionNonce, String deviceNonce, String serviceNonce, String serviceHmac, List<Link> links) {
        initFields();
        this.actionId = actionId;
        this.transactionType = transactionType;
        this.transactionText = transactionText;
        this.transactionExtras = transactionExtras;
        this.machineUserName = machineUserName;
        this.machineId = machineId;
        this.machine = machine;
        this.namedUser = namedUser;
        this.sessionId = sessionId;
        this.requestTimestamp = requestTimestamp;
        this.sessionNonce = sessionNonce;
        this.deviceNonce = deviceNonce;
        this.serviceNonce = serviceNonce;
        this.serviceHmac = serviceHmac;
        this.links = links;
    }

    /**
     * With these defaults a fresh object has no null fields yet still fails isValid, because the
     * checked strings are empty, the timestamp is 0 and links has no entries.
     */
    private void initFields() {
        actionId = "";
        transactionType = "";
        transactionText = "";
        transactionExtras = new TransactionExtras();
        machineUserName = "";
        machineId = "";
        machine = "";
        namedUser = "";
        sessionId = "";
        requestTimestamp = 0;
        sessionNonce = "";
        deviceNonce = "";
        serviceNonce = "";
        serviceHmac = "";
        links = new ArrayList<>();
    }

    /**
     *
     * @return
     *     The actionId
     */
    public String getActionId() {
        return actionId;
    }

    /**
     *
     * @param actionId
     *     The actionId
     */
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     *
     * @return
     *     The transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     *
     * @param transactionType
     *     The transactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     *
     * @return
     *     The transactionText
     */
    public String getTransactionText() {
        return transactionText;
    }

    /**
     *
     * @param transactionText
     *     The transactionText
     */
    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    /**
     *
     * @return
     *     The transactionExtras
     */
    public TransactionExtras getTransactionExtras() {
        return transactionExtras;
    }

    /**
     *
     * @param transactionExtras
     *     The transactionExtras
     */
    public void setTransactionExtras(TransactionExtras transactionExtras) {
        // A null is accepted here. isValid never reads this field, and the equals and hashCode
        // builders handle a null value without throwing.
        this.transactionExtras = transactionExtras;
    }

    /**
     *
     * @return
     *     The machineUserName
     */
    public String getMachineUserName() {
        return machineUserName;
    }

    /**
     *
     * @param machineUserName
     *     The machineUserName
     */
    public void setMachineUserName(String machineUserName) {
        this.machineUserName = machineUserName;
    }

    /**
     *
     * @return
     *     The machineId
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     *
     * @param machineId
     *     The machineId
     */
    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     *
     * @return
     *     The machine
     */
    public String getMachine() {
        return machine;
    }

    /**
     *
     * @param machine
     *     The machine
     */
    public void setMachine(String machine) {
        this.machine = machine;
    }

    /**
     *
     * @return
     *     The namedUser
     */
    public String getNamedUser() {
        return namedUser;
    }

    /**
     *
     * @param namedUser
     *     The namedUser
     */
    public void setNamedUser(String namedUser) {
        this.namedUser = namedUser;
    }

    /**
     *
     * @return
     *     The sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     *
     * @param sessionId
     *     The sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     *
     * @return
     *     The requestTimestamp
     */
    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    /**
     *
     * @param requestTimestamp
     *     The requestTimestamp
     */
    public void setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    /**
     *
     * @return
     *     The sessionNonce
     */
    public String getSessionNonce() {
        return sessionNonce;
    }

    /**
     *
     * @param sessionNonce
     *     The sessionNonce
     */
    public void setSessionNonce(String sessionNonce) {
        this.sessionNonce = sessionNonce;
    }

    /**
     *
     * @return
     *     The deviceNonce
     */
    public String getDeviceNonce() {
        return deviceNonce;
    }

    /**
     *
     * @param deviceNonce
     *     The deviceNonce
     */
    public void setDeviceNonce(String deviceNonce) {
        this.deviceNonce = deviceNonce;
    }

    /**
     *
     * @return
     *     The serviceNonce
     */
    public String getServiceNonce() {
        return serviceNonce;
    }

    /**
     *
     * @param serviceNonce
     *     The serviceNonce
     */
    public void setServiceNonce(String serviceNonce) {
        this.serviceNonce = serviceNonce;
    }

    /**
     *
     * @return
     *     The serviceHmac
     */
    public String getServiceHmac() {
        return serviceHmac;
    }

    /**
     *
     * @param serviceHmac
     *     The serviceHmac
     */
    public void setServiceHmac(String serviceHmac) {
        this.serviceHmac = serviceHmac;
    }

    /**
     *
     * @return
     *     The links
     */
    public List<Link> getLinks() {
        // Returns the stored list itself, not a copy, so adding or removing entries through it
        // changes this object's validity, equality and hash.
        return links;
    }

    /**
     *
     * @param links
     *     The links
     */
    public void setLinks(List<Link> links) {
        this.links = links;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;

        ServerOobPushPayloadShoveTransaction rhs = ((ServerOobPushPayloadShoveTransaction) obj);
        // The builder compares each pair in turn and stops at the first difference. Two nulls
        // count as equal, Strings must match exactly including case, and links must hold equal
        // elements in the same order.
        return new EqualsBuilder().append(this.requestTimestamp, rhs.requestTimestamp).append(this.actionId, rhs.actionId).append(this.transactionType, rhs.transactionType).append(this.transactionText, rhs.transactionText).append(this.transactionExtras, rhs.transactionExtras).append(this.machineUserName, rhs.machineUserName).append(this.machineId, rhs.machineId).append(this.machine, rhs.machine).append(this.namedUser, rhs.namedUser).append(this.sessionId, rhs.sessionId).append(this.sessionNonce, rhs.sessionNonce).append(this.deviceNonce, rhs.deviceNonce).append(this.serviceNonce, rhs.serviceNonce).append(this.serviceHmac, rhs.serviceHmac).append(this.links, rhs.links).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal objects get equal hashes;
        // 17 is the starting value and 37 the multiplier applied per field. Every field has a
        // setter, so changing one after the object is stored in a HashSet or used as a HashMap key
        // leaves it filed under its old hash.
        return new HashCodeBuilder(17, 37).append(this.actionId).append(this.transactionType).append(this.transactionText).append(this.transactionExtras).append(this.machineUserName).append(this.machineId).append(this.machine).append(this.namedUser).append(this.sessionId).append(this.requestTimestamp).append(this.sessionNonce).append(this.deviceNonce).append(this.serviceNonce).append(this.serviceHmac).append(this.links).toHashCode();
    }

    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and length 0, so each string check rejects
        // either. The links null test comes before size(), so a null list returns false instead of
        // throwing. For example, a payload with every checked string set and one link is still
        // invalid while requestTimestamp is 0, and becomes valid once it is set to any positive
        // value. actionId, transactionType, transactionText, transactionExtras, machineUserName
        // and machineId are not checked.
        return !TextUtils.isEmpty(machine) && !TextUtils.isEmpty(namedUser) && !TextUtils.isEmpty(this.sessionId) && this.requestTimestamp > 0 && !TextUtils.isEmpty(this.sessionNonce) && !TextUtils.isEmpty(this.deviceNonce) && !TextUtils.isEmpty(this.serviceNonce) && !TextUtils.isEmpty(this.serviceHmac) && this.links != null && this.links.size() > 0;
    }
}
