/*
 * Shows recently opened PDF documents in a two-column grid, with an optional native ad, a shaking
 * bell that opens an ads screen, and a popup menu on each item. A WorkerThread created in onCreate
 * loads the list and hands it back through onListLoaded, which fills the RecentAdapter. The list
 * is requested again through scheduleWorkerStart on each resume and after each rename, delete or
 * move. Tapping an item stamps its modified time in the DocumentStore and opens it in
 * MuPDFActivity, while a loaded ad is put at row 0 of the adapter.
 */
package com.pelvivik.pdfreader.edit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bloomfield.mupdfdemo.MuPDFActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;
import com.pelvivik.pdfreader.edit.activity.AdsActivity;
import com.pelvivik.pdfreader.edit.activity.BrowseFileActivity;
import com.pelvivik.pdfreader.edit.adapter.RecentAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DeleteCallback;
import unnamed.DeleteDialog;
import unnamed.DocumentClickListener;
import unnamed.DocumentInfo;
import unnamed.DocumentMenuListener;
import unnamed.DocumentStore;
import unnamed.InfoDialog;
import unnamed.ListLoadListener;
import unnamed.MoveCallback;
import unnamed.MoveDialog;
import unnamed.RatingPrompter;
import unnamed.RenameCallback;
import unnamed.RenameDialog;
import unnamed.WorkerThread;

/**
 * Serves as its own ad listener, item click and menu listener, and list-load listener, so the ad
 * SDK, the adapter and the worker all call back into this instance.
 */
public class RecentFragment extends BaseFragment implements AdListener, DocumentClickListener, DocumentMenuListener, ListLoadListener {
    private static final String TAG = RecentFragment.class.getSimpleName();
    public static final int MSG_LOAD_PDF_RECENT = 0;

    @BindView(R.id.fragment_recent_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_local_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fragment_local_tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.fragment_local_iv_bell)
    ImageView ivGiftBell;

    private RecentAdapter adapter;
    private NativeAd nativeAd;
    /**
     * Created in onCreate and quit in onDestroy; scheduleWorkerStart skips the request while it is
     * null.
     */
    WorkerThread workerTask;
    private DocumentStore store;

