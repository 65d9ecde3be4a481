package unnamed;

import android.view.View;

/**
 * Callback for a tap on a document row. It receives both the tapped view and the document.
 */
public interface DocumentItemClickListener {
    void onItemClick(View view, DocumentInfo document);
}
