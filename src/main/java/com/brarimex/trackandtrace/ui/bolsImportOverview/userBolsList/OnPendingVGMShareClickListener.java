/*
 * Click callback handing over the PendingTaskVGM that was clicked.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.data.model.PendingTaskVGM;

public interface OnPendingVGMShareClickListener {

    void onClick(PendingTaskVGM pendingTaskVGM);

}
