/*
 * Callback carrying a PendingTaskSI so a reminder can be added for it.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.data.model.PendingTaskSI;

public interface OnPendingSICutoffShareClickListener {

    void addReminder(PendingTaskSI pendingTask);
}
