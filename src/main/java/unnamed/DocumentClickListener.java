package unnamed;

/**
 * Callback for a tap on a document row: the document and its position in the list.
 */
public interface DocumentClickListener {
    void onDocumentClick(DocumentInfo document, int position);
}
