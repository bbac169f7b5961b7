/*
 * Holds a value and rights under an integer kind tag. Only kind 2 prints its fields in toString;
 * other kinds fall back to Object.toString.
 */
package unnamed;

import java.io.Serializable;

public final class WalletSettingsValue {
    public final int kind;
    public Object value;
    public Object rights;

    /**
     * Leaves kind at 0 and both fields null, so toString uses the default form.
     */
    public WalletSettingsValue() {
        kind = 0;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                // The cast throws ClassCastException when rights is not an AuthenticationMode2.
                return "WalletSettingsValue{value=" + value + ", rights=" + (AuthenticationMode2) rights + '}';
            default:
                return super.toString();
        }
    }


    public WalletSettingsValue(int kind, Serializable value, Object rights) {
        this.kind = kind;
        this.value = value;
        this.rights = rights;
    }
}
