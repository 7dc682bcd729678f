/*
 * Click callback handing over the PendingTaskSI that was clicked.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.data.model.PendingTaskSI;

public interface OnPendingSiShareClickListener {
    void onClick(PendingTaskSI shipment);
}
