/*
 * Groups four nested objects read from the keys cyInfo, siNonAmsInfo, vgmInfo and siAmsInfo, with
 * plain accessors and no logic. Gson leaves each of the four null when its key is absent, so any
 * getter may return null, and callers must check before dereferencing.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

public class Deadlines {

    @SerializedName("cyInfo")
    private CyInfo cyInfo;

    @SerializedName("siNonAmsInfo")
    private SiNonAmsInfo siNonAmsInfo;

    @SerializedName("vgmInfo")
    private VgmInfo vgmInfo;

    @SerializedName("siAmsInfo")
    private SiAmsInfo siAmsInfo;

    public CyInfo getCyInfo() {
        return cyInfo;
    }

    public void setCyInfo(CyInfo cyInfo) {
        this.cyInfo = cyInfo;
    }

    public SiNonAmsInfo getSiNonAmsInfo() {
        return siNonAmsInfo;
    }

    public void setSiNonAmsInfo(SiNonAmsInfo siNonAmsInfo) {
        this.siNonAmsInfo = siNonAmsInfo;
    }

    public VgmInfo getVgmInfo() {
        return vgmInfo;
    }

    public void setVgmInfo(VgmInfo vgmInfo) {
        this.vgmInfo = vgmInfo;
    }

    public SiAmsInfo getSiAmsInfo() {
        return siAmsInfo;
    }

    public void setSiAmsInfo(SiAmsInfo siAmsInfo) {
        this.siAmsInfo = siAmsInfo;
    }
}
