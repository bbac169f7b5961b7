/*
 * Describes one card as JSON carries it: identifiers, alias, type, a masked number, status and two
 * time values, all held as strings. It appears both in AccountData's card list and as the card of
 * a ProvisionedCard, and its toString is what those classes print for each card.
 */
package com.fenlenix.cloud.client.idcm.internal.dto;

import com.google.gson.annotations.SerializedName;

//region Class
public class BaseCard {

  //region Members
  @SerializedName("cardAlias")
  private String cardAlias;
  @SerializedName("cardId")
  private String cardId;
  @SerializedName("cardType")
  private String cardType;
  /**
   * Timestamps stay as raw strings, so comparing or sorting them needs parsing outside this class.
   */
  @SerializedName("creationTimestamp")
  private String creationTimestamp;
  @SerializedName("lastUpdate")
  private String lastUpdate;
  /**
   * Holds whatever string the JSON supplies under maskedCardNumber; no masking is applied here.
   */
  @SerializedName("maskedCardNumber")
  private String maskedCardNumber;
  @SerializedName("status")
  private String status;
  //endregion

  //region Getters
  public String getCardAlias() {
    return cardAlias;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardType() {
    return cardType;
  }

  public String getCreationTimestamp() {
    return creationTimestamp;
  }

  public String getLastUpdate() {
    return lastUpdate;
  }

  public String getMaskedCardNumber() {
    return maskedCardNumber;
  }

  public String getStatus() {
    return status;
  }
  //endregion

  //region Setters
  public BaseCard setCardAlias(String cardAlias) {
    this.cardAlias = cardAlias;
    return this;
  }

  public BaseCard setCardId(String cardId) {
    this.cardId = cardId;
    return this;
  }

  public BaseCard setCardType(String cardType) {
    this.cardType = cardType;
    return this;
  }

  public BaseCard setCreationTimestamp(String creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
    return this;
  }

  public BaseCard setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  public BaseCard setMaskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
    return this;
  }

  public BaseCard setStatus(String status) {
    this.status = status;
    return this;
  }
  //endregion

  //region Object
  @Override
  public String toString() {
    // Each field is wrapped in quotes, so a null field prints as 'null', which looks the same as
    // the literal string null.
    return "BaseCard{" +
      "cardId='" + cardId + '\'' +
      ", maskedCardNumber='" + maskedCardNumber + '\'' +
      ", lastUpdate='" + lastUpdate + '\'' +
      ", cardAlias='" + cardAlias + '\'' +
      ", cardType='" + cardType + '\'' +
      ", status='" + status + '\'' +
      ", creationTimestamp='" + creationTimestamp + '\'' +
      '}';
  }
  //endregion
}
//endregion
