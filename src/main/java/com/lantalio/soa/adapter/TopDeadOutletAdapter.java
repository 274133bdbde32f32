/*
 * RecyclerView adapter that binds a list of TopDeadOutletTable rows into the topdeadoutletinflate
 * layout, one row per list entry. onCreateViewHolder inflates a row and the ViewHolder caches its
 * TextViews. onBindViewHolder then fills those views from the entry at that position and rounds
 * the two sales values to two decimals. The status and orientation strings given to the
 * constructor decide whether the route and salesman fields appear, and a list of column labels
 * decides which of five data columns are shown.
 */
package com.lantalio.soa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.TopDeadOutletTable;
import com.lantalio.soa.supportfiles.Globals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TopDeadOutletAdapter extends RecyclerView.Adapter<TopDeadOutletAdapter.TopDeadOutletViewHolder> {

  private List<TopDeadOutletTable> list;
  /**
   * Both are fixed for the adapter's lifetime. Only a status of exactly "ASC" (case-sensitive)
   * shows the route and salesman fields, while orientation is matched case-insensitively against
   * PORTRAIT and LANDSCAPE.
   */
  private String strStatus, strOrientation;

  /**
   * Column labels read by setVisibility; a null or empty list shows every filtered column.
   */
  List<String> hiddenColumns;

  public TopDeadOutletAdapter(List<TopDeadOutletTable> list, String status, String orientation, List<String> hiddenColumns) {
    this.list = list;
    this.strStatus = status;
    this.strOrientation = orientation;
    this.hiddenColumns = hiddenColumns;
  }

  @Override
  public TopDeadOutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View fragmentlayout = inflater.inflate(R.layout.topdeadoutletinflate, parent, false);
    return new TopDeadOutletViewHolder(fragmentlayout);
  }

  @Override
  public void onBindViewHolder(TopDeadOutletViewHolder holder, int position) {
    holder.retailerCode.setText(Globals.getNullValue(list.get(position).rtrCode));
    holder.retailerName.setText(Globals.getNullValue( list.get(position).rtrName));
    holder.invoicesInL3M.setText(Globals.getNullValue(list.get(position).avgBillsL3M));
    // Rounds to at most two decimals with a US dot separator, so the text parses back as a double.
    // For example, 1234.567 becomes "1234.57" and is shown as 1234.57, while 2.5 stays 2.5 because
    // trailing zeros are dropped.
    DecimalFormat decimalLED = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
    double avgSalesL3M = Double.parseDouble(decimalLED.format(Double.parseDouble(list.get(position).avgSalesL3M)));
    // Zero and negative values are shown as the literal "0" instead of "0.0".
    if ( avgSalesL3M > 0){
      holder.salesValueForL3M.setText(String.valueOf(avgSalesL3M));
    } else {
      holder.salesValueForL3M.setText("0");
    }
    holder.cmic.setText(Globals.getNullValue(list.get(position).totInvoices));

    double totSalesValue = Double.parseDouble(decimalLED.format(Double.parseDouble(list.get(position).totSalesValue)));
    if ( totSalesValue > 0){
      holder.salesValue.setText(String.valueOf(totSalesValue));
    } else {
      holder.salesValue.setText("0");
    }
    // In portrait the header labels are toggled together with the values, but in landscape only
    // the values are. Any other orientation string leaves these views in whatever state the
    // recycled holder already had.
    if (strOrientation.equalsIgnoreCase("PORTRAIT")){
      if (!strStatus.equals("ASC")){
        holder.salesRouteName.setVisibility(View.GONE);
        holder.salesmanName.setVisibility(View.GONE);
        holder.salesRouteNameHeader.setVisibility(View.GONE);
        holder.salesmanNameHeader.setVisibility(View.GONE);
      } else {
        holder.salesRouteName.setVisibility(View.VISIBLE);
        holder.salesmanName.setVisibility(View.VISIBLE);
        holder.salesRouteNameHeader.setVisibility(View.VISIBLE);
        holder.salesmanNameHeader.setVisibility(View.VISIBLE);
        holder.salesRouteName.setText(Globals.getNullValue(list.get(position).salesRouteName));
        holder.salesmanName.setText(Globals.getNullValue(list.get(position).salesmanName));
      }
    } else if (strOrientation.equalsIgnoreCase("LANDSCAPE")){
      if (!strStatus.equals("ASC")){
        holder.salesRouteName.setVisibility(View.GONE);
        holder.salesmanName.setVisibility(View.GONE);
      } else {
        holder.salesRouteName.setVisibility(View.VISIBLE);
        holder.salesmanName.setVisibility(View.VISIBLE);
        holder.salesRouteName.setText(Globals.getNullValue(list.get(position).salesRouteName));
        holder.salesmanName.setText(Globals.getNullValue(list.get(position).salesmanName));
      }
    }

      // retailerCode is not passed through this filter, so this adapter never changes its
      // visibility.
      setVisibility(holder.retailerName,"Rtr Name");
      setVisibility(holder.invoicesInL3M,"Inv in L3M");
      setVisibility(holder.salesValueForL3M,"Sales Val");
      setVisibility(holder.cmic,"No of Inv");
      setVisibility(holder.salesValue,"Tot Sal Val");

  }


    /**
     * Shows the view when hiddenColumns is null, empty or contains filName, and sets it to GONE
     * otherwise. The null check comes first, so a null list never reaches isEmpty. For example,
     * with ["Rtr Name"] only the retailer name stays visible among the five filtered columns.
     */
    private void setVisibility(TextView textView,String filName){
        if ((hiddenColumns == null || hiddenColumns.contains(filName))|| hiddenColumns.isEmpty()){
            textView.setVisibility(View.VISIBLE);
        } else{
            textView.setVisibility(View.GONE);
        }

    }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Looks up the row's TextViews once per inflated layout, so binding does not repeat the
   * findViewById calls.
   */
  class TopDeadOutletViewHolder extends RecyclerView.ViewHolder{


    TextView salesmanNameHeader, salesRouteNameHeader, salesmanName, salesRouteName, retailerCode, retailerName, invoicesInL3M, salesValueForL3M, cmic,salesValue;

    TopDeadOutletViewHolder(View view) {
      super(view);
      retailerCode = view.findViewById(R.id.lblRetailerCode);
      retailerName = view.findViewById(R.id.lblRetailerName);
      invoicesInL3M = view.findViewById(R.id.lblInvoicesinL3M);
      salesValueForL3M = view.findViewById(R.id.lblSalesVaueforL3M);
      cmic = view.findViewById(R.id.lblCMIC);
      salesValue = view.findViewById(R.id.lblSalesValue);
      salesRouteName = view.findViewById(R.id.lblSalesRouteName);
      salesRouteNameHeader = view.findViewById(R.id.lblSalesRouteNameHeader);
      salesmanName = view.findViewById(R.id.lblSalesmanName);
      salesmanNameHeader = view.findViewById(R.id.lblSalesmanNameHeader);

    }
  }
}
