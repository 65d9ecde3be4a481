/*
 * Click handler that calls the dialog's later() action, using ButterKnife's debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivik.pdfreader.edit.dialog.UpdateDialog;
import com.pelvivik.pdfreader.edit.dialog.UpdateDialog_ViewBinding;

public class LaterClickListener extends DebouncingOnClickListener {
    final UpdateDialog_ViewBinding binding;
    final UpdateDialog dialog;

    public LaterClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Called by DebouncingOnClickListener only after its debounce check lets the click through, so
     * rapid repeated taps do not reach later() twice.
     */
    @Override
    public void doClick(View view) {
        this.dialog.later();
    }
}
