/*
 * A Parcelable with no state. writeToParcel writes nothing, and CREATOR builds a fresh instance
 * without reading, so a restored object carries nothing a new one lacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedChild implements Parcelable {

    SavedChild() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel must read exactly what writeToParcel wrote, which here is nothing; reading
     * anything would consume bytes that belong to the next value in the parcel.
     */
    public static final Parcelable.Creator<SavedChild> CREATOR = new Parcelable.Creator<SavedChild>() {
        @Override
        public SavedChild createFromParcel(Parcel in) {
            return new SavedChild();
        }

        @Override
        public SavedChild[] newArray(int size) {
            return new SavedChild[size];
        }
    };
}
