/*
 * Holds an "op" string, a GetContext and an optional GetExtras, bound to the JSON keys "op",
 * "context" and "extras" through Gson annotations. The no-arg constructor starts with an empty op,
 * a new context and no extras, while the three-arg constructor keeps the references it is given.
 * equals and hashCode use the same three fields, so equal instances hash alike, and isValid looks
 * only at op.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfGetReg extends BaseJsonObject {


    @SerializedName("op")
    @Expose
    private String op;
    @SerializedName("context")
    @Expose
    private GetContext context;
    /**
     * Null after the no-arg constructor; with Gson's default settings a null field is left out of
     * the written JSON.
     */
    @SerializedName("extras")
    @Expose
    private GetExtras extras;
    private static final long serialVersionUID = 42L;

    public ServerConfGetReg() {
        this.op = "";
        // A new context rather than null, so getGetContext on a default instance returns an
        // object.
        this.context = new GetContext();
        this.extras = null;
    }

    public ServerConfGetReg(String op, GetContext context, GetExtras extras) {
        this.op = op;
        this.context = context;
        this.extras = extras;
    }

    /**
     *
     * @return
     * The op
     */
    public String getOp() {
        return op;
    }

    /**
     *
     * @param op
     * The op
     */
    public void setOp(String op) {
        this.op = op;
    }

    /**
     *
     * @return
     * The context
     */
    public GetContext getGetContext() {
        return context;
    }

    /**
     *
     * @param context
     * The context
     */
    public void setGetContext(GetContext context) {
        this.context = context;
    }

    /**
     *
     * @return
     * The extras
     */
    public GetExtras getGetExtras() {
        return extras;
    }

    /**
     *
     * @param extras
     * The extras
     */
    public void setGetExtras(GetExtras extras) {
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match means an instance of a subclass never equals an instance of this
        // class, which keeps equals symmetric.
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }
        ServerConfGetReg that = ((ServerConfGetReg) other);
        return new EqualsBuilder().append(this.op, that.op).append(this.context, that.context).append(this.extras, that.extras).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.op).append(this.context).append(this.extras).toHashCode();
    }

    public boolean isValid() {
        // isEmpty is true for both null and "", so either fails; a single space has length 1 and
        // passes.
        if (TextUtils.isEmpty(op)) {
            return false;
        }
        return true;
    }
}
