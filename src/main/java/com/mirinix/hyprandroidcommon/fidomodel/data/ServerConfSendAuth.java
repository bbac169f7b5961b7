/*
 * Wraps a list of AuthenticationResponse objects under the JSON key "uafResponse" for Gson. The
 * no-arg constructor leaves the list null, and the one-arg constructor and the setter keep the
 * caller's list reference. Equality and hashing both rest on that list alone.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfSendAuth extends BaseJsonObject {

  private static final long serialVersionUID = 42L;

  /**
   * Stored by reference, so any later change the caller makes to the list shows up here.
   */
  @SerializedName("uafResponse")
  @Expose
  private List<AuthenticationResponse> uafResponse;

  /**
   * No args constructor for use in serialization
   *
   */
  public ServerConfSendAuth() {
  }

  public ServerConfSendAuth(List<AuthenticationResponse> uafResponse) {
    this.uafResponse = uafResponse;
  }

  /**
   *
   * @return
   * The uafResponse
   */
  public List<AuthenticationResponse> getUafResponse() {
    return uafResponse;
  }

  /**
   *
   * @param uafResponse
   * The uafResponse
   */
  public void setUafResponse(List<AuthenticationResponse> uafResponse) {
    this.uafResponse = uafResponse;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (this.getClass() != other.getClass())) {
      return false;
    }
    ServerConfSendAuth that = ((ServerConfSendAuth) other);
    // EqualsBuilder defers to List.equals, so two lists match when they hold equal elements in the
    // same order.
    return new EqualsBuilder().append(this.uafResponse, that.uafResponse).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37).append(this.uafResponse).toHashCode();
  }

}
