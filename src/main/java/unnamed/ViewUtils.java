/*
 * Wraps findViewById: finds the view with the given id under parent.
 */
package unnamed;

import android.view.View;

public class ViewUtils {

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }
}
