/*
 * Lists purchase orders in a RecyclerView, showing each order's number, date and approval status.
 * Taps and long presses on a row are forwarded, with the row's adapter position, to listeners
 * registered through the two setters, and getValueAt turns a position into the record's serial
 * number. Rows are bound straight from the list given to the constructor.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.PoApprovalVO;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class POPendingAdapter extends RecyclerView.Adapter<POPendingAdapter.POPendingViewHolder> {

    private List<PoApprovalVO> poData;
    /**
     * Both listener fields use the interfaces declared in RetailerApprovalAdapter, and each stays
     * null until its setter is called.
     */
    private RetailerApprovalAdapter.OnItemClickListener mItemClickListener;
    private RetailerApprovalAdapter.OnItemLongClickListener monItemLongClicked;

    public POPendingAdapter(List<PoApprovalVO> poData) {
        this.poData = poData;
    }

    @Override
    public int getItemCount() {
        return poData.size();
    }

    /**
     * Lets a click handler turn the position it receives into the order's serial number.
     */
    public String getValueAt(int position) {
        return (poData.get(position).getSno());
    }

    @Override
    public void onBindViewHolder(POPendingViewHolder holder, int position) {
        holder.poNo.setText(Globals.getNullValue(poData.get(position).getPurOrdNo()));
        holder.poDate.setText(Globals.getNullValue(poData.get(position).getPurOrdDate()));
        holder.poStatus.setText(Globals.getNullValue(poData.get(position).getApprovalStatus()));
    }

    @Override
    public POPendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.po_approval_list_item, parent, false);
        return new POPendingViewHolder(view);
    }

    /**
     * A non-static inner class, so the click handlers can read the adapter's listener fields.
     */
    public class POPendingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final View mView;
        final TextView poNo, poDate, poStatus;

        public POPendingViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            poNo = itemView.findViewById(R.id.po_no_txt);
            poDate = itemView.findViewById(R.id.po_date_txt);
            poStatus = itemView.findViewById(R.id.po_status_txt);

            mView.setOnClickListener(this);
            mView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION while the adapter's data is
                // being changed.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(v, getAdapterPosition());
            }
            // Always returns false, whatever the listener returns, so the long press is never
            // reported as consumed.
            return false;
        }

        @Override
        public String toString() {
            // Appends the row's displayed PO number to the default description.
            return super.toString() + " '" + poNo.getText();
        }
    }

    /**
     * Passing null turns off tap forwarding, since onClick checks for null.
     */
    public void setOnItemClickListener(final RetailerApprovalAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(final RetailerApprovalAdapter.OnItemLongClickListener monItemLongClicked) {
        this.monItemLongClicked = monItemLongClicked;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
