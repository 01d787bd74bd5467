/*
 * Hosts a configurable form screen. The form definition is a JSON config read from CFG_FORM_MOBILE
 * by the menu's configure code and parsed into a FormInfo. CellFactory turns its root cell into a
 * root fragment, which is bound to the menu data, the preset values and the launching intent.
 * initUI then builds the title bar, the optional right-hand button and the scroll or plain
 * container for that fragment. Back, submit and activity results are all routed through the root
 * fragment. After a restore, the form info comes from the saved bundle and the root fragment from
 * the FragmentManager.
 */
package com.lorsavio.lib.configuration.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.ButtonCell;
import com.lorsavio.legwork.configuration.domain.forminfo.FormInfo;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.UpdateFragment;
import com.lorsavio.lib.configuration.factory.CellFactory;
import com.lorsavio.lib.configuration.cellfactory.ButtonClickListener;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 配置表单画面View
 *
 */
public class ConfigFormActivity extends BaseActivity {
    /**
     * A new random id is made for each instance and is not saved in the bundle, so a recreated
     * activity gets a different one.
     */
    private final String sessionId = StringUtils.randomUuid();
    public static final String TABLE_FORM_VIEW = "t_formview";
    /**
     * Result extra telling the opening screen whether it should also finish; see onActivityResult
     * and exitWithResult.
     */
    public final static String KEY_FINISH_PRE_ACTIVITY = "key_finish_pre_activity";

    /*result key*/
    public static final String RESULT_SUBMIT_DATA = "result_submit_data";
    public static final String RESULT_STATUS = "result_status";
    public static final String RESULT_SUBMIT_RESULT = "result_submit_result";
    public static final String RESULT_STATUS_SUCC = "result_status_succ";

    /**
     * 是否为本地配置的标志
     */
    public static final String EXTRA_IS_LOCAL_CONFIG = "EXTRA_ISLOCALCONFIG";

    private ConfigFormActivity self = this;

    private final static String SAVE_KEY_TITLE = "SAVEKEY_TITLE";
    private final static String SAVE_KEY_DRAFTS_ID = "SAVEKEY_DRAFTSID";
    private final static String SAVE_KEY_DRAFT_DATA = "SAVEKEY_DRAFTDATA";
    private final static String SAVE_KEY_MENU_DATA = "SAVEKEY_MENUDATA";
    private final static String SAVE_KEY_FORM_INFO_DATA = "SAVEKEY_FORMINFODATA";
    private final static String SAVE_KEY_PREVALUE_DATA = "SAVEKEY_PREVALUEDATA";

    /**
     * Title from the intent or saved state; when blank, setupRootFragment replaces it with the
     * form's own title.
     */
    private String title = "";
    private DataInfo menuInfo;
    private MyMenuPacelData menuData;
    private DataInfo preValueInfo;
    private String configureCode;

    /**
     * Preset field values from the dataInfo extra; starts empty and is only replaced on a fresh
     * launch.
     */
    private Map<String, String> dataMap = new HashMap<>();
    private Map<String, String> preValues;
    private DatabaseHelper dbHelper;
    private TitleBarLayout titleBar;
    private TextView rightTopTextBtn;
    private ImageView rightTopBtn;
    private BaseFragment rootFragment;
    private ScrollView scrollPanel;
    private FormInfo formInfo;

    /**
     * True when created from saved state; initUI then skips adding the root fragment because the
     * FragmentManager brings it back itself.
     */
    private boolean restored = false;
    /**
     * Fragments registered by name; a second registration under the same name replaces the first.
     */
    private Map<String, UpdateFragment> fragmentMap = new HashMap<>();

    private final static String CONFIG_TABLE_NAME = "CFG_FORM_MOBILE";

    @Override protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            logDebug("onCreate");
            View inflate = LayoutInflater.from(ConfigFormActivity.this)
                .inflate(R.layout.config_tableview_form, null);
            setContentView(inflate);
            // Binds xUtils view annotations on this activity.
            x.view().inject(this);

