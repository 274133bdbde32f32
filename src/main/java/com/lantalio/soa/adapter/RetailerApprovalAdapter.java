/*
 * Shows pending retailers in a RecyclerView, one row per PendingVO, each with the retailer name
 * and a tinted circle holding the name's first letter in upper case. The tint comes from a
 * four-entry colour table through a counter the adapter keeps across binds, so colours follow the
 * order of binds rather than list position. Taps and long presses go to the holder, which passes
 * the view and adapter position to whichever callbacks were registered through the two setters.
 * With no callback registered, a touch does nothing.
 */
package com.lantalio.soa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.PendingVO;
import com.lantalio.soa.supportfiles.Globals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class RetailerApprovalAdapter extends RecyclerView.Adapter<RetailerApprovalAdapter.RetailerApprovalViewHolder> {

    private List<PendingVO> list;
    private Context context;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener monItemLongClicked;
    /**
     * Index into color of the next tint. It is shared by all rows and advanced once per bind, so
     * rebinding the same row after scrolling can give it a different colour.
     */
    private int col = 0;
    /**
     * Hex strings in the form that Color.parseColor accepts.
     */
    private String[] color = {"#18A78B", "#32C0CE", "#FF017E", "#00A0FE"};


    /**
     * The list is kept by reference, so later changes to it appear only after the caller notifies
     * the adapter.
     */
    public RetailerApprovalAdapter(Context context, List<PendingVO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RetailerApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retailer_approval_recycler_item,
                parent, false);
        return new RetailerApprovalViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RetailerApprovalViewHolder holder, int position) {
        PendingVO retailerItem = list.get(position);


        holder.txtRetailer.setText(Globals.getNullValue(retailerItem.getRtrName()));

        String rName = Globals.getNullValue(retailerItem.getRtrName());

        String firstLetter = null;
        // An empty name clears the initial, so a recycled holder does not keep the previous
        // row's letter.
        if (rName != null && !rName.equalsIgnoreCase("")) {
            // substring(0, 1) needs at least one character, which the check above guarantees.
            firstLetter = rName.substring(0, 1);
        }
        if (firstLetter != null && !firstLetter.equalsIgnoreCase("")) {
            holder.initial.setText(firstLetter.toUpperCase());
        } else {
            holder.initial.setText("");
        }

        // Binds cycle through the four tints, so every row is tinted. After the last tint col
        // wraps back to 0.
        if (col < color.length) {
            // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the circle
            // keeps its shape and takes the tint.
            Drawable myDrawable = ContextCompat.getDrawable(context, R.drawable.blue_circle_btn);
            if (myDrawable != null) {
                myDrawable.setColorFilter(Color.parseColor(color[col]), PorterDuff.Mode.SRC_ATOP);
            }

            setBackgroundDrawable(holder.initial, myDrawable);

            // Example: with col at 3 the row gets "#00A0FE", and col becomes (3 + 1) % 4 = 0.
            col = (col + 1) % color.length;

        } else {
            col = 0;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener monItemLongClicked) {
        this.monItemLongClicked = monItemLongClicked;
    }

    /**
     * Returns the name as stored in the item, not the text set on the row's label.
     */
    public String getValueAt(int position) {
        return list.get(position).getRtrName();
    }

    /**
     * Sets the circle behind the initial. On API 16 and later this goes through
     * View.setBackground.
     */
    private void setBackgroundDrawable(TextView view, Drawable background) {

        if (Build.VERSION.SDK_INT < 16) {

            String exception = null;
            try {
                Class<?> c = Class.forName("android.view");

                Method method = c.getDeclaredMethod("setBackgroundDrawable");
                method.invoke(view, background);
                return;
            } catch (ClassNotFoundException e) {
                exception = "ClassNotFoundException";
            } catch (NoSuchMethodException e) {
                exception = "NoSuchMethodException";
            } catch (InvocationTargetException e) {
                exception = "InvocationTargetExcep";
            } catch (IllegalAccessException e) {
                exception = "IllegalAccessException";
            }

            Log.d(exception, "");

        } else {
            view.setBackground(background);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    interface OnItemLongClickListener {
        public boolean onItemLongClicked(View view, int position);
    }

    /**
     * Each row view is its own click and long-click target. The handlers read the adapter's
     * listener fields at touch time, so a listener set after rows exist still takes effect.
     */
    class RetailerApprovalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView txtRetailer, initial;

        RetailerApprovalViewHolder(View itemView) {
            super(itemView);
            txtRetailer = itemView.findViewById(R.id.retailer_name_txt);
            initial = itemView.findViewById(R.id.initial);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed or the data has changed before layout, so callbacks should check for it.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (monItemLongClicked != null) {
                monItemLongClicked.onItemLongClicked(view, getAdapterPosition());
            }
            // Returning false leaves the long press unconsumed whatever the callback returns, so
            // the callback's boolean is ignored.
            return false;
        }
    }


}
