/*
 * Shows the report menu as an expandable list and opens the chosen report through the
 * SFragmentManager singleton. prepareListData builds twelve group titles and a title-to-children
 * map for the adapter, and the click listeners set up in onCreateView turn a group or child
 * position into a report code from 1 to 15 and an ESFragTags value. Each click saves that code in
 * currentReportPosition and in the "REPORTPREFERENCES" preferences, and the code is also carried
 * through the saved-instance bundle. showReportPager uses the same 1–15 numbering but reads
 * pagerPosition instead. The expand listener keeps only one group open at a time.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.ExpandableListAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportsFragment extends SFragment {
    /**
     * Bundle key under which onSaveInstanceState stores currentReportPosition and
     * onViewStateRestored reads it back.
     */
    private static final String FRAGMENT_POSITION = "fragmentPosition";
    ExpandableListAdapter listAdapter;
    ExpandableListView expandableListView;
    List<String> groupTitles;
    HashMap<String, List<String>> childTitles;
    /**
     * Code of the report opened last. Child clicks set it to 1–6 and group clicks set it to 7–15,
     * and it is then written to preferences under prfreportPosition. It stays 0 until a report is
     * opened or a saved bundle supplies a value.
     */
    int currentReportPosition;
    /**
     * Chooses the report that showReportPager opens, using the same 1–15 codes as
     * currentReportPosition. The initial 0 matches no case, so the call in onCreateView only logs
     * unless the field has been set before the view is created.
     */
    int pagerPosition = 0;
    SharedPreferences preferences;
    /**
     * Created in onCreateView before any listener is attached, so every click handler that calls
     * putInt finds it non-null.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * -1 means no group has been expanded yet, so the first expansion has nothing to collapse.
     */
    private int lastExpandPosition = -1;
    /**
     * Preferences key for the report code; each click handler writes it with apply(), so the write
     * is asynchronous.
     */
    private String prfreportPosition = "reportPosition";

    /*
     * Purpose        : Preparing the list data
     * */
    private void prepareListData() {
        // New lists are built on every call, and onCreateView calls this each time the view is
        // recreated, so the adapter never shares lists with an earlier view.
        groupTitles = new ArrayList<String>();
        childTitles = new HashMap<String, List<String>>();
        // Adding group data
        groupTitles.add("Retailer");
        groupTitles.add("Inventory");
        groupTitles.add("Products");
        groupTitles.add("Sales");
        groupTitles.add("Scheme");
        groupTitles.add("Claim");
        groupTitles.add("DMS Usage");
        groupTitles.add("Salesman Productivity");
        groupTitles.add("SalesRouteWise");
        groupTitles.add("DMSUsageForLastFourDays");
        groupTitles.add("DMSUsageNewReport");
        groupTitles.add("TotalProductSold");
        //Child Fields
        List<String> retailer = new ArrayList<String>();
        retailer.add("Top Dead Outlet");
        retailer.add("Retailer Penetration");
        List<String> inventory = new ArrayList<>();
        inventory.add("Inventory Details");
        inventory.add("Closing Stock");
        List<String> product = new ArrayList<String>();
        product.add("Product Penetration");
        product.add("Product Price List");
        List<String> Sales = new ArrayList<String>();
        List<String> SchemePerformance = new ArrayList<String>();
        List<String> ClaimReport = new ArrayList<String>();
        List<String> DMSUsage = new ArrayList<String>();
        DMSUsage.add("DMS Usage");
        DMSUsage.add("DMS Non-Usage");
        List<String> SalesmanProductivity = new ArrayList<String>();
        List<String> SalesRouteWise = new ArrayList<String>();
        List<String> DMSUsageForLastFourDays = new ArrayList<String>();
        List<String> DMSUsageNewReport = new ArrayList<String>();
        List<String> TotalProductsSold = new ArrayList<String>();


        // The map is keyed by the title string, so two groups with the same title would share one
        // child list.
        childTitles.put(groupTitles.get(0), retailer);
        childTitles.put(groupTitles.get(1), inventory);
        childTitles.put(groupTitles.get(2), product);
        childTitles.put(groupTitles.get(3), Sales);
        childTitles.put(groupTitles.get(4), SchemePerformance);
        childTitles.put(groupTitles.get(5), ClaimReport);
        // The DMS Usage group opens its report directly, so it gets no children
        childTitles.put(groupTitles.get(6), new ArrayList<String>());
        childTitles.put(groupTitles.get(7), SalesmanProductivity);
        childTitles.put(groupTitles.get(8), SalesRouteWise);
        childTitles.put(groupTitles.get(9), DMSUsageForLastFourDays);
        childTitles.put(groupTitles.get(10), DMSUsageNewReport);
        childTitles.put(groupTitles.get(11), TotalProductsSold);
    }

    /*
     * Purpose        : Child list report based onClick
     * */

    private void showExpReportPage(final int groupPosition, final int childPosition) {
        // Maps a tapped child to its report. The code is derived as 2 × groupPosition +
        // childPosition + 1 for groups 0–2; for example, group 2, child 1 ("Product Price List")
        // gives 6 and opens PRICELIST. Any other child position falls through with no effect.
        SFragmentManager sFragmentManager;
        switch (groupPosition) {
            case 0:
                if (childPosition == 0) {
                    currentReportPosition = 1;
                    // The code is persisted before navigating, so the stored value already names
                    // the report being opened when updateFragment runs.
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.TOP_DEAD_OUTLET, true, getSFragmentActivity());
                } else if (childPosition == 1) {
                    currentReportPosition = 2;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.RETAILER_PENETRATION,
                            true, getSFragmentActivity());
                }
                break;
            case 1:
                if (childPosition == 0) {
                    currentReportPosition = 3;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.INVENTORY, true, getSFragmentActivity());
                } else if (childPosition == 1) {
                    currentReportPosition = 4;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.CLOSINGSTOCK, true, getSFragmentActivity());
                }
                break;
            case 2:
                if (childPosition == 0) {
                    currentReportPosition = 5;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.PRODUCTPENETRATION, true, getSFragmentActivity());
                } else if (childPosition == 1) {
                    currentReportPosition = 6;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();

                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.PRICELIST, true, getSFragmentActivity());
                }
                break;
            // Groups from 3 upward have empty child lists, so only a child click outside groups
            // 0–2 reaches this branch. It only logs, using a tag built from the child position and
            // an empty message.
            default:
                Log.d("Pos" + childPosition, "");
                break;
        }
    }

    /*
     * Purpose        : To show the Pager result
     * */

    private void showReportPager() {
        SFragmentManager sFragmentManager;
        // Same code-to-tag table as the click handlers, but it neither changes
        // currentReportPosition nor writes preferences. It only opens the report for a code set
        // elsewhere.
        switch (pagerPosition) {
            case 1:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.TOP_DEAD_OUTLET, true, getSFragmentActivity());
                break;
            case 2:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.RETAILER_PENETRATION,
                        true, getSFragmentActivity());
                break;
            case 3:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.INVENTORY, true, getSFragmentActivity());
                break;
            case 4:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.CLOSINGSTOCK, true, getSFragmentActivity());
                break;
            case 5:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.PRODUCTPENETRATION, true, getSFragmentActivity());
                break;
            case 6:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.PRICELIST, true, getSFragmentActivity());
                break;
            case 7:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.SALES, true, getSFragmentActivity());
                break;
            case 8:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.SCHEMEPERFORMANE, true, getSFragmentActivity());
                break;
            case 9:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.CLAIMREPORT, true, getSFragmentActivity());
                break;
            case 10:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.DMS, true, getSFragmentActivity());
                break;
            case 11:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.SALESMANPRODUCTIVITY, true, getSFragmentActivity());
                break;
            case 12:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.SALESROUTEWISE, true, getSFragmentActivity());
                break;
            case 13:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.DMSUSAGEFORLASTFOURDAYS, true, getSFragmentActivity());
                break;
            case 14:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.DMSUSAGENEWREPORT, true, getSFragmentActivity());
                break;
            case 15:
                sFragmentManager = SFragmentManager.getInstance();
                sFragmentManager.updateFragment(ESFragTags.TOTALPRODUCTSSOLD, true, getSFragmentActivity());
                break;
            // Covers 0 and any value above 15; nothing is opened, only a log line whose tag
            // carries the position.
            default:
                Log.d("Pos" + pagerPosition, "");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*To set the left and right side Fixed*/
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // The fragment instance and its fields survive configuration changes, while onCreateView
        // still runs again and rebuilds the list and listeners.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandable_listview);
        prepareListData();
        // The adapter receives the lists just built, so groups and children appear in the order
        // set in prepareListData.
        listAdapter = new ExpandableListAdapter(getActivity(), groupTitles, childTitles);
        expandableListView.setAdapter(listAdapter);
        // Private preferences file shared by name with any other code in the app that opens
        // "REPORTPREFERENCES".
        preferences = getActivity().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        Log.v("", "reportpos==>> " + pagerPosition);
        // Runs on every view creation, so a non-zero pagerPosition reopens that report each time
        // the view is rebuilt.
        showReportPager();
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            showExpReportPage(groupPosition, childPosition);
            // Returning false leaves the click unconsumed, so the list still applies its default
            // child-click handling after the report is opened.
            return false;
        });
        // Handles groups 3–11, whose child lists are empty, by opening a report directly. The code
        // is groupPosition + 4, so group 6 ("DMS Usage") gives 10 and opens DMS. Groups 0–2 hit
        // the default branch and simply expand to show their children.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            SFragmentManager sFragmentManager;
            switch (groupPosition) {
                case 3:
                    currentReportPosition = 7;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.SALES, true, getSFragmentActivity());
                    break;
                case 4:
                    currentReportPosition = 8;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.SCHEMEPERFORMANE, true, getSFragmentActivity());
                    break;
                case 5:
                    currentReportPosition = 9;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.CLAIMREPORT, true, getSFragmentActivity());
                    break;
                case 6:
                    currentReportPosition = 10;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.DMS, true, getSFragmentActivity());
                    break;
                case 7:
                    currentReportPosition = 11;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.SALESMANPRODUCTIVITY, true, getSFragmentActivity());
                    break;
                case 8:
                    currentReportPosition = 12;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.SALESROUTEWISE, true, getSFragmentActivity());
                    break;
                case 9:
                    currentReportPosition = 13;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.DMSUSAGEFORLASTFOURDAYS, true, getSFragmentActivity());
                    break;
                case 10:
                    currentReportPosition = 14;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.DMSUSAGENEWREPORT, true, getSFragmentActivity());
                    break;
                case 11:
                    currentReportPosition = 15;
                    preferencesEditor.putInt(prfreportPosition, currentReportPosition);
                    preferencesEditor.apply();
                    sFragmentManager = SFragmentManager.getInstance();
                    sFragmentManager.updateFragment(ESFragTags.TOTALPRODUCTSSOLD, true, getSFragmentActivity());
                    break;
                default:
                    break;
            }
            // Returning false lets ExpandableListView go on with its own expand or collapse
            // handling for every group, including those that just opened a report.
            return false;
        });
        // Collapses the previously expanded group when a different one opens. Expanding group 1
        // after group 0 collapses 0, and re-expanding the same group collapses nothing.
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            if (lastExpandPosition != -1
                    && groupPosition != lastExpandPosition) {
                expandableListView.collapseGroup(lastExpandPosition);
            }
            // Recorded even when the same group re-expands, so the next different expansion knows
            // which group to collapse.
            lastExpandPosition = groupPosition;
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved before super so the code is in the bundle alongside the base class's state.
        outState.putInt(FRAGMENT_POSITION, currentReportPosition);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on a first creation; getInt returns 0 if the key is absent, which
        // resets currentReportPosition to the "nothing opened" value.
        if (savedInstanceState != null) {
            currentReportPosition = savedInstanceState.getInt(FRAGMENT_POSITION);
        }
    }

    @Override
    public void updateUI() {
        // Only writes a debug log with an empty message; the list and fields are left as they are.
        Log.d("Test", "");
    }
}
