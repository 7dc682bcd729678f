// Stand-in for the Appboy SDK's content card model com.appboy.models.cards.Card (type only).
package com.appboy.models.cards;

public class Card {
}
