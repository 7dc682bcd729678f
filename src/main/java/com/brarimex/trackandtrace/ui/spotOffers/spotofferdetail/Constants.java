/*
 * Holds fixed strings for the spot offer detail screens: labels for charge groups, surcharge rate
 * types, per-container and per-document basis keys, and deadline kind keys. As interface fields
 * they are implicitly public, static and final.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

/**
 * Constants used for spot offer details
 */

public interface Constants {
    String DESTINATION_CHARGES = "Destination";

    String ORIGIN_CHARGES = "Origin";

    String FRIGHT_CHARGES = "Freight";

    String ADDITIONAL_CHARGES = "Additional charges";

    String DESTINATION_SURCHARGE_RATETYPE = "Destination charges";

    String ORIGIN_SURCHARGE_RATETYPE = "Origin charges";

    String BAS_SURCHARGE_RATETYPE = "Freight charges";

    String PER_CONTAINER = "PER_CONTAINER";

    String PER_DOC = "PER_DOC";

    String DEADLINE_KEY_CY = "CY";

    String DEADLINE_KEY_NONSIAMS = "SINONAMS";

    String DEADLINE_KEY_SIAMS = "SIAMS";

    String DEADLINE_KEY_VGM = "VGM";
}
