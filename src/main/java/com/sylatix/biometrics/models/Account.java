package com.sylatix.biometrics.models;

public class Account {

    /**
     * Codes for status. The setter accepts any int, and a new Account holds 0, which matches none
     * of them.
     */
    public static final int STATUS_ACTIVATED = 1;
    public static final int STATUS_VERIFIED  = 2;
    public static final int STATUS_ENROLLED  = 3;

    private String accountID;
    private String nickname;
    private int status;

    /**
     * Gets the {@code accountID} associated with this account.
     *
     * @return a {@code String} value of {@code accountID}
     */
    public String getAccountID() {
        return accountID;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Sets the {@code accountID} for this account.
     *
     * @param accountID a {@code String} value of {@code accountID}
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
