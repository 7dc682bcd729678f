// Stand-in for the Braze SDK's com.braze.ui.inappmessage.InAppMessageOperation.
package com.braze.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW
}
