/*
 * Pairs one BaseCard with its list of RelativeDeviceData entries, mapped from the card and devices
 * JSON keys.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//region Class
public class ProvisionedCard {

  //region Members
  @SerializedName("card")
  private BaseCard card;
  @SerializedName("devices")
  private List<RelativeDeviceData> devices;
  //endregion


  //region Getters
  public BaseCard getCard() {
    return card;
  }

  public List<RelativeDeviceData> getDevices() {
    return devices;
  }
  //endregion


  //region Setters
  public ProvisionedCard setCard(BaseCard card) {
    this.card = card;
    return this;
  }

  /**
   * Stores the given list itself rather than a copy, so later changes to that list show through
   * getDevices.
   */
  public ProvisionedCard setDevices(List<RelativeDeviceData> devices) {
    this.devices = devices;
    return this;
  }
  //endregion


  //region Object
  @Override
  public String toString() {
    // Prints the device list before the card, each through its own toString.
    return "ProvisionedCard{" +
      "devices=" + devices +
      ", card=" + card +
      '}';
  }
  //endregion

}
//endregion
