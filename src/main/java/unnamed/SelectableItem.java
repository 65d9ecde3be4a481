/*
 * Data holder with an id, a name and a tag, plus a public selected flag that starts false.
 */
package unnamed;

public class SelectableItem {
    private int id;
    private String name;
    private String tag;
    public boolean selected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
