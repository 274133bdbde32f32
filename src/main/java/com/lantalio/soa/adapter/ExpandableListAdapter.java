/*
 * Shows a list of group titles in an ExpandableListView, each group expanding to the strings
 * stored in the map under its own title. A group position indexes the header list. Child lookups
 * first take that title and then index the map's list for it. Row views are inflated only when the
 * list has none to recycle. Every header must have a list in the map, because the child methods
 * read that list without a null check.
 */
package com.lantalio.soa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lantalio.soa.R;

import java.util.HashMap;
import java.util.List;

/**
 * Report list with one group per title and its children looked up from the map by that title.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * The context is used only to get a LayoutInflater for new rows.
     */
    private Context mContext;
    private List<String> mListDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> mListDataChild;

    /**
     * The list and the map are kept as given, not copied, so later changes to them show up when
     * the list next asks the adapter for data.
     */
    public ExpandableListAdapter(Context mContext, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData) {
        this.mContext = mContext;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two lookups: the group position picks a title, and the title picks the child list. For
        // example, group 1 with child 0 gives the first string stored under the second title.
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside its group, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout, so only its text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        }
        TextView txtListChild = convertView.findViewById(R.id.lblListItem);
        txtListChild.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mListDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mListDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_group, parent, false);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when titles or children are added or removed, so
        // they are reported as unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
