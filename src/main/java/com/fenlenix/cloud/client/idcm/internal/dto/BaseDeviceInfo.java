package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

/** A device of the IDCM account as the cloud describes it: its id, nickname and status. */
public class BaseDeviceInfo {

  @SerializedName("id")
  private String id;
  @SerializedName("deviceNickName")
  private String deviceNickName;
  @SerializedName("status")
  private String status;

  public String getId() {
    return id;
  }

  public String getDeviceNickName() {
    return deviceNickName;
  }

  public String getStatus() {
    return status;
  }
}
