// Stand-in for the Salesforce chat SDK's session state listener type, which
// ChatUIClient.addSessionStateListener takes. The code calls none of its callbacks, so it declares
// none.
package com.salesforce.android.chat.core;

public interface SessionStateListener {
}
