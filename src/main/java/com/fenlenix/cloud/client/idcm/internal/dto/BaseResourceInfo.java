/*
 * Holds the description, identifier, scope and version of a resource as Gson-mapped strings, and
 * serves as the type AccountData keeps for its terms. It declares no toString, so printing it
 * yields Object's class-name-and-hash form.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

//region Class
public class BaseResourceInfo {

  //region Members
  @SerializedName("description")
  private String description;
  @SerializedName("resourceId")
  private String resourceId;
  @SerializedName("scope")
  private String scope;
  /**
   * The version is kept as text, so any ordering of versions has to parse it first.
   */
  @SerializedName("version")
  private String version;
  //endregion


  //region Getters
  public String getDescription() {
    return description;
  }

  public String getResourceId() {
    return resourceId;
  }

  public String getScope() {
    return scope;
  }

  public String getVersion() {
    return version;
  }

  //endregion

  //region Setters
  public BaseResourceInfo setDescription(String description) {
    this.description = description;
    return this;
  }

  public BaseResourceInfo setResourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  public BaseResourceInfo setScope(String scope) {
    this.scope = scope;
    return this;
  }

  public BaseResourceInfo setVersion(String version) {
    this.version = version;
    return this;
  }

  //endregion

}
//endregion
