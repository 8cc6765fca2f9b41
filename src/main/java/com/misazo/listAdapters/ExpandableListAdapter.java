/*
 * Backs an expandable list view with a list of group labels and a map from each group to its list
 * of child strings. Every child lookup takes groups.get(groupPosition) as the key into the map, so
 * each group in the list needs a matching list in the map. The group and child view methods reuse
 * a recycled view when one is passed in and otherwise inflate a layout, then put the text into a
 * single label.
 */
package com.misazo.listAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.misazo.Layout;
import com.misazo.ViewIds;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	
	private Context context;
	private List groups;
	private HashMap children;
	
	public ExpandableListAdapter(Context context, List groups, HashMap children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return ((List) children.get(groups.get(groupPosition))).get(childPosition);
	}

	/**
	 * The id is the child position alone, so the first child of every group gets id 0.
	 */
	public long getChildId(int arg0, int arg1) {
		return arg1;
	}

	/**
	 * Children must be strings, because the looked-up child is cast to String before it is shown.
	 */
	public View getChildView(int groupPosition, int childPosition, boolean arg2, View convertView, ViewGroup parent) {
		String child = (String) getChild(groupPosition, childPosition);
		
		if (convertView == null)
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layout.list_item, null);
		
		((TextView) convertView.findViewById(ViewIds.lblListItem)).setText(child);
		
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return ((List) children.get(groups.get(groupPosition))).size();
	}

	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Groups must be strings too, since getGroup's result is cast to String for the header label.
	 */
	public View getGroupView(int groupPosition, boolean arg1, View convertView, ViewGroup parent) {
		String group = (String) getGroup(groupPosition);
		
		if (convertView == null)
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layout.list_header_group, null);
		
		((TextView) convertView.findViewById(ViewIds.lblListHeader)).setText(group);
		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

}
