/*
 * Mutable description of one enrolled card, with every field kept as a string, including its
 * timestamps and status, so no parsing or validation happens here. Setters return the same
 * instance for chaining, and toString prints every field for logging.
 */
package com.fenlenix.cloud.client.idcm.model;

public class EnrolledCard {

    private String cardAlias;
    private String cardId;
    private String cardType;
    /**
     * Held as plain text; nothing here parses or checks its date format.
     */
    private String creationTimestamp;
    private String lastUpdate;
    /**
     * Only the masked form of the number is held, and toString prints it as stored.
     */
    private String maskedCardNumber;
    private String status;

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

    public EnrolledCard setCardAlias(String cardAlias) {
        this.cardAlias = cardAlias;
        return this;
    }

    public EnrolledCard setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public EnrolledCard setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public EnrolledCard setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        return this;
    }

    public EnrolledCard setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public EnrolledCard setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
        return this;
    }

    public EnrolledCard setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in an order different from their declaration, each one quoted; a null
        // field shows as the text null inside the quotes, for example cardAlias='null'.
        return "EnrolledCard{" +
                "cardId='" + cardId + '\'' +
                ", maskedCardNumber='" + maskedCardNumber + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                ", cardAlias='" + cardAlias + '\'' +
                ", cardType='" + cardType + '\'' +
                ", status='" + status + '\'' +
                ", creationTimestamp='" + creationTimestamp + '\'' +
                '}';
    }
}
