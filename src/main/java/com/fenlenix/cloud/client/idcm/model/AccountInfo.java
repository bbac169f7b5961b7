/*
 * Mutable holder for one account's data: its identifiers, type, enrolled cards, devices and a
 * terms-and-conditions resource. Every setter stores the argument as given and returns this
 * instance, so several values can be set in one chained expression.
 */
package com.fenlenix.cloud.client.idcm.model;

import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData;

import java.util.List;

public class AccountInfo {

    private String accountId;
    private String accountType;
    /**
     * Stored and returned as the very list object the caller passed, with no copy, so later
     * changes to that list show through getCards; null stays null.
     */
    private List<EnrolledCard> cards;
    private List<DeviceData> devices;
    /**
     * Held separately from accountId; the two strings are set independently and nothing here links
     * them.
     */
    private String tenantAccountId;
    private ResourceInfo termsAndConditions;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public List<EnrolledCard> getCards() {
        return cards;
    }

    public List<DeviceData> getDevices() {
        return devices;
    }

    public String getTenantAccountId() {
        return tenantAccountId;
    }

    public ResourceInfo getTermsAndConditions() {
        return termsAndConditions;
    }

    public AccountInfo setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public AccountInfo setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public AccountInfo setCards(List<EnrolledCard> cards) {
        this.cards = cards;
        return this;
    }

    public AccountInfo setDevices(List<DeviceData> devices) {
        this.devices = devices;
        return this;
    }

    public AccountInfo setTenantAccountId(String tenantAccountId) {
        this.tenantAccountId = tenantAccountId;
        return this;
    }

    public AccountInfo setTermsAndConditions(ResourceInfo termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
        return this;
    }
}
