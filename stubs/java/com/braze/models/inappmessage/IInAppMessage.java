// Stand-in for the Braze SDK's com.braze.models.inappmessage.IInAppMessage (type only).
package com.braze.models.inappmessage;

public interface IInAppMessage {
}
