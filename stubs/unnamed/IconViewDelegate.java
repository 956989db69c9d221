// Stand-in for Audience Network's ad icon view delegate: keeps the icon settings; no icon is drawn.
package unnamed;

public class IconViewDelegate {
    private int iconColor;
    private int iconSizeDp;
    private boolean singleIcon;

    public void setIconColor(int color) {
        this.iconColor = color;
    }

    public void setIconSizeDp(int sizeDp) {
        this.iconSizeDp = sizeDp;
    }

    public void setSingleIcon(boolean singleIcon) {
        this.singleIcon = singleIcon;
    }
}
