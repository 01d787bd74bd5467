/*
 * Shows the profile tab: an avatar, counts of saved diaries, test results and task records, the
 * same three-row settings list as the settings tab, and a button that deletes user data. Changing
 * the avatar takes three activity results in a row. A gallery pick or a camera shot goes to a
 * system crop screen, and the bitmap the crop returns is shown and written to avatarFile.
 * initViews reads that file the next time the tab is created. Paths, presenter, views and
 * listeners are set up once in onActivityCreated, while the three counts are read again in each
 * onResume.
 */
package com.aldatra.xinling.compression.login.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IWxCallback;
import com.lorsavio.lib.view.CircularImage;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseFragment;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.login.activity.AboutActivity;
import com.aldatra.xinling.compression.login.presenter.UserInfoPresenter;
import com.aldatra.yiyu.userdb.UserDiary;
import com.aldatra.yiyu.userdb.UserExamHistory;
import com.aldatra.yiyu.userdb.UserTaskHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 设置首页
 */
public class UserInfoFragment extends BaseFragment {
    /**
     * Request codes told apart in onActivityResult; a gallery pick and a camera shot both lead on
     * to a crop request.
     */
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;

    /**
     * Dialog entries: index 0 is the gallery pick and 1 the camera, matching the switch in
     * showAvatarDialog.
     */
    private String[] avatarOptions = {"选择本地图片", "拍照"};
    /**
     * Where the camera writes its photo, shared through shareUri; the same file is read back as
     * the crop input.
     */
    private File tempPhotoFile;
    /**
     * Holds the last saved crop; if the file exists, initViews shows it instead of the default
     * icon.
     */
    private File avatarFile;
    private UserInfoFragment self = this;

    private CircularImage avatarImage;
    private View diaryView;
    private View testView;
    private View taskView;

    private TextView diaryCountView;
    private TextView testCountView;
    private TextView taskCountView;
    private ListView settingsList;
    private BaseListAdapter<String> settingsAdapter;
    private List<String> settingItems;
    private Button clearButton;
    /**
     * Handles navigation from the diary, test and task count views to their record lists.
     */
    private UserInfoPresenter presenter;

