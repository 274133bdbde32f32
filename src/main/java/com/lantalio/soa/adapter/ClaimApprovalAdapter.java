/*
 * Lists claim approvals in a RecyclerView, one row per item, with the reference and top-sheet
 * amounts shown to two decimals. Taps on a row go to an optional listener set by the caller, which
 * receives the tapped view and the row's adapter position.
 */
package com.lantalio.soa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.ClaimApprovalVO;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class ClaimApprovalAdapter extends RecyclerView.Adapter<ClaimApprovalAdapter.ClaimApprovalViewHolder> {

    List<ClaimApprovalVO> claims;
    Context context;

    /**
     * Null until setOnItemClickListener is called; while it is null, row taps do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public ClaimApprovalAdapter(Context context, List<ClaimApprovalVO> claims) {
        this.context = context;
        this.claims = claims;
    }

    @Override
    public ClaimApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.claim_approval_pending_layout, parent, false);

        return new ClaimApprovalViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ClaimApprovalViewHolder holder, int position) {
        ClaimApprovalVO claim = claims.get(position);

        // The amount string goes through getNullValueDigit, then Double.parseDouble, then %.2f in
        // the default locale, so "1234.5" shows as "1234.50" and "7.456" as "7.46"; a string that
        // cannot be parsed throws NumberFormatException.
        holder.claimRefAmountText.setText(String.format("%.2f", Double.parseDouble(Globals.getNullValueDigit(claim.getRefClaimAmt()))));
        holder.topSheetNoText.setText(Globals.getNullValue(claim.getClaimTopSheetNo()));
        holder.claimRefNoText.setText(Globals.getNullValue(claim.getClaimRefNo()));
        holder.claimTypeText.setText(Globals.getNullValue(claim.getClaimType()));
        holder.topSheetAmountText.setText(String.format("%.2f", Double.parseDouble(Globals.getNullValueDigit(claim.getTotalClaimAmt()))));
    }

    @Override
    public int getItemCount() {
        return claims.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A non-static inner class, so its click handler can read the adapter's listener field.
     */
    class ClaimApprovalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View rowView;
        TextView claimRefAmountText;
        TextView topSheetNoText;
        TextView claimRefNoText;
        TextView claimTypeText;
        TextView topSheetAmountText;

        public ClaimApprovalViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            claimRefAmountText = itemView.findViewById(R.id.lblClaimRefAmount);
            topSheetNoText = itemView.findViewById(R.id.lblTopSheetNo);
            claimRefNoText = itemView.findViewById(R.id.lblClaimRefNo);
            claimTypeText = itemView.findViewById(R.id.lblClaimType);
            topSheetAmountText = itemView.findViewById(R.id.lblTopSheetAmount);

            // The whole row is the click target, not a single label.
            rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position is read at tap time and can be RecyclerView.NO_POSITION (-1) if the
                // row is being removed.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
