/*
 * Sorts SelectableItem entries alphabetically by name, ignoring case, for file lists; the activity
 * is stored, but each comparison uses only the two names.
 */
package unnamed;

import com.pelvivik.pdfreader.edit.activity.BrowseFileActivity;

import java.util.Comparator;

public class CaseInsensitiveNameComparator implements Comparator<SelectableItem> {
	final BrowseFileActivity activity;

	public CaseInsensitiveNameComparator(BrowseFileActivity activity) {
		this.activity = activity;
	}

	@Override // java.util.Comparator
	public int compare(SelectableItem o1, SelectableItem o2) {
		return compareNamesIgnoreCase(o1, o2);
	}

	public int compareNamesIgnoreCase(SelectableItem e1, SelectableItem e2) {
		// For example, "apple" sorts before "Banana", and "Doc" compared with "doc" gives 0.
		return e1.getName().compareToIgnoreCase(e2.getName());
	}
}
