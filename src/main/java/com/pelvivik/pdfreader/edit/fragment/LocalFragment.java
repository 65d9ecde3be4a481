/*
 * Keeps a two-column grid of the stored PDF documents, with a native ad at the top once one has
 * loaded. Each reload first leaves the list holding at most the ad, then asks the worker thread to
 * scan and report; the documents come back one at a time through onFileFound and are appended to
 * the end. The items list is shared with LocalAdapter, so every change to it is followed by a
 * matching notify call. The worker is started in onCreate and quit in onDestroy. A finished move
 * calls onCompleted, which reloads the whole list.
 */
package com.pelvivik.pdfreader.edit.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.pelvivik.pdfreader.edit.R;
import com.pelvivik.pdfreader.edit.adapter.LocalAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DocumentInfo;
import unnamed.DocumentClickListener;
import unnamed.DocumentMenuListener;
import unnamed.InfoDialog;
import unnamed.MoveCallback;
import unnamed.MoveDialog;
import unnamed.RatingPrompter;
import unnamed.ScanListener;
import unnamed.WorkerThread;

/**
 * Local-documents screen: on each resume it scans storage for PDF files and then shows every
 * stored document, with a native ad row once one loads.
 */
public class LocalFragment extends BaseFragment implements AdListener, DocumentClickListener, DocumentMenuListener, ScanListener, MoveCallback {
    private static final String TAG = LocalFragment.class.getSimpleName();

    @BindView(R.id.fragment_local_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_local_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fragment_local_tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.fragment_local_iv_bell)
    ImageView ivGiftBell;

    /**
     * The same list object is handed to LocalAdapter in bindModel, and it mixes a NativeAd with
     * DocumentInfo rows, so each change here must be followed by an adapter notify.
     */
    private final List<Object> items = new ArrayList<>();
    private LocalAdapter adapter;
    private NativeAd nativeAd;
    private WorkerThread workerTask;

    public static LocalFragment getInstance() {
        return new LocalFragment();
    }

    protected Integer getLayoutId() {
        return R.layout.fragment_local;
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and started before the first resume, because loadDocuments in onResume calls
        // requestScan and requestUpdate on it.
        workerTask = new WorkerThread(getContext(), TAG, this);
        workerTask.start();
        // When RatingPrompter says no, nativeAd stays null, and both loadDocuments and onAdLoaded
        // then never add an ad row.
        if (RatingPrompter.shouldShowAds(getContext())) {
            nativeAd = new NativeAd(getContext(), "YOUR_FB_NATIVE_LOCAL_PLACEMENT_ID");
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }
    }

    @Override
    protected void bindModel(LayoutInflater inflater, View rootView) {
        mTvToolbar.setText(R.string.app_name);
        // loadDocuments calls adapter.notifyDataSetChanged, so the adapter has to be built here
        // before the first onResume reaches it.
        adapter = new LocalAdapter(getActivity(), items);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        adapter.setMenuClickListener(this);
        RecentFragment.setupBell(this, ivGiftBell, "LOCAL_FRAG_CLICK_BELL");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDocuments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        workerTask.quitWorker();
    }

    /**
     * Empties the list but for a loaded ad, then scans storage (message 1) and sends each stored
     * document to onFileFound (message 0).
     */
    private void loadDocuments() {
        items.clear();
        // The ad may load before or after a reload; if it is already loaded it is put back here at
        // position 0, and otherwise onAdLoaded inserts it later.
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            items.add(nativeAd);
        }
        // A full refresh after the clear, so that the worker's later one-row inserts start from a
        // list the adapter agrees with.
        adapter.notifyDataSetChanged();
        workerTask.requestScan();
        workerTask.requestUpdate();
    }

    @Override
    public void onFileFound(DocumentInfo file) {
        // A document that is already listed, as judged by DocumentInfo's equals, is skipped, so a
        // repeated report adds no second row.
        if (!items.contains(file)) {
            items.add(file);
            // The row is appended, so its index is size minus one; with the ad and three documents
            // the list grows to five and row 4 is inserted.
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public void onScanComplete() {
    }

    @Override
    public void onCompleted() {
        // After a move has changed a file, the list is rebuilt from scratch rather than patched.
        loadDocuments();
    }

    @Override
    public void onDocumentClick(DocumentInfo info, int pos) {
        RecentFragment.openDocument(this, info);
    }

    @Override
    public void onMenuClick(View view, final DocumentInfo info) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_popup_info:
                        new InfoDialog(getActivity(), info).show();
                        return true;
                    case R.id.menu_popup_move:
                        // This fragment is passed as the MoveCallback, so a completed move lands
                        // in onCompleted and reloads the list.
                        new MoveDialog(getActivity(), info).setListener(LocalFragment.this).show();
                        return true;
                    case R.id.menu_popup_share:
                        RecentFragment.shareDocument(LocalFragment.this, info);
                        return true;
                    default:
                        // An id this switch does not know returns false, which leaves the click
                        // unhandled.
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        appLogEvent.log("FB_NT_LOCAL_FRAG_AD_LOADED");
        // loadDocuments may already have added the loaded ad, so this check keeps it from showing
        // twice.
        if (!items.contains(nativeAd)) {
            // Inserting at 0 moves every document row down by one, which notifyItemInserted(0)
            // reports to the adapter.
            items.add(0, nativeAd);
            adapter.notifyItemInserted(0);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        appLogEvent.log("FB_NT_LOCAL_FRAG_ERROR_AD");
    }

    @Override
    public void onAdClicked(Ad ad) {
        appLogEvent.log("FB_NT_LOCAL_FRAG_AD_CLICK");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        appLogEvent.log("FB_NT_LOCAL_FRAG_AD_IMPRESS");
    }
}
