/*
 * Holds one compile-time constant, a base HTTPS address ending in a slash.
 */
package com.brarimex.trackandtrace.data.networkurls

class NetworkUrl {
    companion object {
        const val HOST_NAME = "https://api.shipping.example/shipmentmobile/security/"
    }

}
