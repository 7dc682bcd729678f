/*
 * Carries one container selection's descriptive fields and count as public serializable fields,
 * with no logic.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import java.io.Serializable;

public class ContainerInfo implements Serializable {
    public String shortName;
    public String containerName;
    public String iso;
    public String size;
    public String type;
    public String height;
    public String cargoType;
    public int numberOfContainers;
}
