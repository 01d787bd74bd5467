/*
 * Displays a cell value as text and derives it in three ways. setValue2 formats epoch-millisecond
 * values as dates, or appends a suffix, colours the text by status and optionally posts the result
 * on EventBus as a StringTriple link message. fillParams joins several parameter values into one
 * string. onEventMainThread reacts to other units' link messages: it either copies the value when
 * the key is this cell's link key, or feeds it into the cell's operate conditions and shows their
 * summed result. Both of these paths end in setValue2.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TextViewCell;
import com.lorsavio.legwork.configuration.domain.style.StatusColorParams;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.lorsavio.lib.configuration.util.OperateConditionCalculator;
import com.aldatra.xinling.base.util.DateUtils;
import com.aldatra.xinling.base.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 文本显示单元，专门处理有状态和印状态相对应的颜色的
 */
public class FormattedTextUnit extends DefaultUnit {

	public FormattedTextUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
	}

	@Override
	public void setValue2(Context context, String value2) {
		super.setValue2(context, value2);
		// Cells that are not TextViewCell get the raw text only, with no date formatting, suffix,
		// colour or link message.
		if (!(cell instanceof TextViewCell)) { ((TextView)view).setText(value2); return; }
		TextViewCell textViewCell = (TextViewCell) cell;
		// For "time_long" the value is epoch milliseconds shown as yyyy-MM-dd. Long.valueOf throws
		// NumberFormatException on non-numeric text. Blank text or the placeholder text leaves the
		// view unchanged.
		if(textViewCell.getTextType().equals("time_long") ){
			if(StringUtils.isBlank(value2)||"\u70b9\u51fb\u9009\u62e9".equals(value2)){

			} else {
				String pValue= DateUtils.formatMillisWith(Long.valueOf(value2),"yyyy-MM-dd");
				((TextView)view).setText(pValue);
			}
		}else if(textViewCell.getTextType().equals("time_long_exact") ){
			// Same as above, but the format also includes hours and minutes.
			if(StringUtils.isBlank(value2)||"\u70b9\u51fb\u9009\u62e9".equals(value2)){

			} else {
				String pValue= DateUtils.formatMillisWith(Long.valueOf(value2),"yyyy-MM-dd HH:mm");
				((TextView)view).setText(pValue);
			}
		}else{
			if(view!=null){
			    // The suffix becomes part of value2 itself. For example, "12" with suffix "kg"
			    // becomes "12kg", and that is the string that is displayed, matched against
			    // statuses and sent in the link message.
			    String sufixValue = cell.getSuffixValue();
			    if (!TextUtils.isEmpty(sufixValue)) {
			        value2 += sufixValue;
                }
			    ((TextView)view).setText(value2);
			    applyStatusColor((TextView)view,(TextViewCell)cell,value2);

				// The message carries the cell key and the displayed value twice, as both second
				// and third element, so receivers get the same string whichever one they read.
				if (((TextViewCell)cell).isCanSendLinkMsg()) {
					StringTriple data1 = new StringTriple(((TextViewCell)cell).getKey(),value2,value2);
					EventBus.getDefault().post(data1);
				}
			}
		}

	}

	/**
	 * Builds one value from the params of the cell's join keys, in list order. An exact key is
	 * tried first, then its lower-case form in the default locale. Empty values are skipped, and
	 * each appended value is followed by the connector.
	 */
	@Override
	public void fillParams(Context context,Map<String, String> params) {
		if (!(cell instanceof TextViewCell)) return;
		TextViewCell textViewCell = (TextViewCell) cell;
		List<String> keyList = textViewCell.getJoinKeyList();
		String joinStr = textViewCell.getJoinConnector();
		// An empty connector defaults to a single space.
		if(TextUtils.isEmpty(joinStr)){
			joinStr = " ";
		}
		StringBuilder sb = new StringBuilder();
		for(String key: keyList){
			if(params.containsKey(key)){
				String value = params.get(key);
				if(!TextUtils.isEmpty(value)){
					sb.append(value);
					sb.append(joinStr);
				}
			}else{
				String key2 = key.toLowerCase(Locale.getDefault());
				if(params.containsKey(key2)){
					String value = params.get(key2);
					if(!TextUtils.isEmpty(value)){
						sb.append(value);
						sb.append(joinStr);
					}
				}
			}
		}
		// Trims the trailing connector character. For example, keys [A, B], params {a:"x", B:"y"}
		// and connector "-" give "x-y-" and then "x-y". When no key yields a value, nothing is
		// set.
		if(sb.length()>0){//delete the last char
			sb.deleteCharAt(sb.length()-1);
			String value = sb.toString();
			setValue2(context, value);
		}
	}

	/**
	 * Same exact, trimmed status match as in DateViewUnit. The last matching status sets the
	 * colour.
	 */
	private void applyStatusColor(TextView v, TextViewCell cell, String content) {
		if(v!=null &&cell!=null &&!StringUtils.isBlank(content)){
			for(StatusColorParams statusColorParams : cell.getStatusList()){
				if(content.trim().equals(statusColorParams.getStatus())){
					v.setTextColor(parseStatusColor(statusColorParams.getColor()));
				}
			}
		}
	}

	@Override
	public String getValue() {
		// Empty or whitespace-only text is reported as null.
		String value = ((TextView)view).getText().toString();
		return StringUtils.isBlank(value)? null:value;
	}
	
	@Override
	public void onEventMainThread(StringTriple data) {
		// Ignores every message unless the cell is configured to receive link messages. A null key
		// is treated as "", so it matches only an empty link key or operand key.
		if(!cell.isCanReceiveLinkMsg()){
			return;
		}else{
			String key = data.getFirst();
			String value2 = data.getSecond();
			if(key==null){
				key = "";
			}
			// A message whose key equals this cell's link key copies its second element straight
			// into the view.
			if(key.equals(cell.getLinkKey())){
				setValue2(context,value2);
			}
			
			List<OperateCondition> conditionList = cell.getOperateList();
			
			//判断数据是否是计算条件中需要的数据
			boolean valid = false;
			// Arithmetic runs only if the key feeds the first or second operand of at least one
			// condition.
			for(OperateCondition condition : conditionList){
				if(key.equals(condition.getNumFirstKey())){
					valid = true;
					break;
				}else{
					if(key.equals(condition.getNumSecondKey())){
						valid = true;
						break;
					}
				}
			}
			
			if(valid){
				double value = 0;
				// Text that cannot be parsed leaves the operand value at 0.
				try {
					value = Double.parseDouble(value2);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				double result = 0;
				// Each condition keeps its operands between messages, so a message updates only
				// the operand it names and then every condition is recalculated and summed. For
				// example, results of 3.5 and 1.25 give 4.75, shown as formatDecimal(4.75, 2).
				for(OperateCondition condition : conditionList){
					if(key.equals(condition.getNumFirstKey())){
						condition.setNumFirstValue(value);
					}
					if(key.equals(condition.getNumSecondKey())){
						condition.setNumSecondValue(value);
					}
					double tmpResult = OperateConditionCalculator.calculate(condition);
					result = result + tmpResult;//各条件运算结果叠加
				}
				// A negative total is not shown, and the previous text stays.
				if(result>=0){
					setValue2(context,StringUtils.formatDecimal(result,2));
				}
			}
		}
	}
	
	@Override
    public void clearValue() {
        super.clearValue();
        setValue2(context,"");
    }

	
}
