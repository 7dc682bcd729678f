// Stand-in for loopeer itemtouchhelperextension's Extension: a row whose swipe reveals actions of
// the given width.
package com.loopeer.itemtouchhelperextension;

public interface Extension {
    float getActionWidth();
}
