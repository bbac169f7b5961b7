/*
 * Wraps a list of provisioned cards, stored and returned as the same list object, and prints each
 * card's text in toString.
 */
package com.fenlenix.cloud.client.idcm.model;

import java.util.List;

public class ProvisionedCardList {

    private List<ProvisionedCard> cards;

    public List<ProvisionedCard> getCards() {
        return cards;
    }

    public ProvisionedCardList setCards(List<ProvisionedCard> cards) {
        this.cards = cards;
        return this;
    }

    @Override
    public String toString() {
        return "ProvisionedCardList{" +
                "cards=" + cards +
                '}';
    }
}
