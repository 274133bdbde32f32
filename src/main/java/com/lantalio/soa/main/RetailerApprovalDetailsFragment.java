/*
 * Shows one retailer awaiting approval and lets the user pick a sub-channel, a group and a class
 * from three chained spinners, plus an approve or reject status, then writes the choices back
 * through the approval DAO. onCreateView reads the retailer code from the arguments and sets up
 * the database and preferences before init runs. init fills the fields from the stored row twice:
 * first directly, then again from ShowRetailerInfoTask, which also rebuilds the channel spinner. A
 * selection in each spinner rebuilds the next spinner's adapter together with a parallel
 * RetailerVO list, so spinner position and list index must stay in step. save checks the three
 * selections and the status before the two updates and the return to the previous screen.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.RetailerVO;
import com.lantalio.soa.model.dml.ClassView;
import com.lantalio.soa.model.dml.CodeNameView;
import com.lantalio.soa.model.dml.GroupView;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.util.ArrayList;
import java.util.List;

public class RetailerApprovalDetailsFragment extends SFragment {

    private SOARoomDatabase soaRoomDatabase;
    private EditText edtApoNumber,edtOwnDistNumber;
    private Spinner spinnerSubChannel,spinnerGroup,spinnerClass;
    RadioGroup radioGroup;
    RadioButton acceptButton;
    Button saveButton;
    private String strStatus;
    /**
     * accpet and reject are only ever set to true, never cleared. channel, subclass and group are
     * true while a non-placeholder item is selected in spinnerSubChannel, spinnerGroup and
     * spinnerClass respectively, and save needs all three.
     */
    private boolean accpet = false ,reject =false,channel = false,group = false,subclass = false;
    /**
     * Labels taken from the stored row, used only to preselect the spinner item whose text
     * matches.
     */
    private String strChannel,strGroup,strClass;
    private CoordinatorLayout mainContent;
    /**
     * Each list runs parallel to one spinner's labels, with a placeholder at index 0: arrayChannel
     * to spinnerSubChannel, arraySubChannel to spinnerGroup, arrayGroup to spinnerClass.
     */
    private ArrayList<RetailerVO> arrayChannel = new ArrayList<>(), arraySubChannel = new ArrayList<>(), arrayGroup = new ArrayList<>();
    /**
     * channelCode and channelName hold the selected sub-channel; subChannelCode and subChannelName
     * hold the selected group.
     */
    private String channelCode,channelName;
    private String subChannelCode, subChannelName;
    private String groupCode, groupName;
    private SharedPreferences preferences;
    private TextView txtRetailerCode, txtRetailerName, txtRetailerAddress, txtRetailerPincode;
    private String selectedRetailer;
    /**
     * prefusercode is the preferences key for the user code that filters every lookup; the three
     * placeholder labels also serve as the snackbar messages in save.
     */
    private String prefusercode = "PREF_USERCODE", chooseclass = "Choose Class", choosegroup = "Choose Group", choosechannel = "Choose Channel";
    /**
     * Kept so onDestroyView can cancel it and dismiss its dialog.
     */
    private ShowRetailerInfoTask retailerInfoTask;

    /**
     * Needs soaRoomDatabase, preferences and selectedRetailer set beforehand, as onCreateView
     * does.
     */
    private void init(View view) {

        mainContent =  view.findViewById(R.id.root_retailer_approval_content);
        txtRetailerCode = view.findViewById(R.id.txt_retailer_code);
        txtRetailerName = view.findViewById(R.id.txt_retailer_name);
        txtRetailerAddress = view.findViewById(R.id.txt_retailer_address);
        txtRetailerPincode = view.findViewById(R.id.txt_retailer_pincode);
        spinnerSubChannel = view.findViewById(R.id.spinner_sub_channel);
        spinnerGroup = view.findViewById(R.id.spinner_group);
        spinnerClass = view.findViewById(R.id.spinner_class);
        edtApoNumber = view.findViewById(R.id.edt_apo_number);
        edtOwnDistNumber = view.findViewById(R.id.edt_own_dist_number);
        radioGroup = view.findViewById(R.id.radio_group);
        acceptButton = view.findViewById(R.id.accept_btn);
        saveButton = view.findViewById(R.id.btn_save_newretailer);


        // Reads the checked state straight from the layout, so an accept button that starts
        // checked counts as approved without any change event.
        if(acceptButton.isChecked())
        {
            accpet=true;
            strStatus="APPROVED";
        }
        // The task reads the same row off the main thread; its onPostExecute refills the fields
        // and rebuilds the channel spinner.
        retailerInfoTask = new ShowRetailerInfoTask();
        retailerInfoTask.execute();

        // This query runs on the calling thread. With no matching row, the fields keep their
        // layout text and strChannel, strGroup and strClass stay null.
        List<RetailerApprovalTable> table=soaRoomDatabase.getApprovalDAO().getRetailerDetail(selectedRetailer);
        if(table!=null && !table.isEmpty()){
            txtRetailerCode.setText(table.get(0).getRtrCodeRetAppr().trim());
            txtRetailerName.setText(table.get(0).getRtrNameRetAppr().trim());
            txtRetailerAddress.setText(table.get(0).getAddressRetAppr().trim());
            txtRetailerPincode.setText(table.get(0).getPincodeRetAppr().trim());
            edtApoNumber.setText(table.get(0).getApoNumberRetAppr().trim());
            edtOwnDistNumber.setText(table.get(0).getOwnDistributorRetAppr().trim());
            strChannel=table.get(0).getSubChannelNameRetAppr().trim();
            strGroup=table.get(0).getGroupNameRetAppr().trim();
            strClass=table.get(0).getClassCodeRetAppr().trim();
        }
        // The listeners are attached below, and the cascade to the group and class spinners runs
        // through their onItemSelected callbacks.
        loadChannelSpinner();

        spinnerSubChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder handling and the group reload are in showChannel.
                showChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("Test", "");
            }
        });

        spinnerGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Choose Group" placeholder. arraySubChannel holds the group
                // entries built in loadGroupSpinner, in the same order as this spinner's
                // items.
                if (position != 0) {
                    subclass = true;
                    subChannelCode = arraySubChannel.get(position).getGroupCode();
                    subChannelName = spinnerGroup.getSelectedItem().toString();
                    // Classes are filtered by both the sub-channel code and the group code.
                    loadClassSpinner(channelCode, subChannelCode);
                    spinnerGroup.setClickable(true);
                    // Drops the class code left from an earlier group; only a later
                    // non-placeholder selection in spinnerClass sets it again.
                    groupCode = "";
                } else {
                    subclass = false;
                    // Codes "0" rebuild the class list, leaving the placeholder at index 0
                    // followed by whatever the query returns for those codes.
                    loadClassSpinner("0", "0");
                    spinnerGroup.setSelection(0);
                    spinnerGroup.setClickable(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("onNothingSelected", "");
            }
        });


        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // arrayGroup holds the class entries built in loadClassSpinner, in the same order
                // as spinnerClass, so position indexes it directly. groupCode and groupName
                // therefore store the class code and name.
                if (position != 0) {
                    group = true;
                    groupCode = arrayGroup.get(position).getClassCode();
                    if (spinnerClass.getSelectedItem() != null)
                        groupName = spinnerClass.getSelectedItem().toString();
                } else {
                    group = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d("Test", "");
            }
        });


        // Each case sets only its own flag. strStatus follows the last button checked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.accept_btn:
                    accpet = true;
                    strStatus = "APPROVED";
                    break;
                case R.id.reject_btn:
                    reject = true;
                    strStatus = "REJECTED";
                    break;
            }
        });

        // Validation and the database write happen in save.
        saveButton.setOnClickListener(view1 -> save());
    }

    /**
     * Lists the sub-channels for the stored user code, or for "" if none is stored. The labels and
     * arrayChannel are filled in step, with a placeholder at index 0.
     */
    private void loadChannelSpinner() {

        List<CodeNameView> listhier = soaRoomDatabase.getApprovalDAO().loadChannel(preferences.getString(prefusercode, ""));
        ArrayList<String> arrayhier = new ArrayList<>();
        arrayChannel = new ArrayList<>();
        RetailerVO bean = new RetailerVO();
        bean.setSubChannelName("Choose SubChannel");
        bean.setSubChannelCode("0");
        arrayhier.add(choosechannel);
        arrayChannel.add(bean);

        if (listhier != null && !listhier.isEmpty()) {
            for (CodeNameView hierarchyView1 : listhier) {
                RetailerVO vo = new RetailerVO();
                vo.setSubChannelName(hierarchyView1.getName());
                vo.setSubChannelCode(hierarchyView1.getCode());
                arrayhier.add(hierarchyView1.getName());
                arrayChannel.add(vo);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list, arrayhier);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubChannel.setAdapter(adapter);

        // getPosition returns -1 when strChannel is null or absent. For example, with labels
        // [Choose Channel, A, B] and strChannel "B" it returns 2.
        int spinnerPosition = adapter.getPosition(strChannel);
        spinnerSubChannel.setSelection (spinnerPosition);

    }

    private void loadClassSpinner(String subChannel, String group) {
        List<ClassView> listClass = soaRoomDatabase.getApprovalDAO().getClass(preferences.getString(prefusercode, ""),subChannel,group);
        ArrayList<String> arrayClass = new ArrayList<String>();
        arrayGroup = new ArrayList<RetailerVO>();
        RetailerVO vObj = new RetailerVO();
        // The placeholder row carries the parent sub-channel and group codes, with class code "0".
        vObj.setSubChannelCode(subChannel);
        vObj.setGroupCode(group);
        vObj.setClassName(chooseclass);
        vObj.setClassCode("0");
        arrayClass.add(chooseclass);
        arrayGroup.add(vObj);
        // A null or empty result leaves only the placeholder, so no class can be chosen.
        if (listClass != null && !listClass.isEmpty()) {
            for (ClassView classview : listClass) {
                RetailerVO vo = new RetailerVO();
                vo.setSubChannelCode(classview.getSubChannelcode());
                vo.setGroupCode(classview.getGroupcode());
                vo.setClassName(classview.getClassname());
                vo.setClassCode(classview.getClasscode());
                arrayClass.add(classview.getClassname());
                arrayGroup.add(vo);
            }

        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list, arrayClass);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerClass.setAdapter(adapter);
        spinnerClass.setEnabled(true);

        // The class is preselected by matching strClass, and the spinner stays enabled so the
        // user can pick a different class.
        int spinnerPosition = adapter.getPosition(strClass);
        spinnerClass.setSelection (spinnerPosition);

    }

    /**
     * Fills spinnerGroup with the groups of channel item, and
     * arraySubChannel is its parallel list. The local arrayGroup holds labels only and shadows the
     * field of the same name, which is not changed here.
     */
    private void loadGroupSpinner(String item) {
        // Groups belong to the sub-channel code passed as item, for the stored user code.
        List<CodeNameView> listhier = soaRoomDatabase.getApprovalDAO().loadChannel(preferences.getString(prefusercode, ""));
        List<GroupView> listGroup = soaRoomDatabase.getApprovalDAO().getGroups(preferences.getString(prefusercode, ""), item);
        ArrayList<String> arrayGroup = new ArrayList<>();
        // Replaced here, so the group listener indexes the list that matches the adapter set
        // below.
        arraySubChannel = new ArrayList<RetailerVO>();
        RetailerVO vObj = new RetailerVO();
        vObj.setSubChannelCode(item);
        vObj.setGroupName(choosegroup);
        vObj.setGroupCode("0");
        arrayGroup.add(choosegroup);
        arraySubChannel.add(vObj);
        if (listGroup != null && !listGroup.isEmpty()) {
            for (GroupView group : listGroup) {
                RetailerVO vo = new RetailerVO();
                vo.setSubChannelCode(group.getSubChannelCode());
                vo.setGroupCode(group.getGroupCode());
                vo.setGroupName(group.getGroupName());
                arrayGroup.add(group.getGroupName());
                arraySubChannel.add(vo);
            }

        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list, arrayGroup);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGroup.setAdapter(adapter);

        // Preselects the group whose label equals strGroup; a null or unmatched value gives -1.
        int spinnerPosition = adapter.getPosition(strGroup);
        spinnerGroup.setSelection (spinnerPosition);
    }

    /**
     * Checks the sub-channel, then the group, then the class, and the snackbar shows the
     * placeholder text of the first one missing. For example, a sub-channel chosen but the group
     * left at index 0 leaves subclass false, so "Choose Group" is shown. Both number fields are
     * passed as typed, including empty text.
     */
    private void save() {
        String apo_no = null;
        String own_dist_no = null;
        if (edtApoNumber.getText() != null)
            apo_no = edtApoNumber.getText().toString();
        if (edtOwnDistNumber.getText() != null)
            own_dist_no = edtOwnDistNumber.getText().toString();

        if (channelCode == null || channelCode.length() <= 0 || channelCode.equals(choosechannel) || !channel) {
            TSnackbar.make(mainContent, choosechannel, TSnackbar.LENGTH_SHORT).show();
        } else if (subChannelCode == null || subChannelCode.length() <= 0 || subChannelCode.equals(choosegroup) || !subclass) {
            TSnackbar.make(mainContent, choosegroup, TSnackbar.LENGTH_SHORT).show();
        } else if (groupCode == null || groupCode.length() <= 0 || groupCode.equals(chooseclass) || !group) {
            TSnackbar.make(mainContent, chooseclass, TSnackbar.LENGTH_SHORT).show();
        } else {
            saveRetailerApproval(apo_no, own_dist_no);
        }
    }

    private void saveRetailerApproval(String apo_no, String own_dist_no) {
        // A status must be chosen first. Both updates key on the retailer code shown on screen,
        // and the screen is popped only after both have run.
        if (accpet || reject) {
            // Writes the class name, status, APO number and own distributor number.
            soaRoomDatabase.getApprovalDAO().updateRetaier(groupName,strStatus,apo_no,own_dist_no,txtRetailerCode.getText().toString());
            // Writes the sub-channel code and name, the group code and name, and the class code.
            soaRoomDatabase.getApprovalDAO().updateRetaiers(channelCode,channelName, subChannelCode, subChannelName, groupCode, txtRetailerCode.getText().toString());
            SFragmentManager fragmentManager = SFragmentManager.getInstance();
            fragmentManager.popBackStack(getSFragmentActivity(),null);
        } else {
            TSnackbar.make(mainContent, "Select Accept or Reject", TSnackbar.LENGTH_SHORT).show();
        }
    }


    /**
     * Position 0 is the placeholder; any other position picks the code from arrayChannel at the
     * same index.
     */
    private void showChannel(int position) {
        if (position != 0) {
            channel = true;
            channelCode = arrayChannel.get(position).getSubChannelCode();
            channelName = spinnerSubChannel.getSelectedItem().toString();
            loadGroupSpinner(channelCode);
            spinnerSubChannel.setClickable(true);
            // Clearing the group and class codes makes save refuse until both are picked again
            // under the new sub-channel.
            subChannelCode = "";
            groupCode = "";
        } else {
            channel = false;
            // Code "0" resets the group spinner to its placeholder plus whatever the query returns
            // for that code.
            loadGroupSpinner("0");
            spinnerSubChannel.setSelection(0);
            spinnerSubChannel.setClickable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retailer_approval_details, container, false);
        Bundle bundle = this.getArguments();
        soaRoomDatabase=SOARoomDatabase.databaseBuilder(getActivity());
        // Without the key, selectedRetailer stays null.
        if (bundle != null && bundle.containsKey("selectedRetailer")) {
            selectedRetailer = bundle.getString("selectedRetailer", "");
        }
        // The user code read by every lookup comes from this preferences file.
        preferences = this.getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        init(view);
        return view;
    }

    @Override
    public void updateUI() {
        Log.d("Test", "");
    }

    /**
     * cancel(false) lets a running query finish, but AsyncTask then calls onCancelled instead of
     * onPostExecute, so displayRetailerDetail never writes to the views of a destroyed layout. The
     * dialog is dismissed here so it does not outlive the view.
     */
    @Override
    public void onDestroyView() {
        if (retailerInfoTask != null) {
            retailerInfoTask.cancel(false);
            if (retailerInfoTask.progressDialog != null && retailerInfoTask.progressDialog.isShowing()) {
                retailerInfoTask.progressDialog.dismiss();
            }
            retailerInfoTask.progressDialog = null;
            retailerInfoTask = null;
        }
        super.onDestroyView();
    }

    private class ShowRetailerInfoTask extends AsyncTask<Cursor, Void, List<RetailerApprovalTable>> {
        Progressbardialog progressDialog = null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created once per task, on the main thread before the background work
            // starts.
            if (progressDialog == null) {
                progressDialog = new Progressbardialog(getActivity(),"Loading");
                progressDialog.show();
            }
        }

        @Override
        protected List<RetailerApprovalTable> doInBackground(Cursor... voids) {
            return fetchRetailerDetail(voids);
        }

        @Override
        protected void onPostExecute(List<RetailerApprovalTable> retailerDetail) {
            displayRetailerDetail(retailerDetail);
        }

        protected List<RetailerApprovalTable> fetchRetailerDetail(Cursor... voids) {
            // Runs on the worker thread and only reads the row; all view updates wait for
            // onPostExecute.
            List<RetailerApprovalTable> table=soaRoomDatabase.getApprovalDAO().getRetailerDetail(selectedRetailer);
            return table;
        }

        protected void displayRetailerDetail(List<RetailerApprovalTable> retailerDetail) {
            super.onPostExecute(retailerDetail);
            // The dialog is dismissed before the row is checked, so it also closes when nothing is
            // found.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // Only the first row is used.
            if(retailerDetail!=null && !retailerDetail.isEmpty()){
                txtRetailerCode.setText(retailerDetail.get(0).getRtrCodeRetAppr().trim());
                txtRetailerName.setText(retailerDetail.get(0).getRtrNameRetAppr().trim());
                txtRetailerAddress.setText(retailerDetail.get(0).getAddressRetAppr().trim());
                txtRetailerPincode.setText(retailerDetail.get(0).getPincodeRetAppr().trim());
                edtApoNumber.setText(retailerDetail.get(0).getApoNumberRetAppr().trim());
                edtOwnDistNumber.setText(retailerDetail.get(0).getOwnDistributorRetAppr().trim());
                strChannel=retailerDetail.get(0).getSubChannelNameRetAppr().trim();
                strGroup=retailerDetail.get(0).getGroupNameRetAppr().trim();
                // strClass comes from the class name column, which is the text loadClassSpinner
                // matches against.
                strClass=retailerDetail.get(0).getClassNameRetAppr().trim();
                // Rebuilding the channel spinner starts the cascade again with the freshly loaded
                // labels.
                loadChannelSpinner();

            }

        }
    }
}