    private SharedPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_user_info, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new UserInfoPresenter(getActivity());
        // Both files sit in a userinfo folder under the app's storage path; the folder is created
        // here so the camera and the JPEG save have somewhere to write.
        tempPhotoFile = new File(CommonUtils.getStoragePath(getActivity()) + "userinfo/faceImage_temp.jpg");
        avatarFile = new File(CommonUtils.getStoragePath(getActivity()) + "userinfo/faceImage.jpg");
        File dir = avatarFile.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initViews();
        // Called after initViews, which builds the settingItems and settingsAdapter that the count
        // callback writes into.
        loadUnreadFeedbackCount();
    }

    private void initViews() {
        avatarImage = (CircularImage) getView().findViewById(R.id.usericon);
        diaryView = getView().findViewById(R.id.diary);
        testView = getView().findViewById(R.id.test);
        taskView = getView().findViewById(R.id.task);
        diaryCountView = (TextView) getView().findViewById(R.id.diary_count);
        testCountView = (TextView) getView().findViewById(R.id.test_count);
        taskCountView = (TextView) getView().findViewById(R.id.task_count);
        settingsList = (ListView) getView().findViewById(R.id.listview);
        clearButton = (Button) getView().findViewById(R.id.btn_clear);

        // Shows the avatar saved by an earlier crop if there is one, otherwise the bundled default
        // icon.
        if (avatarFile.exists()) {
            avatarImage.setImageURI(Uri.fromFile(avatarFile));
        } else {
            avatarImage.setImageResource(R.drawable.usericon);
        }

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarDialog();
            }
        });
        diaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.gotoDiaryList();
            }
        });
        testView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.gotoTestRecord();
            }
        });
        taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.gotoTaskRecord();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDataDialog();
            }
        });
        initSettingsList();
    }

    // The counts are read again each time the tab comes back, so records saved meanwhile show.
    @Override
    public void onResume() {
        super.onResume();
        List<UserDiary> dairyInfo = UserDiary.getDiaryList(getActivity());
        // A null or empty list leaves the text view as it was; this method only writes counts
        // greater than zero.
        if (dairyInfo != null && dairyInfo.size() > 0) {
            diaryCountView.setText(String.valueOf(dairyInfo.size()));
        }

        List<UserExamHistory> examInfo = UserExamHistory.getAllData(getActivity());
        if (examInfo != null && examInfo.size() > 0) {
            testCountView.setText(String.valueOf(examInfo.size()));
        }

        List<UserTaskHistory> taskInfo = UserTaskHistory.getAllData(getActivity());
        if (taskInfo != null && taskInfo.size() > 0) {
            taskCountView.setText(String.valueOf(taskInfo.size()));
        }
    }

    private void loadUnreadFeedbackCount() {
        FeedbackAPI.getFeedbackUnreadCount(getActivity(), null, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
                // The first callback argument is the unread count. For example, 2 turns row 1 into
                // the feedback label plus three spaces and "2"; a count of 0 changes nothing.
                Integer count = (Integer) arg0[0];
                if (count > 0) {
                    settingItems.set(1, "意见反馈   "+count);
                    settingsAdapter.notifyDataSetChanged();
                }
            }

            // Errors and progress are ignored, so the label stays plain if the request fails.
            @Override
            public void onError(int arg0, String arg1) {

            }

            @Override
            public void onProgress(int arg0) {
            }
        });
    }

    private void initSettingsList() {
        // Row order fixes both the click positions below and the index 1 that the count callback
        // overwrites.
        settingItems = new ArrayList<String>();
        settingItems.add("加入QQ群，分享你的疗愈经验");
        settingItems.add("意见反馈");
        settingItems.add("关于我们");

        settingsAdapter = new BaseListAdapter<String>(getActivity(), R.layout.main_fragment_setting_item, settingItems) {
            @Override
            protected void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text_title, s);
            }
        };

        settingsList.setAdapter(settingsAdapter);
        settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        openQqGroup("QQ_GROUP_KEY_PLACEHOLDER");
                        break;
                    case 1:
                        FeedbackAPI.openFeedbackActivity(getActivity());
                        break;
                    case 2:
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /****************
     *
     * 发起添加群流程，呼起手Q客户端申请加群
     *
     * @param key 群key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean openQqGroup(String key) {
        Intent intent = new Intent();
        // The key becomes the k parameter of the percent-encoded join URL carried inside the
        // mqqopensdkapi URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        try {
            // If no app handles the URI, startActivity throws ActivityNotFoundException, which is
            // caught below and turned into false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void showClearDataDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("警告").setMessage("你确定删除所有用户数据吗？ 此操作无法恢复")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes the userdata.db database file directly. On success the process
                        // is killed one second later, which gives the toast time to appear; the
                        // user then has to reopen the app.
                        File userDataDb = getActivity().getDatabasePath("userdata.db");
                        if (userDataDb.exists()) {
                            if (!userDataDb.delete()) {
                                CommonUtils.showToast(getActivity(), "用户数据清除失败");
                            } else {
                                CommonUtils.showToast(getActivity(), "用户数据清除成功,请重新打开此应用");
                                // The Timer task runs on its own background thread after 1000 ms
                                // and ends this process.
                                new Timer().schedule(new TimerTask() {
                                    public void run() {
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                }, 1000);
                            }
                        } else {
                            CommonUtils.showToast(getActivity(), "无用户数据");
                        }
                    }
                }).show();

    }

    private void showAvatarDialog() {
        new android.app.AlertDialog.Builder(getActivity()).setTitle("设置头像").setItems(avatarOptions, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intentFromGallery = new Intent();
                        intentFromGallery.setType("image/*"); // 设置文件类型
                        intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
                        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                        // The picked image comes back in onActivityResult under REQUEST_GALLERY,
                        // with its URI in data.
                        startActivityForResult(intentFromGallery, REQUEST_GALLERY);
                        break;
                    case 1:
                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 判断存储卡是否可用，存储照片文件
                        if (CommonUtils.isExternalStorageMounted()) {
                            // Sets EXTRA_OUTPUT only when external storage is mounted. The camera
                            // then writes tempPhotoFile through a content URI, and the flag grants
                            // it write access.
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(tempPhotoFile));
                            intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // Launched whether or not EXTRA_OUTPUT was set; the REQUEST_CAMERA branch
                        // checks storage again before reading tempPhotoFile.
                        startActivityForResult(intentFromCapture, REQUEST_CAMERA);
                        break;
                    default:
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CANCELED is skipped; every other result code goes on to the switch.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    Uri localUri = data.getData();
                    cropImage(localUri);
                    break;
                case REQUEST_CAMERA:
                    // 判断存储卡是否可用，存储照片文件
                    if (CommonUtils.isExternalStorageMounted()) {
                        // Crops the photo the camera wrote to tempPhotoFile, sharing it again as a
                        // FileProvider content URI.
                        cropImage(shareUri(tempPhotoFile));
                    } else {
                        CommonUtils.showShortToast(getActivity(), "未找到存储卡，无法存储照片！", 2);
                    }

                    break;
                case REQUEST_CROP:
                    if (data != null) {
                        // The crop result carries the bitmap in its extras because cropImage asks
                        // for return-data.
                        saveCroppedAvatar(data);
                    }

                    break;
            }
        }
        // The superclass receives every result, cancelled ones included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the image to the system crop action for a square crop, with aspectX and aspectY both 1
     * and a 320 by 320 output. It asks for the result as a bitmap in the returned extras, and
     * grants read access to the content URI so the crop app can open it.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1); //输入比例
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 320); // 输出尺寸
        intent.putExtra("outputY", 320);

        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Files handed to the camera and crop apps go as content: URIs of the manifest's FileProvider;
     * file: URIs throw FileUriExposedException from API 24 on.
     */
    private Uri shareUri(File file) {
        // The authority is the package name plus ".fileprovider", which has to match the provider
        // authority declared in the manifest.
        return FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
    }

    private void saveCroppedAvatar(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // The bitmap stored under "data" because cropImage set return-data. It is shown at
            // once and saved as a JPEG at quality 100 over avatarFile.
            Bitmap photo = extras.getParcelable("data");
            avatarImage.setImageBitmap(photo);
            ImageHelper.saveJpegToFile(photo, avatarFile, 100);
        }
    }

}
