/*
 * Base fragment that builds its view from whatever onLayout returns, either a layout resource id
 * or a ready View. It binds ButterKnife fields to that view and then lets the subclass fill it in
 * through bindModel. Each time the view is created it also stores the SdkInitializer instance in
 * appLogEvent for subclasses to use.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseFragment<T> extends Fragment {
    public SdkInitializer appLogEvent;

    protected BaseFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        T onLayout = onLayout();
        // Only an Integer id or a View is accepted; any other type throws
        // UnsupportedOperationException with its class name.
        if (onLayout instanceof Integer || onLayout instanceof View) {
            View rootView = null;
            try {
                rootView = (onLayout instanceof Integer)
                        ? inflater.inflate((Integer) onLayout, container, false)
                        : (View) onLayout;

                // Binding runs before bindModel so that the subclass sees its annotated views
                // already assigned.
                ButterKnife.bind(this, rootView);
                bindModel(inflater, rootView);

            } catch (Exception e) {
                // A failure while inflating or binding is only printed, and rootView, which may
                // then still be null, is returned anyway.
                e.printStackTrace();
            }

            appLogEvent = SdkInitializer.getInstance();
            return rootView;

        } else throw new UnsupportedOperationException("Unsupported: " + onLayout.getClass().getName());
    }

    protected abstract void bindModel(LayoutInflater inflater, View view);
    protected abstract T onLayout();

    protected void showToast(String str){
        Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
    }
}
