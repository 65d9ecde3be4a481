/*
 * Lets the user browse external storage for PDF files and open one in MuPDFActivity. setupViews
 * creates the adapter and then loads the storage root. loadDirectory rebuilds the list for a
 * folder and shows either its path or a no-items message. A picked item either reloads the list
 * for that folder or starts the viewer with the file's URI. Back and the up arrow climb one folder
 * at a time until the root is reached, and after that the activity closes normally.
 */
package com.pelvivik.pdfreader.edit.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bloomfield.mupdfdemo.MuPDFActivity;
import com.pelvivik.pdfreader.edit.R;
import com.pelvivik.pdfreader.edit.adapter.BrowseFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CaseInsensitiveNameComparator;
import unnamed.OnFileSelectedListener;
import unnamed.SelectableItem;

public class BrowseFileActivity extends BaseActivity implements OnFileSelectedListener {
	@BindView(R.id.toolbar) Toolbar mToolbar;
	@BindView(R.id.tv_path) TextView mTvPath;
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.tv_no_item) TextView mTvNoItem;
	
	private BrowseFileAdapter adapter;
	/**
	 * Folder currently listed; navigateUp compares it to rootPath.
	 */
	private String currentPath = "";
	private String rootPath;

	/**
	 * Paths of the listed items in sorted order, rebuilt on each load.
	 */
	private List<String> fileNames;
	private List<SelectableItem> files;

	/**
	 * Replaces all list state for a new folder: it keeps folders other than /storage/emulated and
	 * files whose extension is pdf, and skips hidden or unreadable entries.
	 */
	private void loadDirectory(String selectedDirectory) {
		currentPath = selectedDirectory;
		mTvPath.setText(selectedDirectory);
		fileNames = new ArrayList<>();
		files = new ArrayList<>();
		File directory = new File(selectedDirectory);
		File[] fileList = directory.listFiles();
		// A folder that cannot be listed, or is gone, shows as empty.
		if (fileList == null) {
			fileList = new File[0];
		}

		for (File file: fileList) {
			if (file.isHidden() || !file.canRead()) {
				continue;
			}
			if (file.isDirectory()) {
				if (!file.getPath().equalsIgnoreCase("/storage/emulated")) {
					SelectableItem item = new SelectableItem();
					item.setTag(file.getPath());
					item.setName(file.getName());
					item.setId(R.drawable.ic_folder);
					// The selected flag marks folders; onFileSelected uses it to choose between
					// opening a folder and opening a file.
					item.selected = true;
					files.add(item);
				}
			} else {
				String extension = file.getName().toLowerCase();
				// Takes the text after the last dot, so report.PDF gives pdf; a name without a dot
				// is compared whole.
				extension = extension.substring(extension.lastIndexOf(".") + 1, extension.length());
				if (extension.equals("pdf")) {
					SelectableItem item = new SelectableItem();
					item.setTag(file.getPath());
					item.setName(file.getName());
					item.setId(R.drawable.ic_pdf_file);
					files.add(item);
				}
			}
		}

		if (files.size() > 0) {
			mTvNoItem.setVisibility(View.GONE);
			Collections.sort(files, new CaseInsensitiveNameComparator(this));
			List<SelectableItem> listDir = new ArrayList<>();
			List<SelectableItem> listFile = new ArrayList<>();

			// Folder items go first and the rest after, each group in the sorted order.
			for (SelectableItem item: files) {
				if(item.getId() == R.drawable.ic_folder) {
					listDir.add(item);
				} else listFile.add(item);
				// fileNames gets the tags in sort order before the split, so folders and files
				// stay mixed in it.
				fileNames.add(item.getTag());
			}
			files.clear();
			files.addAll(listDir);
			files.addAll(listFile);
		} else {
			mTvNoItem.setVisibility(View.VISIBLE);
		}
		adapter.clear();
		adapter.setItems(files);
	}

	private void setupViews() {
		setupActionBar();
		// The adapter must exist before loadDirectory runs, because loading ends by filling it.
		adapter = new BrowseFileAdapter(this, new ArrayList<>(0));
		adapter.setItemClickListener(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(adapter);
		rootPath = Environment.getExternalStorageDirectory().getPath();
		loadDirectory(rootPath);
	}

	private void setupActionBar() {
		setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(R.string.activity_browse_title);
		}
	}

	protected Integer getLayoutResId() {
		return R.layout.activity_browse_file;
	}

	@Override public void onFileSelected(SelectableItem item) {
		if (item.selected) {
			loadDirectory(item.getTag());
		} else {
			String extension = item.getName().toLowerCase();
			extension = extension.substring(extension.lastIndexOf(".") + 1, extension.length());
			if (extension.equals("pdf")) {
				// The tag is a plain filesystem path. It is passed as a file URI in the intent
				// data, along with the display name.
				Uri uri = Uri.fromFile(new File(item.getTag()));
				Intent intent = new Intent(this, MuPDFActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(uri);
				intent.putExtra("name", item.getName());
				startActivity(intent);
			}
		}
	}

	public boolean navigateUp() {
		// At the storage root the back press is not consumed, so onBackPressed falls through to
		// the default and the activity closes.
		if (currentPath.equalsIgnoreCase(rootPath)) {
			return false;
		}
		// For example, from /storage/emulated/0/Docs the parent /storage/emulated/0 is loaded.
		loadDirectory(new File(currentPath).getParent());
		return true;
	}

	@Override
	public void onBackPressed() {
		if (!navigateUp()) {
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

	@Override
	protected Object onLayout() {
		return getLayoutResId();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow goes through onBackPressed, so it climbs one folder just like the back key.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
