/*
 * Shows sales figures per retailer for a distributor chosen in a spinner. On creation it compares
 * a stored date with today. If the sales table was not filled today, it shows a progress dialog
 * and calls the web service, and onSuccess replaces the Room table and records the date. Otherwise
 * it goes straight to LoadDistTasksales, which fills the spinner from the database. Picking a
 * distributor runs LoadGridTasksales, which puts that distributor's rows in the shared tableList
 * and binds them to the RecyclerView. A filter menu picks which columns show, and the chosen names
 * in selectedList go to the adapter and set which header labels are visible.
 */
package com.lantalio.soa.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.SalesAdapter;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.FilterDialog;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.SoaBean;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SalesDetailsTable;
import com.lantalio.soa.model.servicemodel.ReportReq;
import com.lantalio.soa.model.servicemodel.SalesDetails;
import com.lantalio.soa.model.servicemodel.SalesDetailsResponse;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the web service callback, so the request made in downloadSalesDetails reports back
 * through onSuccess, onFail, doRetry and updateUI on this fragment.
 */
public class SalesFragment extends SFragment implements AmulDMSApiCall.Webservicecallable {

	private SharedPreferences preferencessales, fragpreferencessales;
	private SharedPreferences.Editor editorsales;
	private RecyclerView rvSalessales;
	private Spinner spinnerDistributorsales;
	/**
	 * Spinner index last chosen. 0 is the placeholder "choose distributor" entry, and the filter
	 * menu is refused while it is 0.
	 */
	private int salespositionsales = 0;
	private SOARoomDatabase soaRoomDatabasesales;
	private CoordinatorLayout coordinatorLayoutsales;
	private AmulDMSApiCall.Webservicecallable webservicecallablesales;
	private String selectedDistrsales;
	private ArrayList<SoaBean> arrayDistsales = new ArrayList<>();
	private ArrayList<String> arrayDistSpinnersales = new ArrayList<>();
	private Progressbardialog progressDialogsales;
	private AmulDMSApiCall amulDMSApiCallsales;
	/**
	 * Today's date as day-month-year with dashes, set on each download check. onSuccess stores it
	 * as SalesDetailsDate only after a non-empty sales list is saved, so any other response makes
	 * the next open download again.
	 */
	private String currentDatesales = "";
	TextView lastMonthCMIC;
	TextView lastMonthCMDC;
	TextView lastMonthCMSB;
	TextView lastMonthCMGSV;
	TextView lastMonthCMNSV;
	private TextView txtNoRecordsFoundsales;
	/**
	 * Column names that FilterDialog offers. They must match the strings tested in showListSales,
	 * or a chosen column will hide its own label.
	 */
	private String[] listItems = {"Rtr Name", "SM Name", "Route Name", "CMIC", "CMDC", "CMSB", "CMGSV", "CMNSV"};
	/**
	 * One flag per entry of listItems, in the same order. It is passed to FilterDialog and
	 * replaced by the array that clearAllFilter receives.
	 */
	private boolean[] checkedItem = {false, false, false, false, false, false, false, false};
	private List<String> listPosition = new ArrayList<>();
	/**
	 * Column names the user kept. The adapter gets this list, and an empty list means no filter.
	 */
	private List<String> selectedList = new ArrayList<>();
	private TextView lblRtrName, lblSMName, lblRouteName, lblCMIC, lblCMDC, lblCMSB, lblCMGSV, lblCMNSV;
	/**
	 * Rows for the chosen distributor. It is written on the background thread of LoadGridTasksales
	 * and read by setSalesAdapter, and stays null until the first grid load.
	 */
	private List<SalesDetailsTable> tableList;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** create object of this interface to call it method */
		webservicecallablesales = this;
		/** Change screen orientation to landscape */
		getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ((SActivity) getActivity()).setToolbarTitle("Sales Details");
        // Makes the host call onCreateOptionsMenu, which adds the filter item.
        setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,  Bundle savedInstanceState) {
		/** Inflate the layout for this fragment */
		final View view = inflater.inflate(R.layout.fragment_sales, container, false);
		init(view);
		return view;
	}

	private void init(View view) {
		// MyPREFERENCES holds the user id, user code, download path and the date of the last sales
		// download.
		preferencessales = getActivity().getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		// REPORTPREFERENCES is only written by the back key handler in onResume.
		fragpreferencessales = getActivity().getApplicationContext().getSharedPreferences("REPORTPREFERENCES", Context.MODE_PRIVATE);
		txtNoRecordsFoundsales = view.findViewById(R.id.txtNoRecordsFound);
        rvSalessales = view.findViewById(R.id.rvSales);
        lblRtrName = view.findViewById(R.id.TXTRtrName);
        lblSMName = view.findViewById(R.id.TXTSMName);
        lblRouteName = view.findViewById(R.id.TXTRouteName);
        lblCMIC = view.findViewById(R.id.TXTCMIC);
        lastMonthCMIC = view.findViewById(R.id.TXTLMIC);
        lblCMDC = view.findViewById(R.id.TXTCMDC);
        lastMonthCMDC = view.findViewById(R.id.TXTLMDC);
        lblCMSB = view.findViewById(R.id.TXTCMSB);
        lastMonthCMSB = view.findViewById(R.id.TXTLMSB);
        lblCMGSV = view.findViewById(R.id.TXTCMGSV);
        lastMonthCMGSV = view.findViewById(R.id.TXTLMGSV);
        lblCMNSV = view.findViewById(R.id.TXTCMNSV);
        lastMonthCMNSV = view.findViewById(R.id.TXTLMNSV);
        // Only current-month figures are shown, so every last-month label is hidden.
        lastMonthCMIC.setVisibility(View.GONE);
        lastMonthCMDC.setVisibility(View.GONE);
        lastMonthCMSB.setVisibility(View.GONE);
        lastMonthCMGSV.setVisibility(View.GONE);
        lastMonthCMNSV.setVisibility(View.GONE);
		spinnerDistributorsales = view.findViewById(R.id.spinnerDistributor);
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(getActivity());
		mLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        rvSalessales.setLayoutManager(mLayoutManger);
        coordinatorLayoutsales = view.findViewById(R.id.coordinatorLayout);
		// Built before downloadSalesDetails runs, because both the download path and the cached
		// path use the database.
		soaRoomDatabasesales = SOARoomDatabase.databaseBuilder(getActivity());
		amulDMSApiCallsales = new AmulDMSApiCall();
		downloadSalesDetails();
	}
    private void downloadSalesDetails() {
    	currentDatesales = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String prefCurrentDate = preferencessales.getString("SalesDetailsDate", "");
        // A stored date that differs from today, including the empty default on first run,
        // triggers a download. A matching date reuses the rows already stored.
        if(!prefCurrentDate.equals(currentDatesales)) {
			/** initialise dialog */
			progressDialogsales = new Progressbardialog(getActivity());
			progressDialogsales.show();
			// The request carries the stored user id and code, or empty strings if absent, plus
			// the app version.
			ReportReq salesDetailsRequest = new ReportReq(preferencessales.getString("PREF_USERID", ""), preferencessales.getString("PREF_USERCODE", ""),Globals.getAppVersion(getActivity()));
			amulDMSApiCallsales.getSalesDetails(getActivity(), salesDetailsRequest, webservicecallablesales);
		} else new LoadDistTasksales(getActivity()).execute();
	}

	@Override
	public void onSuccess(Object value) {
		// Assumes the service delivers a list of SalesDetailsResponse. Only its first element is
		// read.
		List<SalesDetailsResponse> responseList = (List<SalesDetailsResponse>) value;
		try {
			editorsales = preferencessales.edit();
			// The app version branch wins when the first entry's path is longer than 3 characters
			// after trimming. In that case sales details are not stored and the date is not saved,
			// even if both are present.
			if(responseList.get(0).getAppVersion() != null &&
					!responseList.get(0).getAppVersion().isEmpty() &&
					responseList.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
				// Every entry writes the same key, so the path of the last entry is the one kept.
				for(int i = 0; i < responseList.get(0).getAppVersion().size(); i++) {
					editorsales.putString("PREF_DOWNLOADIPADDRESS", responseList.get(0).getAppVersion().get(i).getPath());
					editorsales.apply();
				}
			} else if(responseList.get(0).getSalesDetails() != null && !responseList.get(0).getSalesDetails().isEmpty()) {
				// Clears the table before the insert, so it holds only the latest download and no
				// rows from earlier days.
				soaRoomDatabasesales.salesDetailsDAO().deleteSalesDetails();
				List<SalesDetailsTable> salesDetailsTables = new ArrayList<>();
				SalesDetailsTable salesDetailsTable;
				for(SalesDetails salesDetails : responseList.get(0).getSalesDetails()) {
					salesDetailsTable = new SalesDetailsTable();
					salesDetailsTable.distbcode = salesDetails.getDistCode();
					salesDetailsTable.distbNames = salesDetails.getDistName();
					salesDetailsTable.fromDates = salesDetails.getFromDate();
					salesDetailsTable.routeNames = salesDetails.getRouteName();
					salesDetailsTable.rtrCodes = salesDetails.getRtrCode();
					salesDetailsTable.rtrNames = salesDetails.getRtrName();
					salesDetailsTable.salGrossVals = salesDetails.getSalGrossVal();
					salesDetailsTable.salNetVals = salesDetails.getSalNetVal();
					salesDetailsTable.smNames = salesDetails.getSmName();
					salesDetailsTable.toDates = salesDetails.getToDate();
					salesDetailsTable.totalDay = salesDetails.getTotalDays();
					salesDetailsTable.totalInvoice = salesDetails.getTotalInvoices();
					salesDetailsTable.totalProduct = salesDetails.getTotalProducts();
					salesDetailsTables.add(salesDetailsTable);
				}
				soaRoomDatabasesales.salesDetailsDAO().insertSalesDetails(salesDetailsTables);
				// The date is saved only after the insert, so the next open skips the network only
				// when rows exist.
				editorsales.putString("SalesDetailsDate", currentDatesales);
				editorsales.apply();
			}
			// Rebuilds the spinner from the database on every path that does not throw, including
			// the app version branch.
			new LoadDistTasksales(getActivity()).execute();
		} catch (Exception e) {
			// An empty response list makes get(0) throw. The exception lands here, and the dialog
			// is still dismissed below and the spinner is still rebuilt from the database.
			Log.d("" + e.getMessage(),"");
			new LoadDistTasksales(getActivity()).execute();
		}
		// Runs after both the normal path and the catch block, so the progress dialog never stays
		// up after a response.
		dismissDialogSals();
	}

	/**
	 * Nulls the dialog after dismissing it, so a second call does nothing.
	 */
	private void dismissDialogSals() {
		if(progressDialogsales != null && progressDialogsales.isShowing()) {
			progressDialogsales.dismiss();
			progressDialogsales = null;
		}
	}
	@Override
	public void onFail() {
		// Offers a retry bound to this fragment. doRetry re-runs downloadSalesDetails, which
		// checks the date again before calling the service.
		Globals.showRetryOption(getActivity(), coordinatorLayoutsales, webservicecallablesales);
		dismissDialogSals();
	}

	@Override
	public void doRetry() {
		downloadSalesDetails();
	}

	@Override
	public void updateUI() {
		// Reloads the spinner from stored rows only, with no network call.
		new LoadDistTasksales(getActivity()).execute();
	}
	/**
	 * Reads distributors from the database in the background, then builds the spinner and its
	 * selection listener on the main thread.
	 */
	private class LoadDistTasksales extends AsyncTask<Void, Void, Void> {
		Cursor cursor = null;
		private Activity activity;

		LoadDistTasksales(Activity activity) {
			this.activity = activity;
			// Replaces the preferences field with the same MyPREFERENCES file, opened through the
			// given activity.
			preferencessales = this.activity.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		}
		@Override
		protected Void doInBackground(Void... voids) {
			try {
				// Each returned row gives one spinner entry, in the order the query returns them.
				List<SalesDetailsTable> salesDetailsTables = soaRoomDatabasesales.salesDetailsDAO().selectSalesDetailsDistributor();
                if(salesDetailsTables != null && !salesDetailsTables.isEmpty()) {
					// Both lists are rebuilt with the placeholder at index 0 and code "0". This
					// keeps spinner index i and arrayDistsales index i pointing at the same
					// distributor.
					arrayDistsales = new ArrayList<>();
					arrayDistSpinnersales = new ArrayList<>();
					SoaBean soa = new SoaBean();
					soa.setDistrName(getString(R.string.choosedistributor));
					soa.setDistrCode("0");
					arrayDistSpinnersales.add(getString(R.string.choosedistributor));
					arrayDistsales.add(soa);
					for (int i = 0; i < salesDetailsTables.size(); i++) {
						SoaBean soaBean = new SoaBean();
						soaBean.setDistrName(salesDetailsTables.get(i).distbNames);
						soaBean.setDistrCode(salesDetailsTables.get(i).distbcode);
						arrayDistSpinnersales.add(salesDetailsTables.get(i).distbNames);
						arrayDistsales.add(soaBean);
					}
				} else {
					// With no stored rows the spinner holds only the placeholder, so the first
					// distributor is not auto-selected.
					arrayDistsales = new ArrayList<>();
					arrayDistSpinnersales = new ArrayList<>();
					SoaBean soa = new SoaBean();
					soa.setDistrName(getString(R.string.choosedistributor));
					soa.setDistrCode("0");
					arrayDistSpinnersales.add(getString(R.string.choosedistributor));
					arrayDistsales.add(soa);
				}
			} catch (SQLiteException ex) {
				// On a database error the lists keep their earlier contents, and onPostExecute
				// still binds them.
				Log.d("" + ex.getMessage(), "");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, R.layout.spinner_list, arrayDistSpinnersales);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerDistributorsales.setAdapter(spinnerAdapter);
			// On first load the position is 0. With the placeholder plus two distributors (size
			// 3), index 1 is selected, which opens the first distributor at once. With only the
			// placeholder it stays 0. After a reload the earlier choice is restored.
			spinnerDistributorsales.setSelection(salespositionsales == 0 && arrayDistSpinnersales.size() > 1 ? 1 : salespositionsales);
			spinnerDistributorsales.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// Shrinks the text of the selected view shown in the closed spinner.
					if (parent.getChildAt(0) != null)
						((TextView) parent.getChildAt(0)).setTextSize(12);
					// Kept so the filter menu is allowed and a later reload restores this choice.
					salespositionsales = position;
					if (position != 0) {
						selectedDistrsales = arrayDistsales.get(position).getDistrCode();
						// Looks up the code by the same index, which is why the placeholder must
						// hold index 0 in both lists.
						new LoadGridTasksales(selectedDistrsales).execute();
						spinnerDistributorsales.setClickable(true);
						rvSalessales.setVisibility(View.VISIBLE);
						txtNoRecordsFoundsales.setVisibility(View.GONE);
					} else {
						rvSalessales.setVisibility(View.GONE);
						txtNoRecordsFoundsales.setText(R.string.select_distributor);
						txtNoRecordsFoundsales.setVisibility(View.VISIBLE);
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					Log.d("Test", "");
				}
			});
		}
	}
	/**
	 * A raw AsyncTask whose result is always null. The rows travel through the tableList field
	 * instead.
	 */
	private class LoadGridTasksales extends AsyncTask {
		String fromDate = "";
		String toDate = "";
		String[] fromDateParts;
		String[] toDateParts;
		String distributorCode;

		/*** @param distributorCode distributor code */
		LoadGridTasksales(String distributorCode) {
			this.distributorCode = distributorCode;
		}

		@Override
		protected Cursor doInBackground(Object[] params) {
			// Runs off the main thread and writes the field that onPostExecute and setSalesAdapter
			// read.
			tableList = soaRoomDatabasesales.salesDetailsDAO().selectSalesDetails(distributorCode);
			return null;
		}

		@Override
		protected void onPostExecute(Object value) {
			// The value is always null here, so the cast passes.
			super.onPostExecute((Cursor)value);
			if(tableList == null || tableList.isEmpty()) {
				  txtNoRecordsFoundsales.setText(R.string.no_records_found);
				txtNoRecordsFoundsales.setVisibility(View.VISIBLE);
				rvSalessales.setVisibility(View.GONE);
			} else {
				// The period is taken from the first row only, on the basis that all rows of a
				// distributor share it.
				fromDate = tableList.get(0).fromDates;
				toDate = tableList.get(0).toDates;
				rvSalessales.setVisibility(View.VISIBLE);
				txtNoRecordsFoundsales.setVisibility(View.GONE);
				fromDate =  Globals.parseDateToddMMyyyyHHmmssa(fromDate);
				toDate =  Globals.parseDateToddMMyyyyHHmmssa(toDate);
				// The task can finish after the fragment leaves its activity, so the title is set
				// only when an activity is attached and both dates parsed to non-empty text.
				if(fromDate.length() > 0 && toDate.length() > 0 && getActivity() != null) {
					// The title keeps only the text before the first whitespace of each formatted
					// date.
					fromDateParts = fromDate.split("\\s+");
					toDateParts = toDate.split("\\s+");
					((SActivity) getActivity()).setToolbarTitle("Sales Details" + " (" +fromDateParts[0] + " - " + toDateParts[0] + ")");
				}
			}
			// Called for empty results too, and with the current selectedList, so a column filter
			// carries over when the distributor changes.
			setSalesAdapter(selectedList);
		
		}
	}
	private void setSalesAdapter(List<String> selectedList) {
		// A new adapter is made on each call, so a filter change rebinds all rows.
		SalesAdapter salesAdapter = new SalesAdapter(tableList, selectedList);
		rvSalessales.setAdapter(salesAdapter);
        salesAdapter.notifyDataSetChanged();
	}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Filtering needs a chosen distributor. Any other item, or the filter item at position 0,
        // only shows the toast.
        if(item.getItemId() == R.id.filter && salespositionsales != 0)
			new FilterDialog(listPosition, filterCallable, getActivity(), listItems, checkedItem).show();
        else
			Toast.makeText(getActivity(), "Please Select Distributor", Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }
	/**
	 * Callbacks that FilterDialog uses to report clear, show and rebind actions.
	 */
	FilterDialog.FilterCallable filterCallable = new FilterDialog.FilterCallable() {
		@Override
		public void clearAllFilter(boolean[] checkedItems) {
			// Takes the dialog's flag array, so the next dialog opens with nothing checked. Both
			// lists are emptied and every label shown.
			checkedItem = checkedItems;
			listPosition.clear();
			selectedList.clear();
			lblRtrName.setVisibility(View.VISIBLE);
			lblSMName.setVisibility(View.VISIBLE);
			lblRouteName.setVisibility(View.VISIBLE);
			lblCMIC.setVisibility(View.VISIBLE);
			lblCMDC.setVisibility(View.VISIBLE);
			lblCMSB.setVisibility(View.VISIBLE);
			lblCMGSV.setVisibility(View.VISIBLE);
			lblCMNSV.setVisibility(View.VISIBLE);
			// A null list makes setVisibility show every label, and the adapter gets no column
			// filter.
			setSalesAdapter(null);
		}
		@Override
		public void showList(List<String> selectedList, List<String> listPosition) {
			// Keeps the dialog's positions, so they are passed back the next time the dialog
			// opens.
			SalesFragment.this.listPosition = listPosition;
			showListSales(selectedList);
		}

		@Override
		public void setAdapter(List<String> selectedList) {
			setSalesAdapter(selectedList);
		}
	};
	private void showListSales(List<String> selectedList) {
		setVisibility("Rtr Name", lblRtrName, selectedList);
		setVisibility("SM Name", lblSMName, selectedList);
		setVisibility("Route Name", lblRouteName, selectedList);
		setVisibility("CMIC", lblCMIC, selectedList);
		setVisibility("CMDC", lblCMDC, selectedList);
		setVisibility("CMSB", lblCMSB, selectedList);
		setVisibility("CMGSV", lblCMGSV, selectedList);
		setVisibility("CMNSV", lblCMNSV, selectedList);
		setSalesAdapter(selectedList);
		// Saved after the rebind, so later grid loads reuse this filter through setSalesAdapter.
		SalesFragment.this.selectedList = selectedList;
	}

	private void setVisibility(String columnName, TextView textView, List<String> selectedList) {
		// A label hides only when the list is non-empty and lacks its name. With ["CMIC"], CMIC
		// stays visible and "SM Name" is hidden. With null or an empty list, every label shows.
		textView.setVisibility((selectedList != null && (!selectedList.contains(columnName) && !selectedList.isEmpty())) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The view must take focus, or the key listener below never receives the back key.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener((v, keyCode, event) -> {
			// Acts once, on key release. It lets the activity go back, then resets reportPosition
			// to 0, and returning true consumes the event.
			if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
			    getActivity().onBackPressed();
			    editorsales = fragpreferencessales.edit();
				editorsales.putInt("reportPosition", 0);
                editorsales.apply();
				return true;
			}
			return false;
		});
	}
}
