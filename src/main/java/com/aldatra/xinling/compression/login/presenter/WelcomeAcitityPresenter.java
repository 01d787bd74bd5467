/*
 * Prepares local data when the app starts. The constructor turns on push messaging, saving the
 * registration id on success, and then runs initData. initData copies the bundled yiyu.db asset
 * into app storage when the app version has risen, the file is missing or forced copying is on,
 * and then moves its Task rows into the user database. updateMusicMenu instead replaces the
 * database in the app's database directory with a download.
 */
package com.aldatra.xinling.compression.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.login.LoginListener2;
import com.aldatra.yiyu.dbentity.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WelcomeAcitityPresenter extends BaseObject {

	private Context context;
	private LoginListener2 view;

	public WelcomeAcitityPresenter(Context context, LoginListener2 view) {
		super();
		this.context = context;
		this.view = view;

		// Logger.forceCopy is set before initData runs, so in push debug mode the bundled database
		// is recopied on each construction.
		if (Logger.isPushDebugEnabled()) {
			Logger.forceCopy = true;
			PushAgent.getInstance(context).setPushCheck(true);
		}

		//umeng message push
		PushAgent.getInstance(context).enable(new IUmengCallback() {

			@Override
			public void onSuccess() {
				Logger.saveRegistrationId(TAG, PushAgent.getInstance(context).getRegistrationId());
			}

			@Override
			public void onFailure(String s, String s1) {
			}
		});

		initData();

	}

	/**
	 * The old file is removed before the request starts, so yiyu.db is absent until the download
	 * writes to the same path. The listener's onDone is called from every callback.
	 */
	public void updateMusicMenu(String url) {
		String path = context.getDatabasePath("yiyu.db").getAbsolutePath();
		File old = context.getDatabasePath("yiyu.db");
		old.delete();//删除旧的数据库

		RequestParams params = new RequestParams(url);
		params.setAutoResume(true);
		params.setConnectTimeout(5000);
		params.setSaveFilePath(path);
		params.setCharset("utf-8");

		x.http().get(params, new org.xutils.common.Callback.CommonCallback<File>() {

			@Override
			public void onCancelled(Callback.CancelledException arg0) {
				view.onDone();
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				view.onDone();

			}

			@Override
			public void onFinished() {
				view.onDone();
			}

			@Override
			public void onSuccess(File arg0) {
				view.onDone();
			}
		});
	}

	private void initData() {
		try {
			// The path is built, not read from an opened yiyu.db, so no connection is open while the
			// copy below replaces the file.
			File f = new File(CommonUtils.getStoragePath(context), DbManagers.YIYU_DB_NAME);
			SharedPreferences sp = context.getSharedPreferences("sp_file_music", 0);
			boolean needCopy = false;
			// On a first run the stored code is 0; below an installed code of, say, 12, this
			// stores 12 and forces the copy. Later runs at 12 copy only if the file is missing.
			int verCode = sp.getInt("sp_version_code", 0);
			if (verCode < CommonUtils.getAppVersionCode(context)) {
				sp.edit().putInt("sp_version_code", CommonUtils.getAppVersionCode(context)).apply();
				needCopy = true;
			} else {
				needCopy = !f.exists();
			}
			if (Logger.forceCopy) {
				needCopy = true;
			}
			if (needCopy) {
				InputStream myInput;
				myInput = context.getAssets().open("yiyu.db");
				OutputStream myOutput;
				try {
					// A failed open is retried once. A second failure reaches the outer catch,
					// which skips the copy, the migration and the music folder steps.
					myOutput = new FileOutputStream(f);
				} catch (Exception e) {
					e.printStackTrace();
					myOutput = new FileOutputStream(f);
				}

				int size = 0;
				byte[] buffer = new byte[2048];
				try {
					// Copies in 2048-byte chunks. A read or write error ends the loop silently and
					// leaves what was written so far.
					while ((size = myInput.read(buffer)) != -1) {
						myOutput.write(buffer, 0, size);
					}
					myOutput.flush();
				} catch (IOException e) {
				}

				if (myInput != null) {
					try {
						myInput.close();
					} catch (IOException e) {
					}
				}
				if (myOutput != null) {
					try {
						myOutput.close();
					} catch (IOException e) {
					}
				}
				// Runs only after a fresh copy, reading Tasks from the replaced file.
				migrateTasks();
			}
			File rootPath = new File(CommonUtils.getStoragePath(context) + "music");
			if (!rootPath.exists()) {
				rootPath.mkdirs();
			}
			Logger.saveVersion(7);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void migrateTasks() {
		try {
			// Each Task is saved into the user database. A DbException stops the loop, and rows
			// already saved are kept.
			List<Task> taskList = DbManagers.getYiyuDb(context).findAll(Task.class);
			for (Task task : taskList) {
				DbManagers.getUserDb(context).save(task);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	private void createNoMediaFile(String rootPath) {
		File f = new File(rootPath + ".nomedia");
		FileOutputStream fos = null;
		try {
			if (!f.exists()) {
				f.createNewFile();
				fos = new FileOutputStream(f);
				fos.write(" ".getBytes());
				fos.flush();
				fos.close();
				fos = null;

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
