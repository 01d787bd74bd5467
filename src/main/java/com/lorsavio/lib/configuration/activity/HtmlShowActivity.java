/*
 * Shows a web page full screen, with a back button and a title bar. onCreate first reads the page
 * address and title from the launching Intent, then wires the views and loads the page. The title
 * comes from the "title" extra, and the address comes from the "url" entry of the map in the
 * parcelable "dataInfo" extra.
 */
package com.lorsavio.lib.configuration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.model.DataInfo;

public class HtmlShowActivity extends BaseActivity
{
	private String title = "";
	private String url;

	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_show_html);
		readIntent();
		initWebView();
	}

	/**
	 * Must run before initWebView, because that method reads the title and url fields that this
	 * method fills.
	 */
	private void readIntent()
	{
		Intent intent = getIntent();
		DataInfo dataInfo = (DataInfo) intent.getParcelableExtra("dataInfo");
		title = intent.getStringExtra("title");
		// The map value is cast straight to String, so the caller must put a string under "url".
		url = (String) dataInfo.getMap().get("url");
	}

	private void initWebView()
	{
		ImageView btn_back = (ImageView) this.findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				back();
			}
		});

		TextView titleTextView = (TextView) this.findViewById(R.id.title);
		titleTextView.setText(title);

		WebView webView = (WebView) findViewById(R.id.webview_htmlshow);
		WebSettings settings = webView.getSettings();
		// JavaScript and pinch zoom are switched on so that pages built for them work inside the
		// view.
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.loadUrl(url);
	}
}
