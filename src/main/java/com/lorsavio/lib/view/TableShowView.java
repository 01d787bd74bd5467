/*
 * Shows rows of string maps as a table in a ScrollListView inflated from table_show_listview, with
 * header labels found by tag. setColNames fills the headers, setColSpan picks how many cells each
 * row fills, and setData or setDataAndKeys swap in the row list and key list and refresh the list.
 * TableAdapter reads dataMaps, colKeys and colSpan straight from the outer view each time a row is
 * drawn, so those fields are shared state and a row shows whatever values they hold at that
 * moment.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TableShowView extends LinearLayout {
	private ScrollListView listView;
	private TableAdapter adapter;
	private String[] colNames;
	private List<String> colKeys;
	/**
	 * Each map is one row, read by the keys in colKeys; the list is kept by reference, not copied.
	 */
	private List<Map<String, String>> dataMaps;
	/**
	 * Number of cells filled per row; only 2 to 7 fill anything, so the default 0 leaves every
	 * cell as the item layout sets it.
	 */
	private int colSpan = 0;
	private Context context;
	
	public TableShowView(Context context) {
		super(context);
		this.context=context;
		initViews();
	}
	
	public TableShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initViews();
	}
	
	/**
	 * Lists start empty so the adapter can report 0 rows before any data is set.
	 */
	public void initViews(){
		dataMaps = new ArrayList<Map<String,String>>();
		colKeys = new ArrayList<String>();
	    listView = (ScrollListView) LayoutInflater.from(this.context).inflate(R.layout.table_show_listview, this).findViewById(R.id.lv);
		adapter = new TableAdapter();
		listView.setAdapter(adapter);
	}
	
	public int getColSpan() {
		return colSpan;
	}

	/**
	 * Does not refresh the list; set it before the data, or call a setData method afterwards.
	 */
	public void setColSpan(int colSpan) {
		this.colSpan = colSpan;
	}

	public String[] getColNames() {
		return colNames;
	}

	public void setColNames(String[] colNames) {
		this.colNames = colNames;
		// For column i, counting from 1, the header label tagged i gets colNames[i-1] and a second
		// view tagged i+10 is made visible too. Both tags must exist for every column, or
		// findViewWithTag returns null. Example: three names touch tags 1, 2, 3 and 11, 12, 13.
		for(int i=1;i<colNames.length+1;i++){
			TextView label1= (TextView) this.findViewWithTag(Integer.toString(i));
			TextView label2= (TextView) this.findViewWithTag(Integer.toString(i+10));
	        label1.setVisibility(View.VISIBLE);
	        label2.setVisibility(View.VISIBLE);
			label1.setText(colNames[i-1]);
		}
	}

	public List<Map<String, String>> getDataMaps() {
		return dataMaps;
	}

	public void setDataAndKeys(List<Map<String, String>> dataMaps,
			List<String> colKeys) {
		// The adapter reads these fields directly, so notifyDataSetChanged is what makes the list
		// redraw with the new references.
		this.dataMaps = dataMaps;
		this.colKeys = colKeys;
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Keeps the current colKeys; dataMaps must not be null, since getCount calls size on it.
	 */
	public void setData(List<Map<String,String>> dataMaps){
		this.dataMaps = dataMaps;
		adapter.notifyDataSetChanged();
	}

	public List<String> getColKeys() {
		return colKeys;
	}
	
	
	class TableAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return dataMaps.size();
		}

		@Override
		public Object getItem(int position) {
			return dataMaps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			 ViewHolder holder = null;
		        // A new row inflates table_show_listview_item and caches its seven cells, tagged 1
		        // to 7, in a ViewHolder stored as the view tag; a recycled row reuses that holder.
		        if(convertView==null){
		        	holder = new ViewHolder();
		        	convertView = LayoutInflater.from(context).inflate(R.layout.table_show_listview_item, null);
		            
		            holder.cell1= (TextView) convertView.findViewWithTag("1");
		            holder.cell2= (TextView) convertView.findViewWithTag("2");
		            holder.cell3= (TextView) convertView.findViewWithTag("3");
		            holder.cell4= (TextView) convertView.findViewWithTag("4");
		            holder.cell5= (TextView) convertView.findViewWithTag("5");
		            holder.cell6= (TextView) convertView.findViewWithTag("6");
		            holder.cell7= (TextView) convertView.findViewWithTag("7");
		            convertView.setTag(holder);
		        }
		        else{
		        	holder=(ViewHolder) convertView.getTag();
		        }
		        
		        // The branch for colSpan n sets cells 1 to n from keys 0 to n-1 of colKeys and
		        // makes them visible, so colKeys needs at least n entries. Cells above n are not
		        // touched, so they keep whatever visibility they already have. Example: colSpan 3
		        // with keys name, age, city writes the row's name value to cell1, age to cell2 and
		        // city to cell3.
		        if(colSpan==2){
		        	 holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
			         holder.cell1.setVisibility(View.VISIBLE);
			        
			         holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
			         holder.cell2.setVisibility(View.VISIBLE);
		        }
		        else if(colSpan==3){
		        	holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
		            holder.cell1.setVisibility(View.VISIBLE);
		        
		            holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
		            holder.cell2.setVisibility(View.VISIBLE);
		           
		            holder.cell3.setText(dataMaps.get(position).get(colKeys.get(2)));
		            holder.cell3.setVisibility(View.VISIBLE);
		        }
		        else if(colSpan==4){
		        	holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
		            holder.cell1.setVisibility(View.VISIBLE);
		        
		            holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
		            holder.cell2.setVisibility(View.VISIBLE);
		           
		            holder.cell3.setText(dataMaps.get(position).get(colKeys.get(2)));
		            holder.cell3.setVisibility(View.VISIBLE);
		            
		            holder.cell4.setText(dataMaps.get(position).get(colKeys.get(3)));
		            holder.cell4.setVisibility(View.VISIBLE);
		        }
		        else if(colSpan==5){
		        	holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
		            holder.cell1.setVisibility(View.VISIBLE);
		        
		            holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
		            holder.cell2.setVisibility(View.VISIBLE);
		           
		            holder.cell3.setText(dataMaps.get(position).get(colKeys.get(2)));
		            holder.cell3.setVisibility(View.VISIBLE);
		            
		            holder.cell4.setText(dataMaps.get(position).get(colKeys.get(3)));
		            holder.cell4.setVisibility(View.VISIBLE);
		            
		            holder.cell5.setText(dataMaps.get(position).get(colKeys.get(4)));
		            holder.cell5.setVisibility(View.VISIBLE);
		        }
		        else if(colSpan==6){
		        	holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
		            holder.cell1.setVisibility(View.VISIBLE);
		        
		            holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
		            holder.cell2.setVisibility(View.VISIBLE);
		           
		            holder.cell3.setText(dataMaps.get(position).get(colKeys.get(2)));
		            holder.cell3.setVisibility(View.VISIBLE);
		            
		            holder.cell4.setText(dataMaps.get(position).get(colKeys.get(3)));
		            holder.cell4.setVisibility(View.VISIBLE);
		            
		            holder.cell5.setText(dataMaps.get(position).get(colKeys.get(4)));
		            holder.cell5.setVisibility(View.VISIBLE);
		            
		             holder.cell6.setText(dataMaps.get(position).get(colKeys.get(5)));
		             holder.cell6.setVisibility(View.VISIBLE);
		        }
		        else if(colSpan==7){
		        	holder.cell1.setText(dataMaps.get(position).get(colKeys.get(0)));
		            holder.cell1.setVisibility(View.VISIBLE);
		        
		            holder.cell2.setText(dataMaps.get(position).get(colKeys.get(1)));
		            holder.cell2.setVisibility(View.VISIBLE);
		           
		            holder.cell3.setText(dataMaps.get(position).get(colKeys.get(2)));
		            holder.cell3.setVisibility(View.VISIBLE);
		            
		            holder.cell4.setText(dataMaps.get(position).get(colKeys.get(3)));
		            holder.cell4.setVisibility(View.VISIBLE);
		            
		            holder.cell5.setText(dataMaps.get(position).get(colKeys.get(4)));
		            holder.cell5.setVisibility(View.VISIBLE);
		            
		            holder.cell6.setText(dataMaps.get(position).get(colKeys.get(5)));
		            holder.cell6.setVisibility(View.VISIBLE);
		            
		             holder.cell7.setText(dataMaps.get(position).get(colKeys.get(6)));
		             holder.cell7.setVisibility(View.VISIBLE);
		        }
		        
		        
		        return convertView;
		   }
		
		    /**
		     * Holds the seven cells of one row view so recycled rows skip the tag lookups.
		     */
		    class ViewHolder{
		        private TextView cell1;
		        private TextView cell2;
		        private TextView cell3;
		        private TextView cell4;
		        private TextView cell5;
		        private TextView cell6;
		        private TextView cell7;
		    }
	}
}
