/*
 * Callback for scan results: one call for each document found, then one call when the scan ends.
 */
package unnamed;

public interface ScanListener {

    void onFileFound(DocumentInfo file);

    void onScanComplete();
}
