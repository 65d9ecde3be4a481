/*
 * Click handler for the cancel button on the exit screen; it keeps the view binding and activity
 * it was built with, and passes each accepted click to the activity's btnCancel method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivik.pdfreader.edit.activity.ExitActivity;
import com.pelvivik.pdfreader.edit.activity.ExitActivity_ViewBinding;

/**
 * Extends the ButterKnife debouncing listener, so taps that come too close together are dropped
 * before doClick runs.
 */
public class ExitCancelClickListener extends DebouncingOnClickListener {
    final ExitActivity activity;
    final ExitActivity_ViewBinding binding;

    public ExitCancelClickListener(ExitActivity_ViewBinding exitActivityViewBinding, ExitActivity exitActivity) {
        super();

        this.binding = exitActivityViewBinding;
        this.activity = exitActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.btnCancel();
    }
}
