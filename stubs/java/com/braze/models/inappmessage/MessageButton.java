// Stand-in for the Braze SDK's com.braze.models.inappmessage.MessageButton (type only).
package com.braze.models.inappmessage;

public class MessageButton {
}
