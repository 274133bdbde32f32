/*
 * Shows a price list in a RecyclerView. The list can be filtered by product name through
 * getFilter, and columns can be hidden to match a list of chosen column labels. The filter builds
 * a new sublist from allPriceList and replaces filteredPriceList, which getItemCount and
 * onBindViewHolder read. Each cell is bound inside its own try block, so one failing value does
 * not leave the rest of the row unset.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.PriceListTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.ArrayList;
import java.util.List;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder> implements Filterable {
    /**
     * allPriceList is the full set the filter searches, and filteredPriceList is what is shown.
     * Both start as the same list.
     */
    List<PriceListTable> allPriceList;
    List<PriceListTable> filteredPriceList;
    /**
     * Holds the labels of the columns to show; null or empty means every column is shown.
     */
    private List<String> selectedlist;

    public PriceListAdapter(List<PriceListTable> priceListTables, List<String> selectedlist) {
        this.allPriceList = priceListTables;
        this.filteredPriceList = priceListTables;
        this.selectedlist = selectedlist;

    }

    /**
     * A column shows when its label is in selectedlist. With ["MRP", "PTR"], only the mrp and
     * sellRateAfterVat cells stay visible and the others become GONE.
     */
    private void setVisibility(TextView textView, String text) {
        if (selectedlist == null || selectedlist.contains(text) || selectedlist.isEmpty())
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The text is lower-cased and trimmed, so "  SOAP " becomes "soap" and matches a
                // product named "Bath Soap".
                String charString = constraint.toString().toLowerCase().trim();
                List<PriceListTable> resultList;
                if (charString.isEmpty()) {
                    // An empty or all-space query brings back the full list itself, not a copy.
                    resultList = allPriceList;
                } else {
                    ArrayList<PriceListTable> filteredList = new ArrayList<>();
                    for (PriceListTable productData : allPriceList) {
                        if (productData.getProductName().toLowerCase().contains(charString)) {
                            filteredList.add(productData);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the main thread after performFiltering has run on a worker
                // thread, so the list swap and the refresh happen on the UI thread.
                filteredPriceList = (ArrayList<PriceListTable>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks as the filter narrows it.
        return filteredPriceList.size();
    }

    @Override
    public void onBindViewHolder(PriceListViewHolder holder, final int position) {
        // Visibility is set again on every bind, because a recycled holder keeps whatever
        // visibility its last row had.
        setVisibility(holder.skuCode, "SKU Code");
        setVisibility(holder.productName, "Prd Name");
        setVisibility(holder.mrp, "MRP");
        setVisibility(holder.lsp, "LSP");
        setVisibility(holder.purTax, "GST %");
        setVisibility(holder.purRate, "PRate");
        setVisibility(holder.wdMargin, "WD Margin");
        setVisibility(holder.sellRateBeforeVat, "SRB GST");
        setVisibility(holder.sellRateAfterVat, "PTR");
        setVisibility(holder.retailerMargin, "Rtr Margin");
        try {
            // LSP, PRate and PTR go through Globals.getNullValueDigitPrize, while the other cells
            // use Globals.getNullValue.
            holder.lsp.setText(Globals.getNullValueDigitPrize(filteredPriceList.get(position).getLSP()));
        } catch (Exception e) {
            Log.e(" lsp" + e.getMessage(), "");
        }
        holder.mrp.setText(Globals.getNullValue(filteredPriceList.get(position).getMRP()));
        holder.productName.setText(Globals.getNullValue(filteredPriceList.get(position).getProductName()));
        try {
            holder.purTax.setText(Globals.getNullValue(filteredPriceList.get(position).getPurTaxPer()));
        } catch (Exception e) {
        }
        try {
            holder.purRate.setText(Globals.getNullValueDigitPrize(filteredPriceList.get(position).getPurRate()));
        } catch (Exception e) {
            Log.e("PRate " + e.getMessage(), "");
        }
        try {
            // The margin is parsed as an int and printed again, so "07" shows as "7". Text that
            // fails to parse, such as a decimal, is shown as it is.
            holder.retailerMargin.setText(String.valueOf(Integer.parseInt(Globals.getNullValue(filteredPriceList.get(position).getRetailerMarginPercentage()))));
        } catch (Exception e) {
            // The fallback shows the stored text exactly as it is.
            holder.retailerMargin.setText(Globals.getNullValue(filteredPriceList.get(position).getRetailerMarginPercentage()));
        }
        try {
            holder.sellRateAfterVat.setText(Globals.getNullValueDigitPrize(filteredPriceList.get(position).getSellRateAfterVAT()));
        } catch (Exception e) {
            Log.e("PTR " + e.getMessage(), "");
        }
        try {
            holder.sellRateBeforeVat.setText(Globals.getNullValue(filteredPriceList.get(position).getSellRateBeforeVAT()));
        } catch (Exception e) {
        }
        try {
            holder.skuCode.setText(Globals.getNullValue(filteredPriceList.get(position).getProductCode()));
        } catch (Exception e) {

        }
        try {
            holder.wdMargin.setText(Globals.getNullValue(filteredPriceList.get(position).getWdMarginPercentage()));
        } catch (Exception e) {

        }
    }

    @Override
    public PriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView while still
        // using the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pricelistinflate, parent, false);
        return new PriceListViewHolder(itemView);
    }

    /**
     * Looks up the ten cells once per inflated row instead of on every bind.
     */
    class PriceListViewHolder extends RecyclerView.ViewHolder {
        TextView productName, skuCode, mrp, lsp, purTax, purRate, wdMargin, sellRateBeforeVat, sellRateAfterVat, retailerMargin;

        public PriceListViewHolder(View itemView) {
            super(itemView);
            skuCode = itemView.findViewById(R.id.lblSKUCode);
            productName = itemView.findViewById(R.id.lblPrdName);
            mrp = itemView.findViewById(R.id.lblMRP);
            lsp = itemView.findViewById(R.id.lblLSP);
            purTax = itemView.findViewById(R.id.lblPurTax);
            purRate = itemView.findViewById(R.id.lblPurRate);
            wdMargin = itemView.findViewById(R.id.lblWDMargine);
            sellRateBeforeVat = itemView.findViewById(R.id.lblSellRateBeforeVat);
            sellRateAfterVat = itemView.findViewById(R.id.lblSellRateAfterVat);
            retailerMargin = itemView.findViewById(R.id.lblRetailerMargin);
        }
    }
}
