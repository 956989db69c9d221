/*
 * Five named values, each paired with a fixed int code and convertible in both directions.
 */
package unnamed;

public enum MediaSource {
    FOLDER(0), VIDEOLIST(1), TIMELINE(2), FOLDERITEM(3), SEARCH(4);

    private final int value;

    MediaSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MediaSource fromValue(int value) {
        for (MediaSource source : values())
            if (source.value == value)
                return source;
        // An unknown code, such as 7, yields null rather than an exception.
        return null;
    }
}
