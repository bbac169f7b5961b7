package com.fenlenix.cloud.client.idcm.impl.notification.reliability.models;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of acknowledgement sent for a notification: received by the device, or processed.
 */
public enum AckType {
  @SerializedName("RECEIVED")
  RECEIVED,
  @SerializedName("PROCESSED")
  PROCESSED
}
