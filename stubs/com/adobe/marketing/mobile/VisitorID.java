// Stand-in for the Adobe Identity extension's VisitorID: here its authentication states and their values.
package com.adobe.marketing.mobile;

public final class VisitorID {
    private VisitorID() {
    }

    public enum AuthenticationState {
        UNKNOWN(0),
        AUTHENTICATED(1),
        LOGGED_OUT(2);

        private final int value;

        AuthenticationState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
