/*
 * Lets the user browse external storage and pick a file, returning its path under
 * EXTRA_SELECTED_PATH. Each directory listing runs on a new background thread and is applied on
 * the UI thread only if the user has not navigated elsewhere in the meantime. depth counts the
 * levels entered and keys saved scroll positions, so going back up restores where the user was in
 * the parent list. currentDirectory is static, so a new instance in the same process opens at the
 * last browsed directory.
 */
package com.lorsavio.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileExplorerActivity extends BaseActivity {
	public static final String EXTRA_SELECTED_PATH = "RESULT_SELECTFILEPATH";

	/**
	 * Shared by all instances; onCreate resets it to the storage root only when it is null.
	 */
	private static File currentDirectory;

	private TextView titleView;
	private ImageView backButton;
	private ListView listView;

	private BaseListAdapter<File> adapter;

	/**
	 * Incremented on entering a directory and decremented in goBack; it is the key into
	 * scrollStates.
	 */
	private int depth = 0;

	private SparseArray<ScrollState> scrollStates = new SparseArray<ScrollState>();

	private List<File> entries = new ArrayList<File>();

	private boolean restoreScrollOnLoad = false;

	private class ScrollState {
		public int position;
		public int offset;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.file_explorer);

		initViews();

		if (currentDirectory == null)
			currentDirectory = Environment.getExternalStorageDirectory();

		loadFiles(false);
	}

	@Override
	public void goBack() {
		// At the storage root, back leaves the screen; anywhere else it moves up one level.
		if (currentDirectory.getAbsolutePath().equals(
				Environment.getExternalStorageDirectory().getAbsolutePath())) {
			super.goBack();
		} else {
			currentDirectory = currentDirectory.getParentFile();
			// Drops the saved position for the level being left, so re-entering a directory at
			// that depth starts at the top.
			scrollStates.remove(depth);
			depth--;
			loadFiles(true);
		}
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.btn_back);
		listView = (ListView) findViewById(R.id.file_listview);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Saved only when scrolling comes to rest.
				if (scrollState == SCROLL_STATE_IDLE) {
					saveScrollPosition();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (entries.get(position).isDirectory()) {
					currentDirectory = entries.get(position);
					depth++;
					// false, so a freshly entered directory is not scrolled to a stale position.
					loadFiles(false);
				} else {
					returnSelectedFile(entries.get(position));
				}
			}
		});

		adapter = new BaseListAdapter<File>(this , R.layout.adapter_file_explorer_listview_item, entries) {
			@Override
			protected void convert(ViewHolder holder, File t) {
				holder.setText(R.id.name, t.getName());
				if(t.isDirectory()) {
					holder.setImageResource(R.id.icon , R.drawable.file_folder);
				} else
					holder.setImageResource(R.id.icon , R.drawable.file_doc);
			}
		};

		listView.setAdapter(adapter);
	}

	private void loadFiles(boolean restoreScroll) {
		// Read later by refreshTask on the UI thread once the load finishes.
		restoreScrollOnLoad = restoreScroll;
		new Thread(loadTask).start();
	}

	private Runnable loadTask = new Runnable(){
		@Override
		public void run() {
			// Snapshot of the directory being listed; the UI-thread check compares it by identity
			// to drop results from a superseded load.
			final File dir = currentDirectory;
			final List<File> result = new ArrayList<File>();
			// listFiles returns null for an unreadable path, which leaves the list empty.
			File[] files = dir.listFiles();
			if (files != null)
				for (File f : files)
					if (!f.getName().startsWith("."))
						result.add(f);

			// Directories come first, then names in case-insensitive order; entries starting with
			// "." were already skipped.
			Collections.sort(result, new Comparator<File>() {
				@Override
				public int compare(File lhs, File rhs) {
					boolean lhsIsDir = lhs.isDirectory();
					boolean rhsIsDir = rhs.isDirectory();

					if (lhsIsDir && !rhsIsDir) {
						return -1;
					} else if (!lhsIsDir && rhsIsDir) {
						return 1;
					} else {
						return lhs.getName().compareToIgnoreCase(rhs.getName());
					}
				}
			});

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A later navigation has replaced currentDirectory, so this stale listing is
					// discarded.
					if (dir != currentDirectory)
						return;
					entries.clear();
					entries.addAll(result);
					// Called directly because this is already running on the UI thread.
					refreshTask.run();
				}
			});
		}
	};

	private Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			adapter.notifyDataSetChanged();
			titleView.setText(currentDirectory.getAbsolutePath());

			if (restoreScrollOnLoad) {
				restoreScrollPosition();
				restoreScrollOnLoad = false;
			}
		}
	};

	private void returnSelectedFile(File file) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_SELECTED_PATH, file.getPath());
		setResult(RESULT_OK, intent);
		finish();
	}

	private void saveScrollPosition() {
		ScrollState state = scrollStates.get(depth);
		if (state == null) {
			state = new ScrollState();
			scrollStates.put(depth, state);
		}

		// The offset is the first child's top in pixels, negative when it is partly scrolled off,
		// so restoring is accurate to the pixel.
		state.position = listView.getFirstVisiblePosition();
		View v = listView.getChildAt(0);
		state.offset = v == null ? 0 : v.getTop();
	}

	private void restoreScrollPosition() {
		ScrollState state = scrollStates.get(depth);
		// Posted to run 36 ms later instead of at once after notifyDataSetChanged.
		if (state != null)
			listView.postDelayed(restoreScrollTask, 36);
	}


	private Runnable restoreScrollTask = new Runnable() {
		@Override
		public void run() {
			// depth is read again at run time, so a navigation before the delay ends uses the new
			// level's state.
			ScrollState state = scrollStates.get(depth);
			if (state != null)
				listView.setSelectionFromTop(state.position, state.offset);
		}
	};
}
