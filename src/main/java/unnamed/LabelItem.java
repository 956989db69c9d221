/*
 * A list label holding either fixed text or a timestamp whose text is produced on first request.
 */
package unnamed;

public class LabelItem extends BaseItem {

    private CharSequence label;

    public int dataPosition;

    public long timestamp = -1;

    public int adapterPosition;

    public LabelItem(int dataPosition, long timestamp) {
        this.dataPosition = dataPosition;
        this.timestamp = timestamp;
    }

    public LabelItem(int dataPosition, CharSequence label) {
        this.dataPosition = dataPosition;
        this.label = label;
    }

    /**
     * The formatted timestamp is cached in label, so formatting runs once; text given to the
     * constructor is returned untouched.
     */
    public CharSequence getLabel() {
        if(this.label == null) {
            this.label = DateFormatter.formatTimestamp(this.timestamp);
        }
        return this.label;
    }
}
