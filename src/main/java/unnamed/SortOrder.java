/*
 * Maps a stored integer code to a sort choice. For the four field sorts it also gives the
 * MediaStore video column used for videos and the one used for folders. Only NAME differs between
 * the two, sorting folders by bucket display name instead of title. ASCENDING and DESCENDING are
 * directions rather than fields, so both their columns are null.
 */
package unnamed;

import android.provider.MediaStore;

public enum SortOrder {
    NAME(1, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.BUCKET_DISPLAY_NAME),
    SIZE(2, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.SIZE),
    DATE(3, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DATE_MODIFIED),
    LENGTH(4, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DURATION),
    ASCENDING(5, null, null),
    DESCENDING(6, null, null);

    private final int value;
    private final String column;
    private final String folderColumn;

    SortOrder(int value, String column, String folderColumn) {
        this.value = value;
        this.column = column;
        this.folderColumn = folderColumn;
    }

    public int getValue() {
        return value;
    }

    public String getColumn() {
        return column;
    }

    public String getFolderColumn() {
        return folderColumn;
    }

    /**
     * A linear scan of values(). An unknown code such as 0 or 7 yields null, which callers have to
     * handle before calling a getter.
     */
    public static SortOrder fromValue(int value) {
        for (SortOrder order : values())
            if (order.value == value)
                return order;
        return null;
    }
}
