// Stand-in for the Braze SDK's com.braze.events.ContentCardsUpdatedEvent: the current cards.
package com.braze.events;

import com.appboy.models.cards.Card;

import java.util.List;

public class ContentCardsUpdatedEvent {

    private final List<Card> allCards;

    public ContentCardsUpdatedEvent(List<Card> allCards) {
        this.allCards = allCards;
    }

    public List<Card> getAllCards() {
        return allCards;
    }
}
