/*
 * Hosts the retailer approval screen: a distributor spinner above three tabs titled PENDING,
 * APPROVED and REJECTED, each a RetailerPendingFragment. LoadDistributorTask reads the approval
 * rows off the main thread, builds parallel name and code lists, and fills the spinner. Each
 * selection stores the position, label and code in the AppUtil singleton and rebuilds the pager.
 * The stored position is restored whenever the list is reloaded, including through updateUI.
 */
package com.lantalio.soa.main;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RetailerApprovalFragment extends SFragment {

    private TabLayout tabLayout;
    private ViewPager pager;
    private SOARoomDatabase soaRoomDatabase;
    /**
     * Parallel lists with a placeholder at index 0 whose code is "0". Each completed
     * LoadDistributorTask replaces both together.
     */
    private ArrayList<String> listDistrName, listDistrCode;
    private Spinner spinner;
    private AppUtil appUtil;
    private void init(View view) {
        pager = view.findViewById(R.id.po_approval_pager);
        tabLayout =  view.findViewById(R.id.po_approval_sliding_tabs);
        spinner = view.findViewById(R.id.spinner_distributor);
        soaRoomDatabase=SOARoomDatabase.databaseBuilder(getActivity());
        // The listener is attached synchronously below, before the task finishes, so the adapter
        // set in onPostExecute reaches it.
        new LoadDistributorTask().execute();
        initialiseTabHost();
    }

    private void initialiseTabHost() {
        appUtil = AppUtil.getInstance();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                appUtil.setRetApprPendspinnerposition(position);
                appUtil.setRetApprPendspinnerValue(spinner.getSelectedItem().toString());
                // Guards the code lookup while the lists are not yet loaded. The index matches
                // because names and codes are appended in pairs.
                if(listDistrCode!=null && !listDistrCode.isEmpty()){
                    appUtil.setRetApprPenddistrCode(listDistrCode.get(position));
                }

                setViewPager();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("onNothingSelected", "onNothingSelected");
            }
        });
    }

    private void setViewPager() {
        // A new adapter on the child fragment manager is built on every selection, so the tab
        // pages are nested in this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(pager,true);
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance and its fields survive configuration changes.
        this.setRetainInstance(true);
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always three tabs, matching cases 0 to 2 in getTitle.
            return 3;
        }

        @Override
        public SFragment getItem(int position) {
            SFragment fragment;
            // Every tab uses the same fragment class; the pages differ only in the "Tab Name"
            // argument.
            fragment = new RetailerPendingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Tab Name", getTitle(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTitle(position);
        }

        private String getTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title= "PENDING";
                    break;
                case 1:
                    title= "APPROVED";
                    break;
                case 2:
                    title= "REJECTED";
                    break;
                default:
                    title= "PENDING";
                    break;
            }
            return title;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_apporval, container, false);
        init(view);


        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Once an adapter is set, its count is always 3, so this only skips the first resume
        // before any selection.
        if(pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0)
            pager.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void updateUI() {
        // Reloads the distributor list; the stored position is reapplied in onPostExecute.
        new LoadDistributorTask().execute();
    }


    private class LoadDistributorTask extends AsyncTask<Void, Void, Void> {
        Progressbardialog progressDialog = null;

        /**
         * Filled on the worker thread and published to the fields only in onPostExecute on the
         * main thread, so the fields never hold half-built lists.
         */
        private final ArrayList<String> taskDistrName, taskDistrCode;

        LoadDistributorTask() {
            taskDistrName = new ArrayList<>();
            taskDistrCode = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // One entry per returned row, so a distributor with several rows appears several
                // times.
                List<RetailerApprovalTable> distrList = soaRoomDatabase.getSyncDAO().getRetailers();
                // The placeholder is added only after the query returns. If getRetailers throws,
                // both lists stay empty and onPostExecute skips the spinner update.
                taskDistrName.add(getString(R.string.choosedistributor));
                taskDistrCode.add("0");
                if (distrList != null && !distrList.isEmpty()) {
                    for (RetailerApprovalTable distr : distrList) {
                        taskDistrName.add(distr.getDistNameRetAppr().trim());
                        taskDistrCode.add(distr.getDistCodeRetAppr().trim());
                    }
                }
            } catch (SQLiteException e) {
                Log.d("" + e.getMessage(), "");
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressDialog == null) {
                progressDialog = new Progressbardialog(getActivity(),"Loading");
                progressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // Also skips the update when the fragment is no longer attached to its activity.
            if (!taskDistrName.isEmpty() && getSFragmentActivity() != null) {
                listDistrName = taskDistrName;
                listDistrCode = taskDistrCode;
                ArrayAdapter<String> aAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list, listDistrName);

                aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(aAdapter);

                // A stored position equal to or past the list size is beyond the last item (3 entries,
                // position 3) and is reset to 0.
                if(listDistrName.size() <= appUtil.getRetApprPendspinnerposition()){
                    appUtil.setRetApprPendspinnerposition(0);
                }

                // Setting the selection on the new adapter makes the listener store the values
                // again and rebuild the pager.
                spinner.setSelection(appUtil.getRetApprPendspinnerposition());

            }

        }

    }
}
