/*
 * Shows a salesman-wise report as a vertical RecyclerView in a screen forced to landscape, with
 * two date labels that can be set through date pickers. onCreateView calls init, which binds the
 * views and calls setAdapter; setAdapter shows either the app bar and list or a no-records
 * message, depending on the report list. A click on either date button or label sets one of two
 * flags and opens a DatePickerDialog. onDateSet reads those flags to decide which label gets the
 * chosen date. updateUI reruns setAdapter, and the back key resets a stored report position to 0.
 */
package com.lantalio.soa.main;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.SalesmanwiseReportAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.SalesmanWiseReport;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SalesmanWiseReportFragment extends SFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private TextView txtNoRecordsFound, lblFromDate, lblToDate;
    /**
     * A click sets exactly one of these to true, and onDateSet uses them to pick the target label;
     * while both are false, as before any click, onDateSet changes nothing.
     */
    private boolean flagFromDate = false, flagToDate = false;
    private RecyclerView rvSalesmanwiseReport;
    /**
     * Opened from the application context under the name "REPORTPREFERENCES"; in this fragment it
     * is written only by the back-key handler in onResume.
     */
    private SharedPreferences fragpreferences;
    private SharedPreferences.Editor editor;
    private AppBarLayout appBar;

    private List<SalesmanWiseReport> salesmanWiseReports;

    /**
     * Must run before setAdapter, because setAdapter changes the visibility of appBar, the list
     * and txtNoRecordsFound, all of which are looked up here.
     */
    private void init(View v) {
        fragpreferences = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
        txtNoRecordsFound = v.findViewById(R.id.txtNoRecordsFound);

        rvSalesmanwiseReport = v.findViewById(R.id.rvSalesmanwiseReport);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) llm).setOrientation(LinearLayoutManager.VERTICAL);
        rvSalesmanwiseReport.setLayoutManager(llm);

        Button btnFromDate = v.findViewById(R.id.btnFromDate);
        Button btnToDate = v.findViewById(R.id.btnToDate);
        lblFromDate = v.findViewById(R.id.lblFromDate);
        lblToDate = v.findViewById(R.id.lblToDate);

        appBar = v.findViewById(R.id.appBar);

        // Each button and its label share one listener, so tapping either opens the same picker.
        btnFromDate.setOnClickListener(this);
        btnToDate.setOnClickListener(this);
        lblFromDate.setOnClickListener(this);
        lblToDate.setOnClickListener(this);

        setAdapter();
    }

    /**
     * A null list and an empty list are handled the same way: the app bar and list are hidden and
     * only the no-records text shows. Each call builds a new adapter over the current list.
     */
    private void setAdapter() {
        if (salesmanWiseReports!=null && !salesmanWiseReports.isEmpty()) {
            appBar.setVisibility(View.VISIBLE);
            rvSalesmanwiseReport.setVisibility(View.VISIBLE);
            txtNoRecordsFound.setVisibility(View.GONE);
            SalesmanwiseReportAdapter salesmanwiseReportAdapter = new SalesmanwiseReportAdapter(salesmanWiseReports);
            rvSalesmanwiseReport.setAdapter(salesmanwiseReportAdapter);
            salesmanwiseReportAdapter.notifyDataSetChanged();
        } else {
            appBar.setVisibility(View.GONE);
            rvSalesmanwiseReport.setVisibility(View.GONE);
            txtNoRecordsFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lblFromDate:
            case R.id.btnFromDate:
                flagFromDate = true;
                flagToDate = false;

                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

                int mDay = 0, mMonth = 0, mYear = 0;
                String fromDate = lblFromDate.getText().toString().trim();

                // An empty label seeds the picker with today; otherwise the label text after the
                // prefix is read as day/month/year, e.g. "From: 07/11/yyyy" gives day 7 and month
                // 11.
                if (!fromDate.equals("")) {
                    // skip the "From: " prefix
                    fromDate = fromDate.substring(6, fromDate.length());
                    String arr[] = fromDate.split("/");
                    mDay = Integer.parseInt(arr[0]);
                    mMonth = Integer.parseInt(arr[1]);
                    mYear = Integer.parseInt(arr[2]);
                    // DatePickerDialog takes a zero-based month, so the month 11 read from the
                    // label is passed as 10.
                    DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, mYear, mMonth - 1, mDay);
                    dialog.show();
                } else {
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    mMonth = calendar.get(Calendar.MONTH);
                    mYear = calendar.get(Calendar.YEAR);

                    // Calendar.MONTH is already zero-based, so no adjustment is needed here.
                    DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                    dialog.show();
                }
                break;

            case R.id.lblToDate:
            case R.id.btnToDate:
                flagFromDate = false;
                flagToDate = true;

                calendar = Calendar.getInstance(TimeZone.getDefault());

                String toDate = lblToDate.getText().toString().trim();

                if (!toDate.equals("")) {
                    // skip the "To: " prefix
                    toDate = toDate.substring(4, toDate.length());
                    // Same parsing as the from-date case, after dropping the four-character "To: "
                    // prefix.
                    String arr[] = toDate.split("/");
                    mDay = Integer.parseInt(arr[0]);
                    mMonth = Integer.parseInt(arr[1]);
                    mYear = Integer.parseInt(arr[2]);
                    DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, mYear, mMonth - 1, mDay);
                    dialog.show();
                } else {
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    mMonth = calendar.get(Calendar.MONTH);
                    mYear = calendar.get(Calendar.YEAR);

                    DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The landscape orientation is requested on every creation of the fragment, before any
        // view exists.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesman_wise_report, container, false);
        init(view);
        return view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (flagFromDate) {
            month = month + 1;
            if (month < 10 && day < 10)
                lblFromDate.setText("From: 0" + day + File.separator + "0" + month + File.separator + year);
            else if (month >= 10 && day < 10)
                lblFromDate.setText("From: 0" + day + File.separator + month + File.separator + year);
            else if (month >= 10)
                lblFromDate.setText("From: " + day + File.separator + month + File.separator + year);
            else
                lblFromDate.setText("From: " + day + File.separator + "0" + month + File.separator + year);
        } else if (flagToDate) {
            // Mirrors the from-date formatting, with a "To: " prefix whose length matches the
            // substring(4) in onClick.
            month = month + 1;
            if (month < 10 && day < 10)
                lblToDate.setText("To: 0" + day + File.separator + "0" + month + File.separator + year);
            else if (month >= 10 && day < 10)
                lblToDate.setText("To: 0" + day + File.separator + month + File.separator + year);
            else if (month >= 10)
                lblToDate.setText("To: " + day + File.separator + month + File.separator + year);
            else
                lblToDate.setText("To: " + day + File.separator + "0" + month + File.separator + year);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must hold focus in touch mode to receive key events through the listener
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only key-up is handled, so the back press fires once. Key-down returns false and
            // passes through.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().onBackPressed();
                    // The stored reportPosition is reset to 0 after the activity handles back.
                    // apply saves the change asynchronously.
                    editor = fragpreferences.edit();
                    editor.putInt("reportPosition", 0);
                    editor.apply();
                    // Returning true consumes the back key, so the system does not also handle it.
                    return true;
                }
            }

            return false;
        });
    }

    /**
     * Rebuilds the list display from the current report list.
     */
    @Override
    public void updateUI() {
        setAdapter();
    }

}
