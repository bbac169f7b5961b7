/*
 * Mutable record of one device, holding its nickname, id and status as strings, with setters that
 * return the instance for chaining.
 */
package com.fenlenix.cloud.client.idcm.model;

public class EnrolledDevice {

    private String deviceNickname;
    private String id;
    private String status;

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public EnrolledDevice setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
        return this;
    }

    public EnrolledDevice setId(String id) {
        this.id = id;
        return this;
    }

    public EnrolledDevice setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // The printed label is IDCMDevice rather than the class name, so that is the text to
        // search for in logs; null fields print as 'null'.
        return "IDCMDevice{" +
                "deviceNickname='" + deviceNickname + '\'' +
                ", status='" + status + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

}
