/*
 * Lets the user pick a distributor and then shows pending and approved claim tabs. onCreateView
 * sets the database, the "MyPREFERENCES" preferences and AppUtil before init starts LoadDistTask.
 * That task builds distributor names and codes for the stored user code and fills the spinner.
 * Each spinner selection records the chosen name and code in AppUtil and rebuilds the pager with a
 * fresh adapter.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.dml.CodeNameView;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ClaimApprovalFragment extends SFragment {

    private ViewPager pager;
    private TabLayout tabLayout;
    private SOARoomDatabase soaRoomDatabase;
    private SharedPreferences preferences;
    private Spinner spinnerClaimApproval;
    /**
     * Parallel lists: index i of clListDistrName labels the code at index i of clListDistrCode,
     * and index 0 is the placeholder with code "0".
     */
    private ArrayList<String> clListDistrName, clListDistrCode;
    /**
     * The last selected position, reapplied when the spinner is refilled; it starts at 0, the
     * placeholder.
     */
    private int claimspinnerposition = 0;
    private AppUtil appUtil;

    public ClaimApprovalFragment() {
        // Required empty public constructor
    }

    public static ClaimApprovalFragment newInstance(String param1, String param2) {
        ClaimApprovalFragment fragment = new ClaimApprovalFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        //noinspection ConstantConditions
        View rootView = inflater.inflate(R.layout.fragment_claim_approval, container, false);
        // The database and preferences must be ready before init, because LoadDistTask reads both
        // off the main thread.
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getContext());
        preferences = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        appUtil = AppUtil.getInstance();
        init(rootView);
        return rootView;
    }

    private void init(View view) {
        pager = (ViewPager) view.findViewById(R.id.claim_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.claim_approval_tabs);
        spinnerClaimApproval = (Spinner) view.findViewById(R.id.spinnerClaimApproval);

        LoadDistTask loadDistTask = new LoadDistTask();
        loadDistTask.execute();

        spinnerClaimApproval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                claimspinnerposition = position;
                appUtil.setSpinnerValue(spinnerClaimApproval.getSelectedItem().toString());
                // Because the placeholder sits at position 0, choosing it stores "0" as the
                // distributor code.
                if (clListDistrCode != null && !clListDistrCode.isEmpty()) {
                    appUtil.setDistrCode(clListDistrCode.get(position));
                }
                // A new adapter with new tab fragments is built on every selection.
                setViewPager();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("", "onNothingSelected");
            }
        });


    }

    private void setViewPager() {
        // Uses the child fragment manager because the tab pages live inside this fragment.
        ClaimApprovalFragment.ViewPagerAdapter adapter = new ClaimApprovalFragment.ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ClaimPendingTab(), ESFragTags.PENDING.getValue());
        adapter.addFragment(new CalimApprovedTab(), ESFragTags.APPROVED.getValue());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager, true);
    }

    @Override
    public void updateUI() {
        Log.d("", "updateUI");
    }

    /**
     * The added fragments and titles set only the page count and the titles. getItem builds each
     * page itself as a new ClaimPendingTab, and tells it which tab it serves through the "Tab
     * Name" argument.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<SFragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        private void addFragment(SFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Maps 0 to "PENDING", 1 to "APPROVED", and any other index back to "PENDING".
         */
        private String getTitle(int index) {
            String title;
            switch (index) {
                case 0:
                    title = "PENDING";
                    break;
                case 1:
                    title = "APPROVED";
                    break;
                default:
                    title = "PENDING";
                    break;
            }
            return title;
        }

        @Override
        public SFragment getItem(int position) {
            ClaimPendingTab claimPendingTab = new ClaimPendingTab();
            Bundle b1 = new Bundle();
            b1.putString("Tab Name", getTitle(position));
            claimPendingTab.setArguments(b1);
            return claimPendingTab;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the ESFragTags values given to addFragment, not from getTitle.
            return mFragmentTitleList.get(position);
        }


    }

    private class LoadDistTask extends AsyncTask<Object, Object, ArrayList<String>> {

        /**
         * The constructor runs on the calling thread and replaces both lists, so each load starts
         * empty and entries never pile up across loads.
         */
        LoadDistTask() {
            clListDistrName = new ArrayList<String>();
            clListDistrCode = new ArrayList<String>();
        }

        @Override
        protected ArrayList<String> doInBackground(Object... voids) {
            // An empty user code is passed when none is stored, and each name and code is trimmed
            // before it is added.
            List<CodeNameView> clListAppDist = soaRoomDatabase.getApprovalDAO().getClaimdist(preferences.getString("PREF_USERCODE", ""));
            // Both branches put the placeholder first, so the spinner always has at least one
            // entry and spinner positions line up with code indexes.
            if (clListAppDist != null && !clListAppDist.isEmpty()) {
                clListDistrName.add(getString(R.string.choosedistributor));
                clListDistrCode.add("0");
                for (CodeNameView codeNameView : clListAppDist) {
                    clListDistrName.add(codeNameView.getName().trim());
                    clListDistrCode.add(codeNameView.getCode().trim());
                }
            } else {
                clListDistrName.add(getString(R.string.choosedistributor));
                clListDistrCode.add("0");
            }
            return clListDistrName;
        }

        @Override
        protected void onPostExecute(ArrayList<String> strings) {
            // getActivity() is checked because the fragment may have been detached while the query
            // ran; in that case the spinner is left unchanged.
            if (strings != null && !strings.isEmpty() && getActivity() != null) {
                ArrayAdapter<String> adapter1 = new ArrayAdapter(getActivity(), R.layout.spinner_list, strings);
                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerClaimApproval.setAdapter(adapter1);
                // Reselects the remembered position after the adapter is attached.
                spinnerClaimApproval.setSelection(claimspinnerposition);
            }
            super.onPostExecute(strings);
        }

    }

}
