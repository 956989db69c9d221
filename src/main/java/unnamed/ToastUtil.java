/*
 * Shows short toasts. It also decides whether a write on the SD card must wait until the user
 * grants a document tree.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ToastUtil {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A path on the SD card with no stored tree: shows the write permission dialog, whose confirm
     * opens the tree picker for the request code. Returns whether the caller has to wait for it.
     */
    public static boolean isShowingTreePicker(final SdCardPickerActivity activity, String path, String treeUri, final int requestCode) {
        // Returns false, so the caller goes ahead, when the path is off the removable volume or a
        // tree is already stored. treeUri must not be null, and empty means none is stored.
        if (!StorageHelper.isOnSdCard(activity, path) || treeUri.length() > 0) {
            return false;
        }
        // Confirming the dialog starts the system tree picker with ACTION_OPEN_DOCUMENT_TREE. The
        // chosen tree comes back to the activity's onActivityResult under requestCode.
        new WritePermissionDialog(activity, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), requestCode);
                return Unit.INSTANCE;
            }
        });
        return true;
    }
}
