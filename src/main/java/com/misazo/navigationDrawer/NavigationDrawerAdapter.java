/*
 * Feeds an ExpandableListView from a list of group items and a map from each group item to its
 * children. Counts and items are looked up by position on each call, so the list and map are read
 * live rather than copied. Group and child rows are inflated once per recycled view and only their
 * title text is rebound. Tapping any child is allowed.
 */
package com.misazo.navigationDrawer;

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

/**
 * The drawer's two-level menu: groups are NavigationItems, and children maps a group item to its
 * child items. A group that is not in the map, or is mapped to null, has no children.
 */
public class NavigationDrawerAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<NavigationItem> groups;
    /**
     * Keyed by the group objects themselves, so lookups depend on NavigationItem's equals and
     * hashCode matching the items in groups.
     */
    private final HashMap<NavigationItem, List<NavigationItem>> children;

    public NavigationDrawerAdapter(Context context, List<NavigationItem> groups, HashMap<NavigationItem, List<NavigationItem>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no map entry, or one mapped to null, reports 0 children, so the list never
        // asks getChild for it.
        List<NavigationItem> list = children.get(groups.get(groupPosition));
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only reached for childPosition below getChildrenCount, which is 0 when the group has no
        // list; that keeps this lookup from being made on a missing entry.
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false: the same id can point
        // to a different item after the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout; only the title is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.list_group_header, parent, false);
        }
        ((TextView) convertView.findViewById(ViewIds.lblListHeader)).setText(((NavigationItem) getGroup(groupPosition)).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.list_group_child, parent, false);
        }
        ((TextView) convertView.findViewById(ViewIds.lblListItem)).setText(((NavigationItem) getChild(groupPosition, childPosition)).title);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
