// Stand-in for the Braze SDK's com.braze.ui.inappmessage.InAppMessageCloser (type only).
package com.braze.ui.inappmessage;

public class InAppMessageCloser {
}
