/*
 * Click handler for the exit button on the exit screen; it keeps the view binding and activity it
 * was built with, and passes each accepted click to the activity's btnExit method.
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
public class ExitButtonClickListener extends DebouncingOnClickListener {
    final ExitActivity activity;
    final ExitActivity_ViewBinding binding;

    public ExitButtonClickListener( final ExitActivity_ViewBinding exitActivityViewBinding, final ExitActivity exitActivity) {
        super();

        this.binding = exitActivityViewBinding;
        this.activity = exitActivity;
    }

    @Override
    public void doClick( final View view) {
        this.activity.btnExit();
    }
}