    @OnClick(R.id.fragment_local_browse_layout)
    void browseFile() {
        Intent intent = new Intent(getActivity(), BrowseFileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        workerTask.quitWorker();
    }

    private void setupToolbar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        // The bar's own title is hidden and the app name goes into the custom TextView instead,
        // only when the toolbar was installed as the action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mTvToolbar.setText(R.string.app_name);
        }
    }

    private static void startBellAnimation(ImageView bell) {
        // Rotates from 0 to -20 degrees around a pivot at half the bell's width and 30% of its
        // height.
        Animation anim = new RotateAnimation(0, -20, Animation.RELATIVE_TO_SELF, .5F, Animation.RELATIVE_TO_SELF, .3F);
        // damped oscillation so the bell shakes and settles
        anim.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // The sine runs four full periods per 600 ms pass, and PI^(-2*input) shrinks it
                // from 1 to about 0.10 by the end. At input 0.0625 the sine is 1 and the decay
                // about 0.867, giving about -1.04, a rotation of about +20.8 degrees; at input 1
                // it returns 0.
                double wave = Math.sin(2.0 * 4.0 * input * Math.PI);
                double decay = Math.pow(Math.PI, -2.0 * input);
                return (float) (-(wave * decay) * 1.2);
            }
        });
        anim.setDuration(600L);
        // Repeating forever with REVERSE keeps the bell shaking for as long as the animation stays
        // on the view.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        bell.startAnimation(anim);
    }

    private void initWorkerTask() {
        Log.d(TAG, "initWorkerTask()");
        // The null check makes repeated calls start only one worker.
        if (workerTask == null) {
            // This fragment is passed as the ListLoadListener, so the worker's results arrive in
            // onListLoaded.
            workerTask = new WorkerThread(getContext(), TAG, this);
            workerTask.start();
        }
    }

    final void scheduleWorkerStart() {
        // The Handler is tied to the calling thread's looper; the request runs 200 ms later and is
        // skipped if the worker is null by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (workerTask != null) {
                    workerTask.requestList();
                }
            }
        }, 200);
    }

    private void loadNativeAd() {
        // The ad is requested only when RatingPrompter allows ads; otherwise nativeAd stays null
        // and every later ad check skips.
        if (RatingPrompter.shouldShowAds(getContext())) {
            nativeAd = new NativeAd(getContext(), "YOUR_FB_NATIVE_PLACEMENT_ID");
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }
    }

    private void showLoadedAd() {
        appLogEvent.log("FB_NT_RECENT_FRAG_AD_LOADED");
        // Scrolling to the top first keeps row 0, where the ad lands, on screen.
        recyclerView.scrollToPosition(0);
        adapter.replaceAd(nativeAd, 0);
    }

    public static RecentFragment getInstance() {
        return new RecentFragment();
    }

    protected Integer getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public void onMenuClick(View view, final DocumentInfo info) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        // Rename and delete are made visible here whatever the menu resource sets for them.
        popupMenu.getMenu().findItem(R.id.menu_popup_delete).setVisible(true);
        popupMenu.getMenu().findItem(R.id.menu_popup_rename).setVisible(true);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_popup_rename:
                        // Rename, delete and move each reload the list 200 ms after their dialog
                        // completes; info and share set no callback and trigger no reload.
                        new RenameDialog(getActivity(), info).setListener(new RenameCallback() {
                            @Override
                            public void onCompleted() {
                                scheduleWorkerStart();
                            }
                        }).show();
                        return true;
                    case R.id.menu_popup_delete:
                        new DeleteDialog(getActivity(), info).setListener(new DeleteCallback() {
                            @Override
                            public void onCompleted() {
                                scheduleWorkerStart();
                            }
                        }).show();
                        return true;
                    case R.id.menu_popup_info:
                        new InfoDialog(getActivity(), info).show();
                        return true;
                    case R.id.menu_popup_move:
                        new MoveDialog(getActivity(), info).setListener(new MoveCallback() {
                            @Override
                            public void onCompleted() {
                                scheduleWorkerStart();
                            }
                        }).show();
                        return true;
                    case R.id.menu_popup_share:
                        shareDocument(RecentFragment.this, info);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    static void shareDocument(Fragment fragment, DocumentInfo info) {
        File file = new File(info.getPath());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        // The subject is the file name with every ".pdf", "_" and "-" replaced, so
        // "Tax_Return-2.pdf" becomes "Tax Return 2".
        share.putExtra(Intent.EXTRA_SUBJECT, file.getName().replace(".pdf", "").replace("_", " ").replace("-", " "));
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(Intent.createChooser(share, "Share PDF"));
    }

    @Override
    public void onListLoaded(List<DocumentInfo> list) {
        adapter.setItems(list);
        // setItems puts the placeholder back at row 0, so a loaded ad takes that row again.
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            adapter.replaceAd(nativeAd, 0);
        }
    }

    public void markOpened(DocumentInfo info) {
        // The open is recorded by setting the modified date to now and saving the record through
        // the store.
        info.setModified(new Date());
        store.update(info);
    }

    @Override
    public void onDocumentClick(DocumentInfo info, int pos) {
        markOpened(info);
        openDocument(this, info);
    }

    static void openDocument(Fragment fragment, DocumentInfo info) {
        // The stored path is passed as a file URI in the intent's data along with the display name.
        Uri uri = Uri.fromFile(new File(info.getPath()));
        Intent intent = new Intent(fragment.getActivity(), MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtra("name", info.getName());
        fragment.getActivity().startActivity(intent);

    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    @Override
    protected void bindModel(LayoutInflater inflater, View rootView) {
        setHasOptionsMenu(true);
        store = DocumentStore.getInstance(getActivity());
        // The adapter starts empty; rows appear when onListLoaded runs after a request such as the
        // one from onResume.
        adapter = new RecentAdapter(getContext(), new ArrayList<>());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter changes never resize the list view itself, so
        // inserts and removals skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // An item tap goes to onDocumentClick, which opens the document. A menu tap goes to
        // onMenuClick, which shows the popup.
        adapter.setItemClickListener(this);
        adapter.setMenuClickListener(this);

        // The event name tags bell taps from this screen when they are logged.
        setupBell(this, ivGiftBell, "RECENT_FRAG_CLICK_BELL");
    }

    /**
     * Shows and swings the bell while ads may show; a tap logs the event and opens the ads screen.
     */
    static void setupBell(final BaseFragment fragment, ImageView bell, final String clickEvent) {
        // Visibility is decided once, at binding; the click handler asks RatingPrompter again, so
        // a bell left visible after ads are turned off does nothing on tap.
        if (RatingPrompter.shouldShowAds(fragment.getContext())) {
            bell.setVisibility(View.VISIBLE);
            startBellAnimation(bell);
        } else {
            bell.setVisibility(View.GONE);
        }
        bell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RatingPrompter.shouldShowAds(fragment.getContext())) {
                    fragment.appLogEvent.log(clickEvent);
                    fragment.startActivity(new Intent(fragment.getActivity(), AdsActivity.class));
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        showLoadedAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        appLogEvent.log("FB_NT_RECENT_FRAG_ERROR_AD");
    }

    @Override
    public void onAdClicked(Ad ad) {
        appLogEvent.log("FB_NT_RECENT_FRAG_AD_CLICK");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        appLogEvent.log("FB_NT_RECENT_FRAG_AD_IMPRESS");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both start in onCreate, before any view exists, so they run once per fragment instance
        // rather than once per view.
        initWorkerTask();
        loadNativeAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-requests the list, so changes made in other screens show up on return.
        scheduleWorkerStart();
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            adapter.addAd(nativeAd);
        }
    }
}
