/*
 * Raw comparator that sorts DocumentInfo entries by their modified value in descending order,
 * newest first.
 */
package unnamed;

import java.util.Comparator;

public class NewestFirstComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareReversed((DocumentInfo) lhs, (DocumentInfo) rhs);
    }

    public int compareReversed(DocumentInfo left, DocumentInfo right) {
        // Swapping the operands reverses the order: if left is older than right, the result is
        // positive and right sorts first.
        return (right.getModified().compareTo(left.getModified()));
    }
}
