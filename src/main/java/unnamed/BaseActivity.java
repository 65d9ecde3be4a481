package unnamed;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvivik.pdfreader.edit.dialog.UpdateDialog;

/**
 * Base of every screen. Subclasses supply the content through onLayout, either as a layout
 * resource id (Integer) or as a ready View, as BaseFragment does. Each screen fetches the remote
 * config and hears of a successful fetch through onTaskRemoteConfigSuccess.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public SdkInitializer appLogEvent;
    protected final Point size = new Point();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLogEvent = SdkInitializer.getInstance();
        getWindowManager().getDefaultDisplay().getSize(size);

        Object layout = onLayout();
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else if (layout instanceof View) {
            setContentView((View) layout);
        } else throw new UnsupportedOperationException("Unsupported: " + layout);
        ButterKnife.bind(this);

        fetchRemoteConfig();
    }

    protected Object onLayout() {
        return getLayoutId();
    }

    protected Object getLayoutId() {
        return null;
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetch().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    config.activateFetched();
                    onTaskRemoteConfigSuccess();
                }
            }
        });
    }

    /**
     * Offers the update when the remote config names a newer version code than the installed one.
     */
    protected void onTaskRemoteConfigSuccess() {
        long latest = FirebaseRemoteConfig.getInstance().getLong(SdkInitializer.KEY_LATEST_VERSION_CODE);
        if (!(this instanceof UpdateDialog) && latest > AppUtils.getVersionCode(this)) {
            startActivity(new Intent(this, UpdateDialog.class));
        }
    }
}
