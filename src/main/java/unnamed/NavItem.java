/*
 * Pairs a display label with a target Class object, both fixed at construction.
 */
package unnamed;

public class NavItem {
    private String label;
    private Class target;

    public NavItem(String label, Class target) {
        this.label = label;
        this.target = target;
    }

    public Class getTargetClass() {
        return target;
    }

    public String getLabel() {
        return label;
    }
}
