/*
 * A plain holder of a selected flag, false until setSelected is called.
 */
package unnamed;

public class SelectableItem {
    boolean selected;

    public SelectableItem(){
    }

    public boolean getSelected (){
        return selected;
    }

    public void setSelected(boolean selected){
        this.selected = selected;
    }
}
