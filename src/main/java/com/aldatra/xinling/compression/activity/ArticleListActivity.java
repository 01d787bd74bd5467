/*
 * Shows the articles from ArticleFac as a tappable list under a title bar, and opens a tapped
 * article's content URL in WebViewActivity. onCreate injects the views, loads the list, and then
 * builds the title bar, the adapter and the click listener. The click handler reads from the same
 * articles list the adapter was given, so a row position is also the article's index.
 */
package com.aldatra.xinling.compression.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsavio.lib.activity.WebViewActivity;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.entity.ArticleFac;
import com.aldatra.yiyu.dbentity.Article;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_thoery_list)
public class ArticleListActivity extends BaseActivity {

    private List<Article> articles;

    @ViewInject(R.id.listview)
    ListView listView;

    TitleBarLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout named in @ContentView and fills listView; it has to run before
        // setupList, which otherwise finds listView null.
        x.view().inject(this);

        articles=ArticleFac.getAllData(this);

        setupList();
    }

    private void setupList() {
        // titleBar is not injected from the layout; it is built here in code and handed to
        // BaseActivity before its title is set.
        titleBar=new TitleBarLayout(this,null);
        setTitleBar(titleBar);

        titleBar.setTitle("认知疗法");

        listView.setAdapter(new BaseListAdapter<Article>(this,R.layout.adapter_common_item,articles) {
            // Rows are recycled, so every branch below sets visibility and the icon again;
            // otherwise a row could keep the remark or image of the article it showed before.
            @Override
            protected void convert(ViewHolder viewHolder, Article item) {
                viewHolder.setText(R.id.content_title,item.getName());
                viewHolder.setVisible(R.id.left_icon,true);
                viewHolder.setImageResource(R.id.left_icon,R.drawable.listview_left_icon_theory);

                // A non-empty remark shows the first remark view, capped at two lines, and hides
                // the second; a null or empty remark hides the whole remark layout.
                if(!TextUtils.isEmpty(item.getRemark())){
                    viewHolder.setVisible(R.id.content_remarklayout1,true);
                    viewHolder.setVisible(R.id.remark1_view1,true);
                    viewHolder.setVisible(R.id.remark1_view2,false);

                    viewHolder.setText(R.id.remark1_view1,item.getRemark());

                    ((TextView)(viewHolder.getView(R.id.remark1_view1))).setMaxLines(2);
                }else{
                    viewHolder.setVisible(R.id.content_remarklayout1,false);
                }

                // With an image URL, xUtils loads that image into the same left_icon view that
                // holds the fixed drawable set above; without a URL the fixed drawable stays.
                if(!TextUtils.isEmpty(item.getImageUrl())){
                    ImageView imageView=(ImageView) viewHolder.getView(R.id.left_icon);
                    ImageOptions imageOptions = new ImageOptions.Builder()
                            .setLoadingDrawableId(R.drawable.listview_left_icon_default)
                            .setFailureDrawableId(R.drawable.listview_left_icon_default)
                            .build();
                    x.image().bind(imageView,item.getImageUrl());
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // No header views are added to this list, so the position indexes straight into
                // articles.
                Article item=articles.get(position);

                Intent intent = new Intent(ArticleListActivity.this, WebViewActivity.class);
                // The content URL travels to WebViewActivity wrapped in a WebViewActivity.Param
                // under the key "extra_param".
                intent.putExtra("extra_param", new WebViewActivity.Param(item.getContentUrl()));
                startActivity(intent);
            }
        });
    }
}
