/*
 * Serves as a base activity that obtains document-tree access to an SD card and to an OTG volume,
 * and deletes files through that access. requestTreeAccess may open the tree picker and park its
 * callback in the companion object. onActivityResult then validates the picked tree, stores it in
 * SdCardRegistry, and runs the parked callback. Request code 1000 handles the SD card tree, and
 * 1001 handles the OTG tree together with a result callback. Files under the SD card root are
 * deleted by walking the stored tree with DocumentFile, and all other files are deleted through
 * File.
 */
package unnamed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.support.v4.provider.DocumentFile
import com.pelledex.videoplayer.App
import com.pelledex.videoplayer.R
import java.io.File
import java.util.Random

@SuppressLint("Registered")
open class SdCardPickerActivity : NetworkAwareActivity() {

    val app by lazy {
        application as App
    }

    val random: Random by lazy { Random() }


    companion object {

        /**
         * Because this lives in the companion object, every instance shares it; it is run and
         * cleared only after a valid SD card tree is picked.
         */
        private var pendingCallback : (() -> Unit)? = null

        fun setPendingCallback(callback : (() -> Unit)?){
            pendingCallback = callback
        }

        private var pendingCallbackWithResult : ((Boolean) -> Unit)? = null

        fun setPendingCallbackWithResult(callback : ((Boolean) -> Unit)?){
            pendingCallbackWithResult = callback
        }

    }

    fun requestTreeAccess(path: String, callback: () -> Unit): Boolean {
        // Returns true when the picker was shown and the callback is deferred. Otherwise the
        // callback runs immediately and false is returned; paths starting with "otg:/" always take
        // that immediate path.
        if (!path.startsWith("otg:/") &&
            ToastUtil.isShowingTreePicker(this, path, SdCardRegistry.getInstance(this).treeUri, 1000)
        ) {

            pendingCallback  = callback
            return true
        }
        callback()
        return false
    }

    fun showMessage(resId: Int) {
        ToastUtil.showToast(this, resId)
    }

    /**
     * Deletes the files off the main thread, through the stored tree for those on the SD card,
     * with their media-store rows, and shows the progress on the dialog. The callback gets, on
     * the main thread, whether every file went.
     */
    fun deleteFiles(files: List<ShareItem>, otg: Boolean, progressDialog: DeleteProgressDialog, callback: (Boolean) -> Unit) {
        BackgroundTask.execute(this, object : BackgroundWork<Boolean> {
            override fun doInBackground(appContext: Any?): Boolean {
                var deleted = 0
                for (file in files) {
                    // The media-store row is removed only when removing the file succeeded.
                    if (removeFile(file.path, otg)) {
                        deleted++
                        contentResolver.delete(MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + " = ?", arrayOf(file.path))
                    }
                    // The count is copied into a val so the posted UI update shows the count at
                    // this moment, not a later one. For example, with 3 of 4 files deleted,
                    // progress is 3 * 100 / 4 = 75.
                    val done = deleted
                    runOnUiThread { progressDialog.updateProgress(done * 100 / files.size, done.toString()) }
                }
                // An empty list skips the loop, so no division by zero occurs, and the result is
                // true.
                return deleted == files.size
            }
        }, object : ResultCallback<Boolean> {
            override fun onResult(context: android.content.Context, result: Boolean) = callback(result)
            // An error during the background work is reported to the caller as false.
            override fun onError(context: android.content.Context, e: Exception) = callback(false)
        })
    }

    private fun removeFile(path: String, otg: Boolean): Boolean {
        // A path with no SD card root is deleted directly as a plain file.
        val root = StorageHelper.getSdCardRoot(this, path) ?: return File(path).delete()
        val registry = SdCardRegistry.getInstance(this)
        // The otg flag chooses which stored tree the walk starts from.
        var document = DocumentFile.fromTreeUri(this, Uri.parse(if (otg) registry.otgTreeUri else registry.treeUri))
        // The tree is the volume root: walk the path's names below it.
        for (name in path.removePrefix("$root/").split('/')) document = document?.findFile(name)
        // If any name along the path is not found, the document becomes null and the result is
        // false.
        return document?.delete() ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1000 is the request code passed to isShowingTreePicker.
        if (requestCode == 1000 && resultCode == RESULT_OK && intent != null) {
            val treeUri = intent.data!!
            if (isSdCardUri(treeUri)) {
                // Picking the tree already stored for OTG is refused, and the callback stays
                // pending.
                if (intent.dataString == SdCardRegistry.getInstance(this).otgTreeUri) {
                    ToastUtil.showToast(this, R.string.error_sdcard_uri_cannot_folder)
                    return
                }
                // The URI is persisted before the callback runs, so the callback already sees the
                // new tree.
                persistTreeUri(intent)

                pendingCallback?.invoke()
                pendingCallback = null
            } else {
                ToastUtil.showToast(this, R.string.error_cannot_read_sdcard)

                val newIntent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                // The picker reopens with the same request code, which repeats until a valid tree
                // is picked or the picker is cancelled.
                startActivityForResult(newIntent, requestCode)
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK && intent != null) {
            val treeUri = intent.data!!
            if (isSdCardTreeUri(treeUri)) {
                // Picking the tree already stored for the SD card is refused, and the waiting
                // caller is told false.
                if (intent.dataString == SdCardRegistry.getInstance(this).treeUri) {
                    pendingCallbackWithResult?.invoke(false)
                    ToastUtil.showToast(this, R.string.error_sdcard_uri_cannot_folder)
                    return
                }
                SdCardRegistry.getInstance(this).otgTreeUri = intent.dataString

                // partition id: the part after the last '/' once the trailing "%3A" is removed
                SdCardRegistry.getInstance(this).otgPartition =
                    SdCardRegistry.getInstance(this)
                        .otgTreeUri.removeSuffix("%3A").substringAfterLast('/')
                pendingCallbackWithResult?.invoke(true)
                pendingCallbackWithResult = null
            } else {
                ToastUtil.showToast(this, R.string.error_cannot_read_sdcard_must_tree)

                val newIntent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(newIntent, requestCode)
            }
        }
    }

    private fun isSdCardUri(uri: Uri): Boolean {
        return isExternalStorageAuthority(uri) && isRootTree(uri) && !isPrimaryStorage(uri)
    }

    private fun isSdCardTreeUri(uri: Uri): Boolean {
        return (isExternalStorageAuthority(uri)
                && isRootTree(uri)
                && !isPrimaryStorage(uri))
    }


    @SuppressLint("NewApi")
    private fun isRootTree(uri: Uri): Boolean {
        val documentId = DocumentsContract.getTreeDocumentId(uri)
        // A tree's document id ends with ':' only when the tree is a volume root rather than a
        // folder inside it.
        return documentId.endsWith(":")
    }

    @SuppressLint("NewApi")
    private fun isPrimaryStorage(uri: Uri): Boolean {
        return isExternalStorageAuthority(uri) &&
                DocumentsContract.getTreeDocumentId(uri).contains("primary")
    }

    private fun isExternalStorageAuthority(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun persistTreeUri(intent: Intent) {
        val treeUri = intent.data!!

        SdCardRegistry.getInstance(this).treeUri = treeUri.toString()

        val flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // Taking a persistable grant keeps read and write access to the tree across app restarts.
        applicationContext.contentResolver.takePersistableUriPermission(treeUri, flags)
    }

}
