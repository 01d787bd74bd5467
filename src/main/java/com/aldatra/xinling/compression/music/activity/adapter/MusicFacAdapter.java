/*
 * List adapter for the pieces in a music category. Each row shows a MusicFac's name, a combined
 * length-and-size line, and a share button that opens a dialog from a MusicShareHelper built for
 * that item.
 */
package com.aldatra.xinling.compression.music.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.entity.MusicFac;
import com.aldatra.xinling.compression.music.activity.share.MusicShareHelper;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MusicFacAdapter extends BaseAdapter {
	private Context context;
	private int layoutId;
	private List<MusicFac> musicFacs;

	public MusicFacAdapter(Context context, int resource, List<MusicFac> objects) {
		super();
		this.context = context;
		this.layoutId = resource;
		this.musicFacs = objects;

	}

	@Override
	public int getCount() {
		return musicFacs.size();
	}

	@Override
	public Object getItem(int position) {
		return musicFacs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Every call inflates a new row with a null parent and builds a new holder and share
		// helper. convertView is not reused, and no state carries between rows.
		View v = LayoutInflater.from(context).inflate(R.layout.main_fragment_music_list_item, null);

		MusicFac obj = musicFacs.get(position);

		ViewHolder holder = new ViewHolder(v);

		MusicShareHelper musicShareHelper = new MusicShareHelper(context, obj);

		holder.bind(obj, musicShareHelper);

		return v;
	}

	static class ViewHolder {

		@ViewInject(R.id.text_name)
		private TextView nameText;

		@ViewInject(R.id.text_size_length)
		private TextView sizeLengthText;

		@ViewInject(R.id.btn_shared)
		private ImageButton shareButton;

		public ViewHolder(View v) {
			x.view().inject(this, v);
		}

		void bind(MusicFac obj, MusicShareHelper musicShareHelper) {
			// Length and size are joined by a fixed run of ten spaces, and a null on either side
			// is simply left out. For example, length 03:20 with a null size gives 03:20 followed
			// by the ten spaces.
			StringBuffer buffer = new StringBuffer();
			if (obj.getLength() != null) {
				buffer.append(obj.getLength());
			}
			buffer.append("          ");
			if (obj.getSize() != null) {
				buffer.append(obj.getSize());
			}
			nameText.setText(obj.getName());
			sizeLengthText.setText(buffer);
			shareButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					musicShareHelper.showShareDialog();
				}
			});
		}

	}
}
