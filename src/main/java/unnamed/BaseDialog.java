package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog without a title whose content is the view that createView builds when it is first
 * shown.
 */
public abstract class BaseDialog extends Dialog {
    protected final LayoutInflater inflater;

    public BaseDialog(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
    }

    protected abstract View createView();
}
