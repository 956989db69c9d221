package unnamed;

/**
 * A section label, either given directly or produced from a timestamp.
 */
public class LabelItem extends BaseItem {

    private CharSequence label;

    public int groupId;

    public long timestamp = -1;

    public int count;

    public LabelItem(int groupId, long timestamp) {
        this.groupId = groupId;
        this.timestamp = timestamp;
    }

    public LabelItem(int groupId, CharSequence label) {
        this.groupId = groupId;
        this.label = label;
    }

    /**
     * Formats the timestamp on first use and caches the result. A label given as null is therefore
     * replaced by the formatted timestamp, which is -1 unless a timestamp was set.
     */
    public CharSequence getLabel() {
        if(this.label == null) {
            this.label = DateFormatter.formatTimestamp(Long.valueOf(this.timestamp));
        }
        return this.label;
    }
}
