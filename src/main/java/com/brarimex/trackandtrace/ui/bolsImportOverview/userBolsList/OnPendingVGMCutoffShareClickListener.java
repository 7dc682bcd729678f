/*
 * Callback carrying a PendingTaskVGM so a reminder can be added for it.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.data.model.PendingTaskVGM;

public interface OnPendingVGMCutoffShareClickListener {
    void addReminder(PendingTaskVGM pendingTaskVGM);
}
