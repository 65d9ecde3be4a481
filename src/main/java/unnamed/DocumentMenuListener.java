package unnamed;

import android.view.View;

/**
 * Callback for a tap on a document's menu. It receives both the tapped view and the document.
 */
public interface DocumentMenuListener {
    void onMenuClick(View view, DocumentInfo document);
}
