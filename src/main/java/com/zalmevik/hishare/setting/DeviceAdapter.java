/*
 * Feeds a list widget from a list of maps: each row shows the "lbName" string and marks its icon
 * and label as selected when its "selectFlag" integer equals Config.FLAG_SELECT_TRUE. The
 * constructor keeps the caller's list itself rather than a copy, so setData changes that same list
 * in place and then refreshes the widget. getView reuses row views by storing a holder in each
 * view's tag.
 */
package com.zalmevik.hishare.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdarex.common.R;
import com.zalmevik.hishare.Utils.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * The initial empty list is replaced in the constructor. From then on this is the caller's
	 * list, and setData clears and refills it.
	 */
	private List<Map<String, Object>> deviceData = new ArrayList<>();

	public DeviceAdapter(Context context, List<Map<String, Object>> data) {
		mInflater = LayoutInflater.from(context);
		this.deviceData = data;
	}

	@Override
	public int getCount() {
		return deviceData.size();
	}

	public void setData(List<Map<String, Object>> data) {
		// Copies the input first, so passing the adapter's own list does not leave it empty when
		// clear runs.
		List<Map<String, Object>> rows = new ArrayList<>(data);
		deviceData.clear();
		deviceData.addAll(rows);
		// Tells the widget to re-query getCount and getView for the new rows.
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids are not stable when rows are replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means the widget has no recycled row, so a new one is inflated and
		// its child views are looked up once and cached in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.device_list_item, null);
			holder.lbName = (TextView) convertView.findViewById(R.id.lb_name);
			holder.imgSelected = (ImageView) convertView.findViewById(R.id.img_selected);
			holder.textSelected = (TextView) convertView.findViewById(R.id.lb_name);
			holder.imgSplitLine = (ImageView) convertView.findViewById(R.id.img_split_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.lbName.setText((String) deviceData.get(position).get("lbName"));
		// Each row map must hold an Integer under "selectFlag". The cast and unboxing throw if the
		// key is missing or holds another type.
		int selectFlag = (Integer) deviceData.get(position).get("selectFlag");
		// Both branches set the state, so a recycled view never keeps the previous row's
		// selection.
		if (selectFlag == Config.FLAG_SELECT_TRUE) {
			holder.imgSelected.setSelected(true);
			holder.textSelected.setSelected(true);
		} else {
			holder.imgSelected.setSelected(false);
			holder.textSelected.setSelected(false);
		}
		return convertView;
	}

	static final class ViewHolder {

		public TextView lbName;
		public ImageView imgSelected;
		public ImageView imgSplitLine;
		public TextView textSelected;
	}

}
