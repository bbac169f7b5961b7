package com.fenlenix.cloud.client.idcm.impl.notification.reliability.models;

import com.google.gson.annotations.SerializedName;

//region Class
/**
 * Class used to describe the data sent as a ack after the notification is handled from Mobile Client
 */
public class NotificationAck {

  //region Members
  @SerializedName("type")
  private AckType ackType;
  @SerializedName("msgId")
  private String msgId;
  //endregion


  //region Getters
  public AckType getAckType() {
    return ackType;
  }

  public String getMsgId() {
    return msgId;
  }
  //endregion


  //region Setters
  public NotificationAck setAckType(AckType ackType) {
    // Setters return this so an ack can be built in one chained expression.
    this.ackType = ackType;
    return this;
  }

  public NotificationAck setMsgId(String msgId) {
    this.msgId = msgId;
    return this;
  }
  //endregion

}
//endregion
