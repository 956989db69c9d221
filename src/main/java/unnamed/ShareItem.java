/*
 * A plain mutable holder. The single constructor fills every public field, the fields may be
 * changed directly afterwards, and nothing is checked or derived.
 */
package unnamed;

/**
 * A file picked for sharing or deleting.
 */
public class ShareItem {
    public String path;
    public String mime;
    public boolean isDirectory;
    public int children;
    public long size;

    public ShareItem(String path, String mime, boolean isDirectory, int children, long size) {
        this.path = path;
        this.mime = mime;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
    }
}
