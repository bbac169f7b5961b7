/*
 * Holds two action names, one for authentication and one for registration. Gson maps them to the
 * annotated keys, and equality and hashing are by value on both. Both start as empty strings, and
 * isValid accepts the object only once each holds non-empty text. Like the other model classes in
 * this package, the methods also move two static counters modulo 128 that all instances share.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DefaultActions extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    private static int tickCounter;
    @Expose
    @SerializedName("defaultAuthAction")
    private String defaultAuthAction;
    @Expose
    @SerializedName("defaultRegAction")
    private String defaultRegAction;

    /**
     * Empty strings, not null, so the getters on a fresh object return "" and isValid reports
     * false until both setters have stored text.
     */
    public DefaultActions() {
        this.defaultAuthAction = "";
        this.defaultRegAction = "";
    }

    @Override
    public boolean equals(Object obj) {
        int base = tickCounter;
        int step = base + 41;
        int state = step % 128;
        tickSeed = state;
        if (step % 2 == 0) {
            int fault = 55 / 0;
        }
        if (this == obj) {
            base += 77;
            tickSeed = base % 128;
            return base % 2 != 0;
        }
        if (obj != null) {
            state += 107;
            tickCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // An exact runtime-class match is required, so subclasses never compare equal.
            if (getClass() == obj.getClass()) {
                DefaultActions defaultActions = (DefaultActions) obj;
                // Compares only the two action strings, each with null-safe equals, in the same
                // order that hashCode uses.
                return new EqualsBuilder().append(this.defaultAuthAction, defaultActions.defaultAuthAction).append(this.defaultRegAction, defaultActions.defaultRegAction).isEquals();
            }
        }
        int lastStep = tickSeed + 27;
        tickCounter = lastStep % 128;
        int parity = lastStep % 2;
        return false;
    }

    public String getDefaultAuthAction() {
        int base = tickSeed;
        int step = base + 97;
        tickCounter = step % 128;
        int parity = step % 2;
        String value = this.defaultAuthAction;
        if (parity != 0) {
            int fault = 65 / 0;
        }
        base += 109;
        tickCounter = base % 128;
        int nextParity = base % 2;
        return value;
    }

    public String getDefaultRegAction() {
        int step = tickCounter + 71;
        int state = tickSeed = step % 128;
        int parity = step % 2;
        String value = this.defaultRegAction;
        int nextStep = state + 35;
        tickCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so two instances with equal action strings always
        // get equal hashes.
        int hash = new HashCodeBuilder(17, 37).append(this.defaultAuthAction).append(this.defaultRegAction).toHashCode();
        int step = tickSeed + 5;
        tickCounter = step % 128;
        int parity = step % 2;
        return hash;
    }

    public boolean isValid() {
        // The auth action is tested first, and the reg action is looked at only when auth has
        // text. TextUtils.isEmpty counts null as empty. Worked case: auth "a" with reg "" gives
        // false. Worked case: auth "a" with reg "b" gives true.
        if (!TextUtils.isEmpty(this.defaultAuthAction)) {
            int step = tickSeed + 71;
            tickCounter = step % 128;
            int parity = step % 2;
            if (!TextUtils.isEmpty(this.defaultRegAction)) {
                int nextStep = tickSeed + 21;
                tickCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return true;
            }
        }
        return false;
    }

    public void setDefaultAuthAction(String defaultAuthAction) {
        int step = tickSeed + 5;
        int state = tickCounter = step % 128;
        int parity = step % 2;
        // Stores the value as given, null included. Only isValid later looks at whether it is
        // empty.
        this.defaultAuthAction = defaultAuthAction;
        int nextStep = state + 107;
        tickSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 90 / 0;
        }
    }

    public void setDefaultRegAction(String defaultRegAction) {
        int step = tickSeed + 11;
        int state = tickCounter = step % 128;
        int parity = step % 2;
        this.defaultRegAction = defaultRegAction;
        int nextStep = state + 51;
        tickSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
