package com.fenlenix.cloud.client.idcm.internal.dto.commons;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the IDCM responses that carry an encrypted response for the card SDK.
 */
public abstract class SDKDtoResponse {

  @SerializedName("mcSDKResponse")
  protected String mcSDKResponse;

  public String getMcSDKResponse() {
    return mcSDKResponse;
  }
}
