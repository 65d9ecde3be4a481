/*
 * Callback that receives the loaded document list from the worker.
 */
package unnamed;

import java.util.List;

public interface ListLoadListener {
    void onListLoaded(List<DocumentInfo> list);
}
