/*
 * Shows a rating-and-comment dialog whose submit button can post a community feed message before
 * handing the click to the caller's listener. init inflates the layout, sets up a five-star
 * half-step rating bar starting at 2.5, and binds a checkbox to a private SharedPreferences flag
 * "shared" that defaults to checked. Callers read results through getScore and getInput, usually
 * inside the submit listener.
 */
package com.lorsavio.lib.configuration.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.manager.CommnityMgr;

public class ScoreInputDialog extends Dialog {
    private RatingBar ratingBar;
    private TextView messageView;
    private EditText inputView;
    private Button submitButton;
    /**
     * Only the String constructor sets this, before init runs setTitle, so the other constructors
     * show and post an empty title.
     */
    private String title = "";
    private Context context;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    public ScoreInputDialog(Context context,int theme) {
        super(context,theme);
        init(context);
    }

    public ScoreInputDialog(Context context,String title){
        super(context);
        this.title = title;
        init(context);
    }

    public ScoreInputDialog(Context context, boolean cancelable,
                            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        this.setContentView(R.layout.dialog_score_input);
        this.setTitle(title);
        ratingBar = (RatingBar)findViewById(R.id.score);
        messageView = (TextView)findViewById(R.id.message);
        checkBox = (CheckBox)findViewById(R.id.checkbox);
        inputView = (EditText)findViewById(R.id.input);
        submitButton = (Button)findViewById(R.id.submit);

        ratingBar.setNumStars(5);
        ratingBar.setStepSize(0.5f);
        ratingBar.setRating(2.5f);
        preferences = context.getSharedPreferences("sp_file",Context.MODE_PRIVATE);
        boolean shared = preferences.getBoolean("shared",true);
        checkBox.setChecked(shared);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Committed on every toggle, so the choice carries over to the next dialog.
                preferences.edit().putBoolean("shared",isChecked).commit();
            }
        });
    }

    public void setMessage(String message){
        messageView.setText(message);
    }

    public int getScore(){
        // Rounds to a whole star: 2.5 gives 3, 3.4 gives 3.
        return Math.round(ratingBar.getRating());
    }

    public String getInput(){
        return inputView.getText().toString();
    }

    public void setSubmitListener(String text,final View.OnClickListener listener){
        // A null or empty text keeps the layout's label.
        if(!TextUtils.isEmpty(text)){
            submitButton.setText(text);
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feed text is a fixed prefix plus the title, then a fixed encouraging phrase
                // if the input is blank or the input itself with no separator. Posting happens
                // before the caller's listener runs.
                if(checkBox.isChecked()){
                    String msg = "我完成了疗愈："+title;
                    if(StringUtils.isBlank(inputView.getText().toString())){
                        msg +=",  感觉棒棒哒。赶快来给我点赞加油吧";
                    }else{
                        msg+= inputView.getText().toString();
                    }
                    CommnityMgr.getsInstance(context).postFeed(context,msg);
                }
                listener.onClick(v);
            }
        });
    }


}
