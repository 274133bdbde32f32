/*
 * Shows DMS usage report rows in a RecyclerView, one per item, with a distributor code and name, a
 * date and nine counts. When the selection list is empty, every column is shown and the column
 * captions are filled from headerlist. Otherwise each column is shown only if its key, such as
 * "distCode" or "SFAOrder1", is in the selection, and the caption views keep whatever text the
 * layout gives them. Each helper method decides one column's visibility and fills its text only
 * when the column is shown. Because holders are reused, every bind sets the visibility of every
 * value view.
 */
package com.lantalio.soa.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.DMSUsageReportTable;
import com.lantalio.soa.supportfiles.Globals;

import java.util.ArrayList;
import java.util.List;

public class DMSAdapter extends RecyclerView.Adapter<DMSAdapter.DMSViewHolder> {
    /**
     * Report rows; getItemCount is the size of this list, and every bind reads
     * dmsVo.get(position).
     */
    private List<DMSUsageReportTable> dmsVo;
    /**
     * Column keys chosen by the caller, matched case-sensitively against the keys in the helper
     * methods.
     */
    private List<String> selectedList;
    /**
     * Caption strings read by position, not by name; see the index mapping in onBindViewHolder.
     */
    private List<String> headerlist;

    public DMSAdapter(List<DMSUsageReportTable> dmsVo, List<String> headerlist, List<String> selectedList) {
        this.dmsVo = dmsVo;
        this.headerlist = headerlist;
        this.selectedList = selectedList;
        // A null selection is replaced with an empty list, so from here on an empty selection
        // means every column is shown.
        if (this.selectedList == null) {
            this.selectedList = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public DMSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmsinflate, parent, false);
        return new DMSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DMSViewHolder holder, int position) {
            // The branch depends only on the selection: an empty selection gives the full layout
            // with captions, and a non-empty one gives per-column visibility.
            if (selectedList.isEmpty()) {
                // captions are read up to index 11
                if (headerlist.size() > 11) {
                    // Indices are not in view order: 2 is the date, 3 the total, 4 the 28-day
                    // caption, and 5 to 11 the remaining captions; indices 0 and 1 are not read
                    // here. A list of 11 or fewer entries leaves every caption unchanged.
                    holder.dateCaptionText.setText(headerlist.get(2));
                    holder.first7DaysCaptionText.setText(Globals.getNullValue(headerlist.get(5)));
                    holder.first14DaysCaptionText.setText(Globals.getNullValue(headerlist.get(6)));
                    holder.first21DaysCaptionText.setText(Globals.getNullValue(headerlist.get(7)));
                    holder.first28DaysCaptionText.setText(Globals.getNullValue(headerlist.get(4)));
                    holder.first29DaysCaptionText.setText(Globals.getNullValue(headerlist.get(8)));
                    holder.first30DaysCaptionText.setText(Globals.getNullValue(headerlist.get(9)));
                    holder.ordSoCaptionText.setText(Globals.getNullValue(headerlist.get(10)));
                    holder.ordDoCaptionText.setText(Globals.getNullValue(headerlist.get(11)));
                    holder.ordTotCaptionText.setText(Globals.getNullValue(headerlist.get(3)));
                }
                // The values follow the same crossing as the captions: first28DaysText gets
                // getRtrServiced30, first29DaysText gets getRtrServiced4 and first30DaysText gets
                // getRtrServiced5.
                holder.wdCodeText.setText(Globals.getNullValue(dmsVo.get(position).getDistCode()));
                // Every value view is set to VISIBLE in this branch, which matches the helpers'
                // rule that an empty selection shows all columns.
                holder.wdCodeText.setVisibility(View.VISIBLE);
                holder.wdNameText.setText(Globals.getNullValue(dmsVo.get(position).getDistName()));
                holder.wdNameText.setVisibility(View.VISIBLE);
                holder.dateText.setText(Globals.getNullValue(dmsVo.get(position).getDmsSDate()));
                holder.dateText.setVisibility(View.VISIBLE);
                holder.first7DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced1()));
                holder.first7DaysText.setVisibility(View.VISIBLE);
                holder.first14DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced2()));
                holder.first14DaysText.setVisibility(View.VISIBLE);
                holder.first21DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced3()));
                holder.first21DaysText.setVisibility(View.VISIBLE);
                holder.first28DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced30()));
                holder.first28DaysText.setVisibility(View.VISIBLE);
                holder.first29DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced4()));
                holder.first29DaysText.setVisibility(View.VISIBLE);
                holder.first30DaysText.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced5()));
                holder.first30DaysText.setVisibility(View.VISIBLE);
                holder.ordSoText.setText(Globals.getNullValue(dmsVo.get(position).getSfaOrder1()));
                holder.ordSoText.setVisibility(View.VISIBLE);
                holder.ordDoText.setText(Globals.getNullValue(dmsVo.get(position).getSfaOrder2()));
                holder.ordDoText.setVisibility(View.VISIBLE);
                holder.ordTotText.setText(Globals.getNullValue(dmsVo.get(position).getTotActRtr()));
                holder.ordTotText.setVisibility(View.VISIBLE);
            } else {
                // Only the distributor code is handled inline; the other eleven columns each go
                // through their own helper.
                if (selectedList.contains("distCode")) {
                    holder.wdCodeText.setText(Globals.getNullValue(dmsVo.get(position).getDistCode()));
                    holder.wdCodeText.setVisibility(View.VISIBLE);
                } else
                    holder.wdCodeText.setVisibility(View.GONE);
                distName(holder.wdNameText, position);
                dmsSDate(holder.dateText, position);
                totActRtr(holder.ordTotText, position);
                // Each helper touches only its own view, so the call order does not change the
                // result.
                rtrServiced30(holder.first28DaysText, position);
                rtrServiced1(holder.first7DaysText, position);
                rtrServiced2(holder.first14DaysText, position);
                rtrServiced3(holder.first21DaysText, position);
                rtrServiced4(holder.first29DaysText, position);
                rtrServiced5(holder.first30DaysText, position);
                sFAOrder1(holder.ordSoText, position);
                sFAOrder2(holder.ordDoText, position);
            }
    }

    /**
     * Shows the name unless the selection is non-empty and lacks "distName". Called from the
     * non-empty branch, this gives the same result as the other helpers: a selection of
     * ["distCode"] hides it, and ["distName"] shows it.
     */
    private void distName(TextView text, int position) {
        int visible;
        if (selectedList != null && !selectedList.contains("distName") && !selectedList.isEmpty())
            visible = View.GONE;
        else {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getDistName()));
        }
        text.setVisibility(visible);
    }

    /**
     * When the column is hidden, its old text is left in place and only the visibility changes;
     * this is enough because a GONE view draws nothing.
     */
    private void dmsSDate(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("dmsSDate")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getDmsSDate()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced1" fills the 7-day view with getRtrServiced1.
     */
    private void rtrServiced1(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced1")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced1()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced2" fills the 14-day view.
     */
    private void rtrServiced2(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced2")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced2()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced3" fills the 21-day view.
     */
    private void rtrServiced3(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced3")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced3()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced30" drives whatever view the caller passes, which is first28DaysText.
     */
    private void rtrServiced30(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced30")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced30()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced4" drives first29DaysText in the caller.
     */
    private void rtrServiced4(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced4")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced4()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "rtrServiced5" drives first30DaysText in the caller.
     */
    private void rtrServiced5(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("rtrServiced5")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getRtrServiced5()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key is "SFAOrder1" with capital letters, unlike the method name, and must match the
     * selection exactly.
     */
    private void sFAOrder1(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("SFAOrder1")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getSfaOrder1()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * Same capital-letter key rule as sFAOrder1, here "SFAOrder2".
     */
    private void sFAOrder2(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("SFAOrder2")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getSfaOrder2()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The key "totActRtr" fills the total view, whose caption in the full layout is headerlist
     * index 3.
     */
    private void totActRtr(TextView text, int position) {
        int visible;
        if (selectedList == null || selectedList.contains("totActRtr")) {
            visible = View.VISIBLE;
            text.setText(Globals.getNullValue(dmsVo.get(position).getTotActRtr()));
        } else
            visible = View.GONE;
        text.setVisibility(visible);
    }

    /**
     * The row count comes from dmsVo alone; the length of headerlist does not affect it.
     */
    @Override
    public int getItemCount() {
        return dmsVo.size();
    }

    /**
     * Holds both the value views and the caption views of one row; captions are written only in
     * the empty-selection branch.
     */
    class DMSViewHolder extends RecyclerView.ViewHolder {

        TextView wdNameText, wdCodeText, dateText, first7DaysText, first14DaysText,
                first21DaysText, first28DaysText, first29DaysText, first30DaysText, ordSoText, ordDoText,
                ordTotText, dateCaptionText, first7DaysCaptionText,
                first14DaysCaptionText, first21DaysCaptionText, first28DaysCaptionText,
                first29DaysCaptionText, first30DaysCaptionText, ordSoCaptionText, ordDoCaptionText,
                ordTotCaptionText;

        /**
         * Looks up each view by id once per holder, so binds do not search the view tree again.
         */
        DMSViewHolder(View view) {
            super(view);
            wdNameText = view.findViewById(R.id.lblWDName);
            wdCodeText = view.findViewById(R.id.lblWDCode);
            dateText = view.findViewById(R.id.dms_txt_date);
            first7DaysText = view.findViewById(R.id.dms_txt_first_7_days);
            first14DaysText = view.findViewById(R.id.dms_txt_first_14_days);
            first21DaysText = view.findViewById(R.id.dms_txt_first_21_days);
            first28DaysText = view.findViewById(R.id.dms_txt_first_28_days);
            first29DaysText = view.findViewById(R.id.dms_txt_first_29_days);
            first30DaysText = view.findViewById(R.id.dms_txt_first_30_days);
            ordSoText = view.findViewById(R.id.dms_txt_ord_so);
            ordDoText = view.findViewById(R.id.dms_txt_ord_do);
            ordTotText = view.findViewById(R.id.dms_txt_ord_tot);
            dateCaptionText = view.findViewById(R.id.dms_txt_date_caption);
            first7DaysCaptionText = view.findViewById(R.id.dms_txt_first_7_days_caption);
            first14DaysCaptionText = view.findViewById(R.id.dms_txt_first_14_days_caption);
            first21DaysCaptionText = view.findViewById(R.id.dms_txt_first_21_days_caption);
            first28DaysCaptionText = view.findViewById(R.id.dms_txt_first_28_days_caption);
            first29DaysCaptionText = view.findViewById(R.id.dms_txt_first_29_days_caption);
            first30DaysCaptionText = view.findViewById(R.id.dms_txt_first_30_days_caption);
            ordSoCaptionText = view.findViewById(R.id.dms_txt_ord_so_caption);
            ordDoCaptionText = view.findViewById(R.id.dms_txt_ord_do_caption);
            ordTotCaptionText = view.findViewById(R.id.dms_txt_ord_tot_caption);
        }
    }
}
