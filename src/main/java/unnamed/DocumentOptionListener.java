package unnamed;

/**
 * Callback for an action chosen on a document; the caller defines what each option value means.
 */
public interface DocumentOptionListener {
    void onOptionSelected(DocumentInfo document, int option);
}
