/*
 * Lists purchase orders awaiting approval, one distributor at a time. A background task reads
 * distributor rows from the Room database, keeps the first row for each trimmed code, and fills a
 * spinner behind a "choose distributor" placeholder at index 0. Picking any row but the
 * placeholder starts a second task that loads that distributor's orders, drops repeated
 * code-plus-order-number pairs, and binds them to the recycler view. Tapping an order opens the
 * detail screen with its distributor code and order number. Both tasks use the shared duplicate
 * set and clear it when they finish.
 */
package com.lantalio.soa.main;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.POPendingAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.PoApprovalVO;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class POPendingFragment extends SFragment
{
    private Spinner poSpnDisPOPen;
    private RecyclerView recyclerView;
    private SOARoomDatabase soaRoomDBPOPend;
    private List<PoApprovalVO> poVoListPOPen;
    private POPendingAdapter adaptorPOPen;
    /**
     * Kept parallel to arrayDistSpinner: entry i holds the code behind spinner row i, with the
     * placeholder (code "0") at index 0, so both lists are always replaced together.
     */
    private ArrayList<SoaBean> arrayDistPOPend = new ArrayList<>();
    private ArrayList<String> arrayDistSpinner = new ArrayList<>();
    private String distrCode;
    private String distcodePOPend;
    private String purOrdNo;
    // Keys already added, used to skip duplicate rows
    private Set duplicate = new HashSet();



    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {


        View rootView = inflater.inflate(R.layout.fragment_approvals, container, false);

        poSpnDisPOPen = (Spinner) rootView.findViewById(R.id.po_ap_spn_dis);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.po_approval_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        soaRoomDBPOPend = SOARoomDatabase.databaseBuilder(getContext());

        poVoListPOPen = new ArrayList<>();


        // Its onPostExecute sets the spinner selection, which fires onItemSelected and so loads
        // the first distributor's orders.
        new LoadDistTask().execute();

        poSpnDisPOPen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder, so only later positions map to a real distributor
                // code in arrayDistPOPend.
                if(position != 0){
                    distrCode = arrayDistPOPend.get(position).getDistrCode();

                    new LoadGridTask().execute(distrCode);
                    poSpnDisPOPen.setClickable(true);
                }else{
                    // Choosing the placeholder empties the list and binds a fresh adapter, so no
                    // orders stay visible.
                    poVoListPOPen.clear();
                    adaptorPOPen = new POPendingAdapter(poVoListPOPen);
                    recyclerView.setAdapter(adaptorPOPen);
                    adaptorPOPen.notifyDataSetChanged();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("Test","");
            }
        });
        return rootView;
    }

    @Override
    public void updateUI() {
        // Rebuilds the spinner from the database, which also resets the selection and reloads the
        // grid.
        new LoadDistTask().execute();
    }

    private class LoadDistTask extends AsyncTask<Void,Void,Void> {

        // Built off the main thread and handed to the fragment only in onPostExecute.
        private ArrayList<SoaBean> arrayDistPOPend;
        private ArrayList<String> arrayDistSpinner;
        /**
         * Read when the task object is built on the calling thread, so doInBackground only uses
         * the stored text.
         */
        private final String chooseDistText = getString(R.string.choosedistributor);

        @Override
        protected Void doInBackground(Void... params) {

            try{
                List<PurchaseOrderApprovalTable> poApprovalbynames = soaRoomDBPOPend.getApprovalDAO().getPOApprovalbynames();
                // Created only after the query returns; if the query throws, both lists stay null
                // and onPostExecute changes nothing.
                arrayDistPOPend = new ArrayList<>();
                arrayDistSpinner = new ArrayList<>();
                // Placeholder row that makes spinner positions line up with arrayDistPOPend
                // indexes.
                SoaBean soaBean = new SoaBean();
                soaBean.setDistrName(chooseDistText);
                soaBean.setDistrCode("0");
                arrayDistSpinner.add(chooseDistText);
                arrayDistPOPend.add(soaBean);

                if(poApprovalbynames != null && !poApprovalbynames.isEmpty())
                {
                    for (PurchaseOrderApprovalTable pb: poApprovalbynames)
                    {
                        SoaBean bean = new SoaBean();
                        bean.setDistrName(pb.getDistName().trim());
                        bean.setDistrCode(pb.getDistCode().trim());
                        distcodePOPend = pb.getDistCode().trim();
                        // The first row per trimmed code wins, e.g. codes "D1", "D1 ", "D2" yield
                        // placeholder, D1, D2.
                        if (!duplicate.contains(pb.getDistCode().trim())) {
                            duplicate.add(pb.getDistCode().trim());
                            arrayDistPOPend.add(bean);
                            arrayDistSpinner.add(pb.getDistName().trim());
                        }
                    }
                }
                // Emptied so the grid task, which uses the same set, starts with no leftover
                // distributor codes.
                duplicate.clear();
            }catch (SQLiteException s){
                Log.d(s.getMessage() + "","");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Skips binding when nothing was built or the fragment is no longer attached to an
            // activity.
            if(arrayDistSpinner != null && !arrayDistSpinner.isEmpty() && getActivity() != null){
                POPendingFragment.this.arrayDistPOPend = arrayDistPOPend;
                POPendingFragment.this.arrayDistSpinner = arrayDistSpinner;

                ArrayAdapter<String> dataAdapter=new ArrayAdapter<>(getActivity(), R.layout.spinner_list, arrayDistSpinner);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                poSpnDisPOPen.setAdapter(dataAdapter);

                // More than one entry means at least one real distributor exists, so the first one
                // is chosen automatically; otherwise the placeholder stays selected.
                if(arrayDistSpinner.size() > 1) {
                    poSpnDisPOPen.setSelection(1);
                } else{
                    poSpnDisPOPen.setSelection(0);
                }
            }
        }
    }

    private class LoadGridTask extends AsyncTask<String, Void, Void>
    {
        Progressbardialog progressDialog;


        @Override
        protected Void doInBackground(String... strings) {

            // A fresh list each run; the click listener reads this field, so it always sees the
            // latest load.
            poVoListPOPen = new ArrayList<>();
            List<PurchaseOrderApprovalTable> poApprovalbynamebycode = soaRoomDBPOPend.getApprovalDAO().getPOApprovalbynamebycode(
                    strings[0]);

            if(poApprovalbynamebycode != null && !poApprovalbynamebycode.isEmpty())
            {
                for (PurchaseOrderApprovalTable pa: poApprovalbynamebycode)
                {
                    PoApprovalVO poApprovalVO = new PoApprovalVO();
                    poApprovalVO.setPurOrdDate(pa.getPurOrdDate().trim());
                    poApprovalVO.setPurOrdNo(pa.getPurOrdNo().trim());
                    poApprovalVO.setApprovalStatus(pa.getApprovalStatus().trim());
                    poApprovalVO.setDistrCode(pa.getDistCode().trim());
                    // The key joins trimmed code and order number, e.g. "D1" and "42" give "D142",
                    // so the same order listed twice appears once.
                    if (!duplicate.contains(pa.getDistCode().trim()+pa.getPurOrdNo().trim())) {
                        duplicate.add(pa.getDistCode().trim()+pa.getPurOrdNo().trim());
                        poVoListPOPen.add(poApprovalVO);
                    }

                }
            }
            duplicate.clear();
            return null;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Creates and shows the dialog only if this task has none yet.
            if (progressDialog == null) {
                progressDialog = new Progressbardialog(getActivity(), "Loading");
                progressDialog.show();
            }
        }


        @Override
        protected void onPostExecute(Void arrayList) {
            super.onPostExecute(arrayList);

            // Dismissed before binding so the loading dialog never stays over the list.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // A new adapter is bound for every load rather than updating the old one.
            adaptorPOPen = new POPendingAdapter(poVoListPOPen);
            recyclerView.setAdapter(adaptorPOPen);

            adaptorPOPen.setOnItemClickListener((view, position) -> {
                // The position indexes the current poVoListPOPen, which matches the adapter just
                // bound.
                purOrdNo = poVoListPOPen.get(position).getPurOrdNo();
                distcodePOPend = poVoListPOPen.get(position).getDistrCode();
                SFragmentManager sFragManager = SFragmentManager.getInstance();
                Bundle homePageBundle = new Bundle();
                homePageBundle.putString("DistCode",distcodePOPend);
                homePageBundle.putString("purOrdNo",purOrdNo);
                // Opens the approval detail screen; it receives the values under the keys
                // "DistCode" and "purOrdNo".
                sFragManager.updateFragment(ESFragTags.PO_APPROVAL_DETAIL,true,getSFragmentActivity(),homePageBundle);
            });

        }
    }

}
