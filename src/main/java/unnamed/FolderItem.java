/*
 * Folder entry for a list, extending SelectableItem with five final fields set once by the
 * constructor.
 */
package unnamed;

public class FolderItem extends SelectableItem {
    private final int bucketId;
    private final String name;
    private final String path;
    private final int videoCount;
    private final long size;

    public FolderItem(int bucketId, String name, String path, int videoCount, long size) {
        this.bucketId = bucketId;
        this.name = name;
        this.path = path;
        this.videoCount = videoCount;
        this.size = size;
    }

    /**
     * getId and getBucketId both return bucketId, and getName and getTitle both return name, so
     * each pair is interchangeable.
     */
    public int getId() {
        return bucketId;
    }

    public int getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
