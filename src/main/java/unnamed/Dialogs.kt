/*
 * Single top-level helper for showing a prepared AlertDialog.
 */
package unnamed

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.view.View

/**
 * Puts the view and the title (the string when given, else the resource) on the dialog and shows
 * it; the callback runs once it is shown.
 */
fun setupDialog(
    activity: Activity, view: View, dialog: AlertDialog, titleId: Int, title: String?,
    flags: Int, callback: (() -> Unit)?
) {
    dialog.setView(view)
    // With title null and titleId 0, the title is left as it was.
    if (title != null) dialog.setTitle(title) else if (titleId != 0) dialog.setTitle(activity.getString(titleId))
    dialog.show()
    // Runs synchronously right after show returns, not when the dialog is dismissed.
    callback?.invoke()
}
