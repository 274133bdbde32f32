/*
 * Shows claim report rows in a RecyclerView with seven columns whose visibility follows a
 * caller-supplied list of column labels. Each bind first sets every column's visibility through
 * setVisibility and then fills its text. The three amount columns are formatted with
 * DecimalFormat.
 */
package com.lantalio.soa.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.ClaimReportsTable;
import com.lantalio.soa.supportfiles.Globals;

import java.text.DecimalFormat;
import java.util.List;

public class ClaimReportAdapter extends RecyclerView.Adapter<ClaimReportAdapter.ClaimReportViewHolder> {
    List<ClaimReportsTable> reports;
    /**
     * Labels of the columns to show; a null or empty list shows all seven.
     */
    private List<String> selectedList;
    /**
     * Up to two fraction digits, trailing zeros dropped and no minimum integer digit: 1234.5 shows
     * as "1234.5", 10.0 as "10", 3.456 as "3.46" and 0.5 as ".5".
     */
    private String pattern = "##.##";

    public ClaimReportAdapter(List<ClaimReportsTable> reports, List<String> selectedList) {
        this.reports = reports;
        this.selectedList = selectedList;
    }

    @Override
    public ClaimReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.claimreportinflate, parent, false);
        return new ClaimReportViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ClaimReportViewHolder holder, int position) {
        // Labels must equal the strings in selectedList exactly, such as "Apprd Amt"; visibility
        // is reset on every bind because holders are reused across rows.
        setVisibility(holder.topSheetNoText, "Top Sheet No");
        setVisibility(holder.claimRefNoText, "Claim Ref No");
        setVisibility(holder.claimGroupText, "Claim Grp");
        setVisibility(holder.claimAmountText, "Claim Amt");
        setVisibility(holder.claimRefAmountText, "Claim Ref Amt");
        setVisibility(holder.approvedAmountText, "Apprd Amt");
        setVisibility(holder.statusText, "Status");

        holder.topSheetNoText.setText(Globals.getNullValue(reports.get(position).getClaimTopSheetNo()));
        holder.claimRefNoText.setText(Globals.getNullValue(reports.get(position).getClmRefNo()));
        holder.claimGroupText.setText(Globals.getNullValue(reports.get(position).getClmGroup()));
        // Each amount goes through getNullValueDigit and then Double.parseDouble, so text that is
        // not a number throws NumberFormatException.
        holder.claimAmountText.setText(new DecimalFormat(pattern).format(Double.parseDouble(Globals.getNullValueDigit(reports.get(position).getClmAmount()))));
        holder.claimRefAmountText.setText(new DecimalFormat(pattern).format(Double.parseDouble(Globals.getNullValueDigit(reports.get(position).getRefClaimAmt()))));
        holder.approvedAmountText.setText(new DecimalFormat(pattern).format(Double.parseDouble(Globals.getNullValueDigit(reports.get(position).getApprovedAmount()))));
        holder.statusText.setText(Globals.getNullValue(reports.get(position).getClmStatus()));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * Hides a column with GONE, so it takes no space, unless the selection is null, empty or
     * contains the label.
     */
    private void setVisibility(TextView text, String value) {
        int visible;

        if (selectedList == null || selectedList.isEmpty()) {
            visible = View.VISIBLE;
        } else if (selectedList.contains(value)) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }

        text.setVisibility(visible);
    }

    /**
     * A non-static inner holder that caches the seven column views of one row.
     */
    class ClaimReportViewHolder extends RecyclerView.ViewHolder {

        TextView topSheetNoText;
        TextView claimRefNoText;
        TextView claimGroupText;
        TextView claimAmountText;
        TextView claimRefAmountText;
        TextView approvedAmountText;
        TextView statusText;

        public ClaimReportViewHolder(View itemView) {
            super(itemView);

            topSheetNoText = itemView.findViewById(R.id.lblTopSheetNo);
            claimRefNoText = itemView.findViewById(R.id.lblClaimRefNo);
            claimGroupText = itemView.findViewById(R.id.lblClaimGroup);
            claimAmountText = itemView.findViewById(R.id.lblClaimAmount);
            claimRefAmountText = itemView.findViewById(R.id.lblClaimRefAmount);
            approvedAmountText = itemView.findViewById(R.id.lblApprovedAmount);
            statusText = itemView.findViewById(R.id.lblStatus);
        }
    }
}
