/*
 * Drives one custom-layout alert dialog through a confirm stage, a deleting stage and a finish
 * stage by showing one view group and hiding the others. showConfirm creates the dialog on first
 * use, reuses it afterwards, and wires all three buttons to onClick. The positive button switches
 * to the deleting stage and notifies the positive listener, and the caller then pushes counts
 * through updateProgress. The negative and neutral buttons hand off to the cancel and stop
 * listeners, and the dialog dismisses itself only when that listener is null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.pelledex.videoplayer.R
import unnamed.ViewExtensionsKt.hide
import unnamed.ViewExtensionsKt.show

class DeleteProgressDialog constructor(private val context: Context) : View.OnClickListener {
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    private val binding: NumpDialogBinding
    private var dialog: AlertDialog? = null
    private var positiveListener: OnPositiveListener? = null
    private var cancelListener: OnCancelListener? = null
    private var stopListener: OnStopListener? = null
    /**
     * Used as the denominator of the progress text; set it before progress updates begin.
     */
    private var totalFiles: String = "0"
    private var confirmed: Boolean = false
    private var startTime: Long = 0

    init {
        val factory: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater // inflate view

        binding = NumpDialogBinding.inflate(factory, null)
        dialogBuilder.setView(binding.root)
        // Back presses and outside taps cannot close the dialog, so only the buttons or
        // dismissDialog end it.
        dialogBuilder.setCancelable(false)
        binding.txtTitle.text = context.getString(R.string.delete_dialog_title)
        binding.mdContent.text = context.getString(R.string.delete_dialog_desc)
    }

    fun showConfirm(confirmed: Boolean) {
        this.confirmed = confirmed
        // The dialog is built only once, so repeated calls show the same instance again.
        if (dialog == null) dialog = dialogBuilder.create()
        dialog?.show()
        show(binding.groupConfirm)
        hide(binding.groupDelete)
        hide(binding.groupFinish)
        binding.btnPositive.setOnClickListener(this)
        binding.btnNeutral.setOnClickListener(this)
        binding.btnNegative.setOnClickListener(this)
    }


    fun setOnPositiveListener(listener: OnPositiveListener) {
        positiveListener = listener
    }

    fun dismissDialog() {
        // Any failure while dismissing is reported and swallowed, so callers never see an
        // exception from here.
        try {
            if (dialog != null) dialog!!.dismiss()
        } catch (e: java.lang.Exception) {
            AnalyticsReporter.reportException(e)
            e.printStackTrace()
        }
    }

    fun setTotalFiles(totalFiles: String) {
        this.totalFiles = totalFiles
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNegative -> {
                // onCancel returns Unit, which is not null, so the elvis branch dismisses only
                // when no cancel listener is set.
                cancelListener?.onCancel() ?: dismissDialog()
            }
            R.id.btnNeutral -> {
                stopListener?.onStop() ?: dismissDialog()
            }
            R.id.btnPositive -> {
                showDeletingState()
                // The listener always receives true here.
                positiveListener?.onPositive(true)
            }
        }
    }


    interface OnCancelListener {
        fun onCancel()
    }

    interface OnPositiveListener {
        fun onPositive(confirmed: Boolean)
    }

    interface OnStopListener {
        fun onStop()
    }

    fun showDeletingState() {
        hide(binding.groupConfirm)
        show(binding.groupDelete)
        hide(binding.groupFinish)
        startTime = System.currentTimeMillis()
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int, files: String) {
        binding.txtPercentage.text = "$progress%"
        // For example, files "3" with totalFiles "10" produces "3/10" followed by the state
        // string.
        binding.txtProgress.text = "$files/$totalFiles ${context.getString(R.string.delete_dialog_state)}"
        binding.numberProgressBar.setProgress(progress)
    }

}
