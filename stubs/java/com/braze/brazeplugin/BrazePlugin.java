// Stand-in for the Braze Flutter plugin's com.braze.brazeplugin.BrazePlugin. There is no Dart side
// to forward to, so in-app messages and content cards are only logged.
package com.braze.brazeplugin;

import android.util.Log;

import com.appboy.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessage;

import java.util.List;

public class BrazePlugin {

    public static void processInAppMessage(IInAppMessage inAppMessage) {
        Log.d("BrazePlugin", "in-app message " + inAppMessage);
    }

    public static void processContentCards(List<Card> cards) {
        Log.d("BrazePlugin", cards.size() + " content cards");
    }
}
