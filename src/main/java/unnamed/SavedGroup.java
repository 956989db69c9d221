/*
 * Another stateless Parcelable. Writing adds no bytes to the parcel, and restoring reads none and
 * returns a new, empty instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedGroup implements Parcelable {

    SavedGroup() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires a static field with this exact name. Its empty read matches
     * the empty write, and newArray only sizes an array of nulls.
     */
    public static final Parcelable.Creator<SavedGroup> CREATOR = new Parcelable.Creator<SavedGroup>() {
        @Override
        public SavedGroup createFromParcel(Parcel in) {
            return new SavedGroup();
        }

        @Override
        public SavedGroup[] newArray(int size) {
            return new SavedGroup[size];
        }
    };
}
