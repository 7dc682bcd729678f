// Stand-in for the Salesforce service SDK's com.salesforce.android.service.common.utilities.logging.ServiceLogging.
package com.salesforce.android.service.common.utilities.logging;

public class ServiceLogging {

    public static ServiceLogger getLogger(Class<?> type) {
        return new ServiceLogger(type.getSimpleName());
    }
}