            dbHelper = DatabaseHelper.getInstance(ConfigFormActivity.this);
            // Restore path: every value that onSaveInstanceState wrote is read back here, and
            // setupRootFragment must run before initUI because the right button listeners take the
            // rootFragment it sets.
            if (savedInstanceState != null) {
                restored = true;
                logDebug("开始恢复界面");
                title = savedInstanceState.getString(SAVE_KEY_TITLE);
                menuInfo = savedInstanceState.getParcelable(SAVE_KEY_MENU_DATA);
                preValueInfo = savedInstanceState.getParcelable(SAVE_KEY_PREVALUE_DATA);
                formInfo = (FormInfo) savedInstanceState.getSerializable(SAVE_KEY_FORM_INFO_DATA);
                if (menuInfo != null) {
                    menuData = (MyMenuPacelData) menuInfo.getObjectInfo();
                }
                setupRootFragment();
                initUI();
            } else {
                logDebug("开始初始化界面");
                Intent intent = getIntent();
                title = intent.getStringExtra("title");
                menuInfo = intent.getParcelableExtra("menu");
                preValueInfo = intent.getParcelableExtra("dataInfo");
                // The menu extra is required; a missing one throws, and the catch below only shows
                // a toast. Without a dataInfo extra the form starts from an empty map.
                menuData = (MyMenuPacelData) menuInfo.getObjectInfo();
                // configureCode is the key used to look up the form config below.
                configureCode = menuData.configureCode;
                if (preValueInfo != null) {
                    dataMap = (Map<String, String>) preValueInfo.getMap();
                }
                // Reads the config column of the first CFG_FORM_MOBILE row whose code equals
                // configureCode from the yiyu database.
                Map<String, String> srcData =
                    dbHelper.queryFirstRow(dbHelper.getYiyuDb(),
                        "configinfo", "select config from "
                        + CONFIG_TABLE_NAME
                        + " where code = ?", new String[] { configureCode });
                // If no row matches, no fragment or title bar is set up and the screen keeps only
                // the inflated layout.
                if (srcData != null) {
                    // The column is read under the upper-case key CONFIG.
                    String config = srcData.get("CONFIG");
                    formInfo = (FormInfo) JsonHelper.parseJson(config);
                    setupRootFragment();
                    initUI();
                }
            }
        } catch (Exception e) {
            // Any failure while loading, such as a missing menu extra or bad JSON, ends here with
            // a toast; the activity stays open.
            e.printStackTrace();
            Logger.error(tag, "界面加载异常:" + e.toString());
            CommonUtils.showShortToast(ConfigFormActivity.this, "界面加载异常,请重新登录！", 2);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            logDebug("onSaveInstanceState");
            outState.putString(SAVE_KEY_TITLE, title);
            outState.putParcelable(SAVE_KEY_MENU_DATA, menuInfo);
            outState.putParcelable(SAVE_KEY_PREVALUE_DATA, preValueInfo);
            outState.putSerializable(SAVE_KEY_FORM_INFO_DATA, formInfo);

            // The root fragment adds its own entries to the same outgoing bundle; if it is null
            // the exception is printed and the values already written stay in the bundle.
            rootFragment.restoreState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (Logger.DEBUG) {
                logDebug("onActivityResult requestCode =" + requestCode + ",resultCode=" + resultCode);
            }
            // When the child page asks its opener to finish, this screen finishes too with
            // RESULT_CANCELED and passes on its own form's flag, so a chain of forms unwinds as
            // far as each form allows.
            if(data != null){
                boolean isFinishPreActivity = data.getBooleanExtra(KEY_FINISH_PRE_ACTIVITY, false);
                if(isFinishPreActivity){
                    Intent intent = new Intent();
                    isFinishPreActivity = this.formInfo.isFinishPreActivity();
                    intent.putExtra(KEY_FINISH_PRE_ACTIVITY, isFinishPreActivity);
                    setResult(Activity.RESULT_CANCELED, intent);
                    this.finish();
                }
            }
            // The result is still forwarded to the root fragment even after finish() above, since
            // finish does not stop this method.
            rootFragment.handleActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBack() {
        // The confirm dialog is shown only when the root fragment asks for it; with no root
        // fragment the screen exits directly.
        if(rootFragment != null && rootFragment.isAlertWhenGoBack()) {
            confirmExit();
        }else {
            exitWithResult();
        }
    }

    /**
     * Parses the given JSON as the form info and sets up the root fragment without building the
     * UI; it returns true even when parsing fails, which is only printed.
     */
    public boolean loadFormInfo(final int configId, String configJson, boolean restore) {
        logDebug("initData");
        try {
            formInfo = (FormInfo) JsonHelper.parseJson(configJson);
            setupRootFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public synchronized void onFormEvent(String eventCode, BaseFragment sender) {
    }

    public void initUI() {
        logDebug("initUI");
        // With no form info the screen leaves through goBack, and exitWithResult then finishes
        // without setting a result.
        if (formInfo == null) {
            goBack();
        } else {
            titleBar = new TitleBarLayout(this, null);
            setTitleBar(titleBar);
            scrollPanel = (ScrollView) findViewById(R.id.content_panel);
            LinearLayout contentLayout = (LinearLayout) findViewById(R.id.config_content);

            LinearLayout draftsLayout = (LinearLayout) findViewById(R.id.drafts_layout);
            TextView addButton = (TextView) findViewById(R.id.multidata_addBtn);
            TextView itemButton = (TextView) findViewById(R.id.button_item);
            TextView draftSaveButton = (TextView) findViewById(R.id.drafts_saveBtn);
            TextView draftSubmitButton = (TextView) findViewById(R.id.drafts_submitBtn);

            rightTopTextBtn = titleBar.getRightTopTextBtn();
            rightTopBtn = titleBar.getRightTopBtn();
            titleBar.setTitle(title);
            setTitle(title);

            // Either one right button is configured or both are hidden; INVISIBLE keeps their
            // space in the title bar.
            if (formInfo.isRightBtnShow()) {
                setupRightButton();
            } else {
                rightTopTextBtn.setVisibility(View.INVISIBLE);
                rightTopBtn.setVisibility(View.INVISIBLE);
            }

            // The form goes into either the scroll panel's inner container or the plain layout,
            // and the other one is removed with GONE.
            if (formInfo.isUseScroll()) {
                scrollPanel.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                if (!restored) {
                    addFragment(R.id.config_content_scroll, rootFragment);
                }
            } else {
                scrollPanel.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                if (!restored) {
                    addFragment(R.id.config_content, rootFragment);
                }
            }
        }
    }

    private void setupRootFragment() {
        String title = formInfo.getTitle();
        // A title from the intent or bundle wins; only a blank one is replaced by the form's
        // title, which then also becomes the menu name.
        if(StringUtils.isBlank(this.title)) {
            this.title = title;
        }
        // menuData must be non-null here, which needs a menu extra or a saved menu.
        menuData.name = this.title;
        if(restored) {
            // The first fragment in the support FragmentManager is taken as the root, so the root
            // must be the first fragment this activity added; with no fragments rootFragment stays
            // null and bind is skipped.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int size = fragments.size();
            logDebug("size:" + size);
            if (size > 0) {
                rootFragment = (BaseFragment) fragments.get(0);
                logDebug("将要恢复的mRootFragment:" + rootFragment);
            }
        }else {
            // A fresh root fragment is made from the root cell's type.
            rootFragment = CellFactory.createFragment(null, formInfo.getCell().getType(), formInfo.getCell());
            logDebug("初始化的mRootFragment:" + rootFragment);
        }
        if(rootFragment != null) {
            // Bound with a null parent and the launching intent, so extras such as param from
            // createIntent reach the fragment.
            rootFragment.bind(null, menuData, formInfo.getCell(), dataMap, preValues, getIntent());
        }
    }

    /**
     * Clears the root form's fields, if there is a root fragment.
     */
    public void dispatchRootBack() {
        if (rootFragment != null) {
            rootFragment.clearForm();
        }
    }

    /**
     * Always finishes; the opener gets RESULT_CANCELED with the finish-previous flag only when
     * form info exists.
     */
    public void exitWithResult() {
        dispatchRootBack();
        if(formInfo != null) {
            Intent intent = new Intent();
            intent.putExtra(KEY_FINISH_PRE_ACTIVITY, formInfo.isFinishPreActivity());
            setResult(Activity.RESULT_CANCELED, intent);
        }
        finish();
    }

    private void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("您有未提交的数据，是否继续退出?");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                exitWithResult();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    private void setupRightButton() {
        // SubmitBtnType submits the form, TheoryBtnType opens the cognitive theory pages, and
        // CustomBtnType runs the configured button cell through ButtonClickListener; any other
        // type leaves the buttons as they are.
        switch (formInfo.getRightBtnType()) {
            case SubmitBtnType:
                rightTopBtn.setVisibility(View.VISIBLE);
                rightTopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        submitForm();
                    }
                });
                break;
            case TheoryBtnType:
                rightTopBtn.setVisibility(View.VISIBLE);
                rightTopBtn.setImageResource(R.drawable.title_left_btn_list);
                rightTopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        openTheory();
                    }
                });
                break;
            case CustomBtnType:
                ButtonCell rightBtnCell = formInfo.getRightBtnCell();
                if (rightBtnCell != null) {
                    // A custom button without a background file name becomes a text button showing
                    // its caption; with one it becomes the image button.
                    if (TextUtils.isEmpty(rightBtnCell.getBackgroundFileName())) {
                        rightTopTextBtn.setVisibility(View.VISIBLE);
                        rightTopTextBtn.setText(rightBtnCell.getCaption());
                        // The listener keeps the rootFragment held now, so setupRootFragment must
                        // have run first.
                        rightTopTextBtn.setOnClickListener(
                            new ButtonClickListener(this, rootFragment, rightBtnCell));
                    } else {
                        rightTopBtn.setVisibility(View.VISIBLE);
                        rightTopBtn.setOnClickListener(
                            new ButtonClickListener(this, rootFragment, rightBtnCell));
                        try {
                            // 按名称查找背景图资源
                            Field fieldById =
                                R.drawable.class.getDeclaredField(rightBtnCell.getBackgroundFileName());
                            int resourceId = fieldById.getInt(R.drawable.class);
                            rightTopBtn.setBackgroundResource(resourceId);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void openTheory() {
        // Theory ids come as one id or a comma-separated list: for example "12" opens
        // TheoryActivity with int extra 12, while "3,7" opens TheoryListActivity with the raw
        // string.
        if (TextUtils.isEmpty(formInfo.getRightBtnTheoryIds())) {
            CommonUtils.showErrorToast(self, "没有相关认知理论");
            return;
        }
        if (!formInfo.getRightBtnTheoryIds().contains(",")) {
            Intent intent = new Intent(
                "com.aldatra.xinling.compression.theory.TheoryActivity");
            // Without a comma the text must parse as an int, otherwise Integer.parseInt throws
            // here.
            int theoryId = Integer.parseInt(formInfo.getRightBtnTheoryIds());
            intent.putExtra("extra_param", theoryId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(
                "com.aldatra.xinling.compression.theory.TheoryListActivity");
            intent.putExtra("extra_param", formInfo.getRightBtnTheoryIds());
            startActivity(intent);
        }
    }

    @Override protected void addFragment(int groupId, Fragment fragment) {
        try {
            // A null fragment is only logged, and only in debug builds.
            if (fragment == null && Logger.DEBUG) {
                logDebug("addFragment：传入fragment为空。");
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace first removes whatever fragment is in the container; commitAllowingStateLoss
            // lets this run even after state has been saved, at the cost of losing the change if
            // the activity is then restored.
            transaction.replace(groupId, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitForm() {
        // Delegates saving to the root fragment.
        rootFragment.save();
    }

    public TextView getRightTopTextBtn() {
        return rightTopTextBtn;
    }

    public FormInfo getFormInfo() {
        return formInfo;
    }

    public void registerFragment(String uniqueName, UpdateFragment fragment) {
        fragmentMap.put(uniqueName, fragment);
    }

    /**
     * 数据在界面建立后立即加载,不延迟
     */
    public boolean isLoadDeferred() {
        return false;
    }

    /**
     * Builds the launch intent read by onCreate, with the menu name as title and the menu wrapped
     * in a DataInfo. No dataInfo extra is added, so the form starts without preset values.
     */
    public static Intent createIntent(final Context context, final MyMenuPacelData menu_data) {
        Intent intent = new Intent(context, ConfigFormActivity.class);
        intent.putExtra("title", menu_data.name);
        DataInfo menuDataInfo = new DataInfo();
        menuDataInfo.setObjectInfo(menu_data);
        intent.putExtra("menu", menuDataInfo);
        intent.putExtra("param", menu_data.param);
        return intent;
    }

    public boolean isRestored() {
        return restored;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ScrollView getScrollPanel() {
        // Null when the form does not use the scroll container.
        return formInfo.isUseScroll() ? scrollPanel : null;
    }

}
