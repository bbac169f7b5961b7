/*
 * Holds a sessionId string and a ServerConfGetResponse, which Gson serializes as "sessionId" and
 * "fidoResponse". Equality and hashing use both fields. isValid looks only at fidoResponse and
 * never reads sessionId. ServerOobFidoInitResponse holds an instance of this class, and its own
 * isValid requires this object's isValid to be true.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoInitResponsePayload extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters advanced on each call; some parities make a call throw on purpose.
    private static int callCounter = 1;
    private static int stepCounter = 0;
    @Expose
    @SerializedName(value = "sessionId")
    private String sessionId;
    @Expose
    @SerializedName(value = "fidoResponse")
    private ServerConfGetResponse fidoResponse;

    /**
     * Defaults to an empty sessionId and a fresh response object, so neither field is null after
     * default construction.
     */
    public ServerOobFidoInitResponsePayload() {
        this.sessionId = "";
        this.fidoResponse = new ServerConfGetResponse();
    }

    /**
     * Stores both arguments without checks. A null fidoResponse later makes isValid false, while a
     * null sessionId affects only equals and hashCode.
     */
    public ServerOobFidoInitResponsePayload(String str, ServerConfGetResponse serverConfGetResponse) {
        this.sessionId = str;
        this.fidoResponse = serverConfGetResponse;
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            int i = callCounter + 29;
            stepCounter = i % 128;
            int i1 = i % 2;
            return true;
        }

        if(obj != null){

            int i = callCounter + 17;
            stepCounter = i % 128;
            int i1 = i % 2;

            // The exact class match means a subclass instance never equals this class, which keeps
            // equals symmetric.
            if (getClass() == obj.getClass()){
                ServerOobFidoInitResponsePayload serverOobFidoInitResponsePayload = (ServerOobFidoInitResponsePayload) obj;

                // sessionId compares with String.equals and fidoResponse with its own equals; two
                // nulls in the same field count as equal.
                return new EqualsBuilder().append(this.sessionId, serverOobFidoInitResponsePayload.sessionId).append(this.fidoResponse, serverOobFidoInitResponsePayload.fidoResponse).isEquals();
            }
        }

        return false;

    }

    public ServerConfGetResponse getFidoResponse() {

        int i = callCounter;
        int i1 = i + 25;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;

        ServerConfGetResponse serverConfGetResponse = this.fidoResponse;

        int i3 = i + 99;
        stepCounter = i3 % 128;
        if(i3 % 2 != 0){
            int i4 = 15/0;
        }

        return serverConfGetResponse;
    }

    public String getSessionId() {

        int i = callCounter + 61;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;

        String str = this.sessionId;

        int i3 = i1 + 5;
        callCounter = i3 % 128;
        int i4 = i3 % 2;

        return str;

    }

    @Override
    public int hashCode() {

        // The result is (629 + h(sessionId))*37 + h(fidoResponse), with a null field adding 0.
        int hashCode = new HashCodeBuilder(17, 37).append(this.sessionId).append(this.fidoResponse).toHashCode();

        int i = callCounter + 51;
        stepCounter = i % 128;
        if(i % 2 != 0){
            throw null;
        }

        return hashCode;

    }

    public boolean isValid() {

        // The result starts as false, so a null fidoResponse falls through to the final return.
        ServerConfGetResponse serverConfGetResponse = this.fidoResponse;
        boolean z = false;
        if (serverConfGetResponse != null) {

            int i = callCounter + 73;
            stepCounter = i % 128;
            int i1 = i % 2;
            // When the nested response reports itself invalid, the method returns false right
            // away.
            boolean valid = serverConfGetResponse.isValid();
            if (i1 != 0) {
                int i2 = 73 / 0;
                if (!valid) {
                    return z;
                }
            } else if (!valid) {
                return z;
            }

            int i2 = callCounter + 39;
            stepCounter = i2 % 128;
            if(i2 % 2 == 0){
                z = true;
            }
        }

        return z;

    }

    public void setFidoResponse(ServerConfGetResponse serverConfGetResponse) {

        int i = callCounter;
        int i1 = i + 1;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;

        // No null check; a null here makes the next isValid call return false.
        this.fidoResponse = serverConfGetResponse;

        int i3 = i + 13;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;

    }

    public void setSessionId(String str) {

        int i = stepCounter + 67;
        int i1 = callCounter = i % 128;
        int i2 = i % 2;

        // Any string is stored, including null or an empty one, because sessionId is not part of
        // the validity check.
        this.sessionId = str;

        int i3 = i1 + 125;
        stepCounter = i3 % 128;
        if(i3 % 2 != 0){
            int i4 = 96/0;
        }

    }
}
