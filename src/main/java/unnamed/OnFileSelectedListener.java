/*
 * Callback that receives the SelectableItem a user picks from a file list.
 */
package unnamed;

public interface OnFileSelectedListener {

    void onFileSelected(SelectableItem file);

}
