/*
 * Plain data holder for a position, a label, a total count and a folder string, set and read
 * through accessors.
 */
package unnamed;

public class ItemInfo {
    private int position;
    private String label;
    private int total;
    private String folder;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The parameter is named type but is stored as the folder value that getFolder returns.
     */
    public void setFolder(String type) {
        this.folder = type;
    }

    public String getFolder() {
        return folder;
    }

    public int getTotal() {
        return total;
    }
}
