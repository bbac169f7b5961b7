package com.fenlenix.cloud.client.idcm.internal.dto.commons;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the IDCM requests that carry an encrypted request of the card SDK.
 */
public abstract class SDKDtoRequest {

  @SerializedName("mcSdkRequest")
  protected String mcSdkRequest;

  public String getMcSdkRequest() {
    return mcSdkRequest;
  }

  public SDKDtoRequest setMcSdkRequest(String mcSdkRequest) {
    this.mcSdkRequest = mcSdkRequest;
    return this;
  }
}
