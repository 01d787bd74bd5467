/*
 * Shows a tree of Node objects as a flat, indented ListView and tracks which nodes the user has
 * selected. setupTree or setupTreeAsync sorts the tree through TreeMgr into nodes, filters it into
 * visibleNodes, then attaches the adapter on the UI thread. Every later expand, keyword filter or
 * selection rebuilds visibleNodes from nodes and calls notifyDataSetChanged. Selection lives in
 * three maps keyed by node id: externalSelected, which is passed in and never changed here, and
 * selectedItems and simpleSelected, which multi-select clicks fill. Each row reads those maps when
 * it is bound and recomputes Node.selected from them, so the maps, not the node flags, are the
 * record of selection.
 */
package com.lorsavio.lib.configuration.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.configuration.view.CachedImageView;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.model.Node;
import com.aldatra.xinling.base.model.TreeMgr;
import com.aldatra.xinling.base.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeListAdapter extends BaseAdapter {
    private final String tag = "TreeListViewAdapter";
    private Context context;

    /**
     * Full sorted tree from TreeMgr.getSortedNodes; every filter pass starts again from this list.
     */
    private List<Node> nodes;
    /**
     * Rows actually shown; getCount, getItem and getView all index into this list, and each filter
     * replaces it wholesale.
     */
    private List<Node> visibleNodes = new ArrayList<>();
    /**
     * 1 shows the single-choice checkBox, 2 the multiCheckBox, and any other value hides both.
     */
    private int selectMode = 1;//\u9009\u62e9\u6a21\u5f0f
    private String keyword;
    private SelectionListener selectionListener;

    private boolean recursiveSelect = true;//\u9064\u5f52\u9009\u62e9
    private boolean circularTypeIcon = false;//\u662f\u5426\u5706\u5f62\u5934\u50cf
    private boolean typeIconVisible = false;//\u662f\u5426\u663e\u793a\u5934\u50cf
    private String typeIconKey;
    private boolean alwaysChecked = false;//\u603b\u662f\u9009\u62e9
    /**
     * Ids chosen outside this adapter; their rows are drawn checked and multi-select clicks on
     * them are ignored.
     */
    private Map<String, IdName> externalSelected = new HashMap<>();
    /**
     * Multi-select picks of nodes whose useSelectStatus is set; simpleSelected holds the picks of
     * all other nodes.
     */
    private Map<String, IdName> selectedItems = new HashMap<>();
    private Map<String, IdName> simpleSelected = new HashMap<>();

    public TreeListAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return this.visibleNodes.size();
    }

    public Object getItem(int position) {
        return this.visibleNodes.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final Node item = this.visibleNodes.get(position);
        convertView = this.bindItemView(item, position, convertView, parent);
        // Indents by tree depth: a node at view level 2 gets 100 px of left padding, and a root at
        // level 0 gets none.
        convertView.setPadding(item.getViewLevel()*50, 3, 3, 3);
        return convertView;
    }

    public void setupTree(BaseActivity activity, final ListView listView, final List<Node> treeData, final int expandLevel){
        setupTreeAsync(activity,listView,treeData,expandLevel,true,true);
    }

    /**
     * With asyn true the sorting and filtering run on a new worker thread, with false on the
     * caller's thread; either way setAdapter and dismissLoading are posted to the activity's UI
     * thread.
     */
    public void setupTreeAsync(final BaseActivity activity, final ListView listView, final List<Node> treeData, final int expandLevel,
                               boolean asyn,final boolean initData){
        if (asyn){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    applyTreeData(activity, listView, treeData, expandLevel,initData);
                }
            }).start();
        } else {
            applyTreeData(activity, listView, treeData, expandLevel,initData);
        }
    }

    private void applyTreeData(BaseActivity activity, final ListView listView, final List<Node> treeData, final int expandLevel,final boolean initData){
        // initData false skips TreeMgr.initTreeData and sorts treeData as given.
        if (initData){
            TreeMgr.initTreeData(treeData);
        }
        nodes = TreeMgr.getSortedNodes(treeData, expandLevel);
        visibleNodes = TreeMgr.filterVisibleNode(nodes, null);
        // Both lists are assigned before this post, so the adapter already holds its rows when the
        // ListView first asks for them.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setAdapter(TreeListAdapter.this);

                activity.dismissLoading();
            }
        });
    }

    private View bindItemView(final Node item, final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its child views cached in a ViewHolder tag. Settings applied
        // in this block, including the type icon cache key and the circular flag, reach only newly
        // inflated rows, so setTypeIcon and setCircularTypeIcon must be called before the list is
        // shown.
        if(view == null) {
            view = LinearLayout.inflate(this.context, R.layout.adapter_tree_item_new, null);
            holder = new ViewHolder();
            holder.background = ((RelativeLayout)view.findViewById(R.id.tree_element_background));
            holder.icon = ((ImageView)view.findViewById(R.id.tree_icon));
            holder.typeIcon = ((CachedImageView)view.findViewById(R.id.tree_typeicon));
            holder.nameText = ((TextView)view.findViewById(R.id.tree_element_name));
            holder.checkBox = ((CheckBox)view.findViewById(R.id.tree_element_check));
            holder.multiCheckBox = ((CheckBox)view.findViewById(R.id.tree_element_multi_check));
            holder.multiCheckDrawable = holder.multiCheckBox.getButtonDrawable();
            holder.background.setBackgroundColor(0xfffbfbfb);
            holder.nameText.setTextColor(0xff000000);
            holder.typeIcon.setCustomCacheKey(typeIconVisible,typeIconKey);
            holder.typeIcon.setCircularImage(circularTypeIcon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        final Node item1 = this.visibleNodes.get(position);
        holder.nameText.setText(item1.name);
        if(item1.hasChild) {
            if(item1.expanded) {
                holder.icon.setImageResource(R.drawable.tree_icon_expended);
            } else {
                holder.icon.setImageResource(R.drawable.tree_icon_notexpend);
            }

            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf names line up with their
            // siblings.
            holder.icon.setVisibility(View.INVISIBLE);
        }
        // A zero default icon hides the type icon entirely; otherwise typeIconRes wins, then
        // typeIconPath loaded with the default as placeholder, then the default alone.
        if (item1.defaultTypeIconRes==0){
            holder.typeIcon.setVisibility(View.GONE);
        }else {
            holder.typeIcon.setVisibility(View.VISIBLE);
            if (item1.typeIconRes!=0){
                holder.typeIcon.setImageResource(item1.typeIconRes);
            }else if (!TextUtils.isEmpty(item1.typeIconPath)){
                holder.typeIcon.setDefaultImageResId(item1.defaultTypeIconRes);
                holder.typeIcon.loadImage(item1.typeIconPath);
            }else {
                holder.typeIcon.setImageResource(item1.defaultTypeIconRes);
            }
        }
        if(selectMode == 1) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.multiCheckBox.setVisibility(View.GONE);
        } else if(selectMode == 2) {
            holder.checkBox.setVisibility(View.GONE);
            holder.multiCheckBox.setVisibility(View.VISIBLE);
        } else {//\u4e0d\u5141\u8bb8\u9009\u62e9
            holder.checkBox.setVisibility(View.GONE);
            holder.multiCheckBox.setVisibility(View.GONE);
        }
        // Nodes marked as not selectable show no checkbox, whatever the mode.
        if(!item1.canSelected) {
            holder.checkBox.setVisibility(View.GONE);
            holder.multiCheckBox.setVisibility(View.GONE);
        }

        boolean externalSelect = externalSelected.get(item1.id)!=null;
        // A recycled row may still carry the always-checked drawable of another node.
        holder.multiCheckBox.setButtonDrawable(holder.multiCheckDrawable);
        if (externalSelect){//\u5916\u90e8\u9009\u62e9\uff0c\u4e0d\u53ef\u6539\u53d8
            if (alwaysChecked){
                holder.multiCheckBox.setButtonDrawable(R.drawable.checkbox_alwayschecked_1);
            }else {
                ViewUtils.setCheckboxChecked(holder.multiCheckBox,true);
            }
        }else {
            // Node.selected is recomputed from the two selection maps on every bind; the box shows
            // checked only in mode 2.
            boolean tmpSimpleSelected = selectedItems.get(item1.id)!=null;
            boolean tmpSelected = simpleSelected.get(item1.id)!=null;
            if (tmpSelected || tmpSimpleSelected){
                item1.selected = true;
            }else {
                item1.selected = false;
            }
            if (item1.selected && selectMode == 2){
                ViewUtils.setCheckboxChecked(holder.multiCheckBox,true);
            }else {
                ViewUtils.setCheckboxChecked(holder.multiCheckBox,false);
            }
        }

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only parents toggle; the forced filter rebuilds visibleNodes, so their children
                // appear or vanish.
                if(item1.hasChild) {
                    item1.setExpand(!item1.expanded);
                    applyKeyword(keyword,true);
                }
            }
        });
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the single-choice box does nothing; only a new check counts.
                if(!isChecked) {
                    return;
                }
                // With no listener the adapter's context must be an Activity: the picked node goes
                // back as a TreeDataSelectActivity.Param under extra_param with
                // RESULT_CODE_SELECT, and the activity finishes.
                if (TreeListAdapter.this.selectionListener == null) {
                    TreeDataSelectActivity.Param param = new TreeDataSelectActivity.Param();
                    param.setReturnedSingleItem(IdName.newInstance(item1));
                    Intent intent = new Intent();
                    intent.putExtra("extra_param",param);
                    ((Activity)TreeListAdapter.this.context).setResult(TreeDataSelectActivity.RESULT_CODE_SELECT, intent);
                    ((Activity)TreeListAdapter.this.context).finish();
                } else {
                    TreeListAdapter.this.selectionListener.onItemClick(item1,position);
                }
            }
        });
        holder.multiCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (externalSelect){
                    return;
                }
                // A null view tag takes the check path and any other tag the uncheck path; nothing
                // in this adapter sets that tag. When a listener exists and the node uses select
                // status, onItemCheck can veto the change by returning false.
                if (v.getTag() == null) {
                    if (TreeListAdapter.this.selectionListener != null && item1.useSelectStatus){
                        boolean canCheck = TreeListAdapter.this.selectionListener.onItemCheck(item1,position,true);
                        if (canCheck){
                            applySelection(item1, true);
                            // The keyword is passed unforced, so a null keyword only rebinds the
                            // rows without refiltering.
                            applyKeyword(keyword,false);
                        }
                    }else {
                        applySelection(item1, true);
                        applyKeyword(keyword,false);
                    }
                } else if (TreeListAdapter.this.selectionListener != null && item1.useSelectStatus){
                    boolean canCheck = TreeListAdapter.this.selectionListener.onItemCheck(item1,position,false);
                    if (canCheck){
                        applySelection(item1, false);
                        applyKeyword(keyword,false);
                    }
                }else {
                    applySelection(item1, false);
                    applyKeyword(keyword,false);
                }
            }
        });
        return view;
    }

    private void applySelection(Node item,boolean selected){
        // An externally selected node under alwaysChecked keeps its state, but the recursion below
        // still reaches its children.
        boolean preventSelect = (alwaysChecked && externalSelected.get(item.id)!=null);
        if (!preventSelect){
            item.selected = selected;
            if (item.useSelectStatus){
                if (selected){
                    selectedItems.put(item.id,IdName.newInstance(item));
                }else {
                    selectedItems.remove(item.id);
                }
            }else {
                if (selected){
                    simpleSelected.put(item.id,IdName.newInstance(item));
                }else {
                    simpleSelected.remove(item.id);
                }
            }

        }
        // With recursiveSelect on, checking a parent with two leaf children adds three entries,
        // one per node, each to the map chosen by that node's own useSelectStatus.
        if (recursiveSelect && item.hasChild){
            for (Node node : item.childList){
                applySelection(node,selected);
            }
        }
    }

    public void filterByKeyword(String keyword) {
        this.applyKeyword(keyword,true);
    }

    /**
     * The keyword is stored even when null, so later expand clicks refilter with it. With force
     * false and a null keyword, visibleNodes is left as it is and only the rows are rebound.
     */
    private void applyKeyword(String keyword,boolean force) {
        this.keyword = keyword;
        if(keyword != null || force) {
            this.visibleNodes = TreeMgr.filterVisibleNode(this.nodes, keyword);
        }

        this.notifyDataSetChanged();
    }

    public void setRecursiveSelect(boolean recursiveSelect) {
        this.recursiveSelect = recursiveSelect;
    }

    /**
     * Stores the caller's map by reference and triggers no refresh; rows pick up the change on
     * their next bind.
     */
    public void setExternalSelected(Map<String, IdName> externalSelected) {
        this.externalSelected = externalSelected;
    }

    /**
     * Returns the live map, not a copy, and leaves out simpleSelected entries.
     */
    public Map<String, IdName> getSelectedItems() {
        return this.selectedItems;
    }

    public Map<String, IdName> getAllSelectedItems() {
        // Selected entries are put last, so when an id is in both maps the selectedItems value
        // wins; simpleSelected is left out.
        Map<String, IdName> map = new HashMap<>();
        map.putAll(this.externalSelected);
        map.putAll(this.selectedItems);
        return map;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setTypeIcon(boolean typeIconVisible,String typeIconKey) {
        this.typeIconVisible = typeIconVisible;
        this.typeIconKey = typeIconKey;
    }

    public void setCircularTypeIcon(boolean circularTypeIcon) {
        this.circularTypeIcon = circularTypeIcon;
    }

    public void setAlwaysChecked(boolean alwaysChecked) {
        this.alwaysChecked = alwaysChecked;
    }

    /**
     * onItemCheck returns whether a multi-select change may go ahead; onItemClick fires when a
     * single-choice box becomes checked.
     */
    public interface SelectionListener {
        boolean onItemCheck(Node node,int position,boolean checked);
        void onItemClick(Node node,int position);
    }

    private class ViewHolder {
        public RelativeLayout background;
        public ImageView icon;
        public CachedImageView typeIcon;
        public TextView nameText;
        public CheckBox checkBox;
        public CheckBox multiCheckBox;
        /**
         * The layout's original button drawable, restored on each bind before any always-checked
         * drawable is set.
         */
        public Drawable multiCheckDrawable;

        private ViewHolder() {
        }
    }

}
