/*
 * Parcelable snapshot of two typed arrays, an int array, a selected index and a flags value. The
 * Parcel constructor reads in exactly the order writeToParcel writes, so a new field must go at
 * the same position in both or every later value is misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedState implements Parcelable {
    SavedChild[] items;
    int[] ids;
    SavedGroup[] groups;
    int selectedIndex = -1;
    int flags;

    public SavedState() {
        /* no-op */
    }

    public SavedState(Parcel in) {
        items = in.createTypedArray(SavedChild.CREATOR);
        ids = in.createIntArray();
        groups = in.createTypedArray(SavedGroup.CREATOR);
        selectedIndex = in.readInt();
        flags = in.readInt();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(items, flags);
        dest.writeIntArray(ids);
        dest.writeTypedArray(groups, flags);
        dest.writeInt(selectedIndex);
        // this.flags is the field; the parameter flags shadows it and only tells writeTypedArray
        // how to write.
        dest.writeInt(this.flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SavedState> CREATOR
            = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
