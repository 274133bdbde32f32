/*
 * Feeds a side menu's ExpandableListView. Headers come from a list of ExpandedMenuModel, and each
 * header's children are plain strings found in a map keyed by that header object. Group views draw
 * the header's own icon and an expand indicator, while child views take their icon from a fixed
 * array indexed by group position. Group index 2 always reports no children, which keeps it from
 * expanding and hides its indicator.
 */
package com.lantalio.soa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.ExpandedMenuModel;

import java.util.List;
import java.util.Map;

public class SideBarExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * One icon per group index, used for that group's children; getChildView expects a
     * groupPosition from 0 to 5.
     */
    int[] iconImages = {R.drawable.pending, R.drawable.pending, R.drawable.pending, R.drawable.retailer, R.drawable.retailer, R.drawable.sales};
    ExpandableListView listView;
    private Context mContext;
    private List<ExpandedMenuModel> mListDataHeader; // header titles
    // child data in format of header title, child title
    private Map<ExpandedMenuModel, List<String>> mListDataChild;

    public SideBarExpandableListAdapter(Context mContext, List<ExpandedMenuModel> listDataHeader,
                                        Map<ExpandedMenuModel, List<String>> listChildData, ExpandableListView listView) {
        this.mContext = mContext;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
        this.listView = listView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The header object at groupPosition is the map key; a header without an entry makes the
        // chained get fail.
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // Reuses convertView when the list supplies one and inflates list_submenu only otherwise.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_submenu, null);
        }
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.submenu);
        ImageView iconimg = (ImageView) convertView
                .findViewById(R.id.submenu_img);

        txtListChild.setText(childText);
        iconimg.setImageResource(iconImages[groupPosition]);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 2 always reports zero children, whatever the map holds; every other group needs a
        // map entry, or the lookup throws a NullPointerException.
        if (groupPosition != 2) {
            return this.mListDataChild.get(this.mListDataHeader.get(groupPosition))
                    .size();
        } else {
            return 0;
        }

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
        ExpandedMenuModel headerTitle = (ExpandedMenuModel) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listheader, null);
        }
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.submenu);
        ImageView iconimg = (ImageView) convertView
                .findViewById(R.id.iconimage);
        ImageView indicatior = (ImageView) convertView.findViewById(R.id.indicatorimage);
        lblListHeader.setText(headerTitle.getIconName());
        iconimg.setImageResource(headerTitle.getIconImg());
        // INVISIBLE rather than GONE keeps the indicator's space, so childless headers stay
        // aligned with the rest. Example: group 2 shows no arrow, an expanded group shows
        // R.drawable.bottom and a collapsed one R.drawable.right.
        if (getChildrenCount(groupPosition) == 0) {
            indicatior.setVisibility(View.INVISIBLE);
        } else {
            indicatior.setVisibility(View.VISIBLE);
            indicatior.setImageResource((isExpanded) ? R.drawable.bottom
                    : R.drawable.right);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }
}
