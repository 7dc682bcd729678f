/*
 * Maps each ETA status to the Android resource ids used to draw it: a colour, a label string, a
 * colour for reason text and a warning icon. In every constant the colour and the reason-text
 * colour are the same id. ARRIVED reuses GREEN's colour and icon but has its own label.
 */
package com.brarimex.trackandtrace.data.model;

import com.brarimex.trackandtrace.R;

public enum EtaStatus {
    RED(R.color.colorRed, R.string.tracking_eta_status_red, R.color.colorRed, R.drawable.warning_icon_red),
    GREEN(R.color.colorGreen, R.string.tracking_eta_status_green , R.color.colorGreen, R.drawable.warning_icon_green),
    ARRIVED(R.color.colorGreen, R.string.tracking_arrived, R.color.colorGreen, R.drawable.warning_icon_green);

    private int colorId;
    private int stringId;
    private int reasonTextColorId;
    private int iconId;

    EtaStatus(int colorId, int stringId,final int reasonTextColorId, int iconId){
        this.colorId = colorId;
        this.stringId = stringId;
        this.reasonTextColorId = reasonTextColorId;
        this.iconId = iconId;
    }


    public int colorId(){
        return colorId;
    }

    public int stringId(){
        return stringId;
    }

    public int reasonTextColorId()  {
        return reasonTextColorId;
    }

    public int iconId(){
        return iconId;
    }
}
