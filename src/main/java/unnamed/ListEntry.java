/*
 * A list entry pairing an integer key and kind with an arbitrary data object, which typed getters
 * cast on demand.
 */
package unnamed;

public class ListEntry implements Typed{

    private int flags;

    private int key;

    private int kind;

    private Object data;

    public ListEntry (int key,int kind){
        flags = 0;
        this.key = key;
        this.kind = kind;
    }

    public ListEntry (int key,int kind, Object data){
        flags = 0;
        this.key = key;
        this.kind = kind;
        this.data = data;
    }

    public Object getData (){
        return data;
    }

    /**
     * This and the video and folder getters cast without checking: they throw ClassCastException
     * if data holds another type and return null if data is null.
     */
    public SelectableItem getSelectable(){
        return (SelectableItem) data;
    }

    @Override
    public int getKey (){
        return key;
    }

    public VideoItem getVideo(){
        return (VideoItem) getData();
    }

    public FolderItem getFolder(){
        return (FolderItem) getData();
    }

}
