/*
 * Pairs one enrolled card with the list of devices related to it, both stored by reference and set
 * through chaining setters.
 */
package com.fenlenix.cloud.client.idcm.model;

import com.fenlenix.cloud.client.idcm.internal.dto.RelativeDeviceData;

import java.util.List;

public class ProvisionedCard {

    /**
     * Null until setDevices is called.
     */
    private List<RelativeDeviceData> devices;
    private EnrolledCard enrolledCard;

    public List<RelativeDeviceData> getDevices() {
        return devices;
    }

    public EnrolledCard getEnrolledCard() {
        return enrolledCard;
    }

    public ProvisionedCard setDevices(List<RelativeDeviceData> devices) {
        this.devices = devices;
        return this;
    }

    public ProvisionedCard setEnrolledCard(EnrolledCard enrolledCard) {
        this.enrolledCard = enrolledCard;
        return this;
    }

    @Override
    public String toString() {
        // Prints the device list and the card through their own toString methods.
        return "ProvisionedCard{" +
                "devices=" + devices +
                ", enrolledCard=" + enrolledCard +
                '}';
    }

}
