/*
 * Dialog that lets the user rename a document file. It prefills the current name without ".pdf".
 * The rename button validates the text, asks FileUtils to rename the file, reports the outcome in
 * a toast and notifies the listener only on success.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvivik.pdfreader.edit.R;

import java.io.File;

public class RenameDialog extends BaseDialog implements View.OnClickListener {

    private DocumentInfo document;
    private RenameCallback listener;
    private EditText nameInput;

    public RenameDialog(Context context, DocumentInfo document) {
        super(context);
        this.document = document;
    }

    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public RenameDialog setListener(RenameCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createView() {
        final View view = inflater.inflate(R.layout.dialog_rename, null);
        final TextView btnRename = (TextView) ViewUtils.findView(view, R.id.rename);
        final TextView btnCancel = (TextView) ViewUtils.findView(view, R.id.cancel);
        nameInput = (EditText) ViewUtils.findView(view, R.id.document_name);
        // replace removes every literal ".pdf" in the name, e.g. "a.pdf.pdf" becomes "a"; an
        // uppercase ".PDF" is left as it is.
        nameInput.setText(document.getName().replace(".pdf", ""));

        // Both buttons share this dialog as their click handler and are told apart by view id.
        btnCancel.setOnClickListener(this);
        btnRename.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // Any click other than cancel is handled as the rename button.
            default:
                // rename document
                String name = nameInput.getText().toString();

                // An empty name shows a toast and leaves the dialog open so the user can retry.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(), "Text empty", Toast.LENGTH_SHORT).show();
                } else {
                    // The entered text is passed to FileUtils.rename as typed; the listener is
                    // told only when that call returns true.
                    if (FileUtils.rename(new File(document.getPath()), name)) {
                        if (listener != null) {
                            listener.onCompleted();
                        }
                        Toast.makeText(getContext(), "Rename Success!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Rename Failure!", Toast.LENGTH_SHORT).show();
                    }

                    // The dialog closes after both a successful and a failed rename.
                    dismiss();
                }
        }
    }

}
