/*
 * Shows bulletin-board rows in a RecyclerView and opens a dialog with the subject and message when
 * a row is tapped. Rows whose read flag is the string "1" are drawn bold. Tapping any row stores
 * flag "0" through the room database DAO, sets the in-memory item to match and removes the bold at
 * once. The adapter is the one click listener for both the rows and the dialog's close button,
 * telling them apart by view id. It keeps the open dialog in a field so the close click can
 * dismiss it.
 */
package com.lantalio.soa.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.Globals;

import java.util.List;

public class BulletInAdapter extends RecyclerView.Adapter<BulletInAdapter.BulletInViewHolder> implements View.OnClickListener {

    private Context context;
    private List<BulletinBoardInfoListTable> bulletinBoards;
    private SOARoomDatabase soaRoomDatabase;
    /**
     * Holds the dialog from the latest showDialog call; it is null until a row is first tapped,
     * and each tap replaces it.
     */
    private Dialog dialog;

    public BulletInAdapter(Context context, List<BulletinBoardInfoListTable> bulletinBoards) {
        this.context = context;
        this.bulletinBoards = bulletinBoards;
        // Built once per adapter and reused by every row tap in showDialog.
        this.soaRoomDatabase = SOARoomDatabase.databaseBuilder(context);
    }

    @Override
    public BulletInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bullet_in_inflate, null, false);
        return new BulletInViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bulletinBoards.size();
    }

    @Override
    public void onBindViewHolder(BulletInViewHolder holder, int position) {
        // The holder is stored as the row's tag so the shared onClick can find it from the clicked
        // view.
        holder.parentLayout.setTag(holder);

        holder.messageText.setText(Globals.getNullValue(bulletinBoards.get(position).getMessageDesc()));
        holder.subjectText.setText(Globals.getNullValue(bulletinBoards.get(position).getSubject()));

        // Only the exact string "1" gives bold, and every other flag resets the typeface, so a
        // recycled holder does not keep an earlier row's bold.
        if (bulletinBoards.get(position).getMsgReadFlag().equals("1")) {
            holder.messageText.setTypeface(Typeface.DEFAULT_BOLD);
            holder.subjectText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.messageText.setTypeface(Typeface.DEFAULT);
            holder.subjectText.setTypeface(Typeface.DEFAULT);
        }

        holder.parentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the dialog's close image has this id; any other click comes from a row and carries
        // its holder as the tag.
        if (view.getId() == R.id.btnClose) {
            dialog.dismiss();
        } else {
            BulletInViewHolder holder = (BulletInViewHolder)view.getTag();
            int position = holder.getAdapterPosition();
            holder.messageText.setTypeface(Typeface.DEFAULT);
            holder.subjectText.setTypeface(Typeface.DEFAULT);
            // Subject and message are read back from the row's views, so the dialog shows the same
            // getNullValue-filtered text as the row.
            showDialog(position, holder.subjectText.getText().toString(), holder.messageText.getText().toString());
        }
    }

    private void showDialog(int position, String subject, String msg) {
        // The flag is written to the database first and then to the list item, so a later rebind
        // of this row also shows it without bold.
        soaRoomDatabase.getBulletinBoardInfoListDAO().uploadWorkStatusClaim(bulletinBoards.get(position).getMessageCode(), "0");
        bulletinBoards.get(position).setMsgReadFlag("0");

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bullet_in_dialog);

        ImageView close = (ImageView) dialog.findViewById(R.id.btnClose);

        TextView subjectText = (TextView) dialog.findViewById(R.id.lblSubject);
        TextView messageText = (TextView) dialog.findViewById(R.id.lblMessageDesc);
        subjectText.setText(subject);
        messageText.setText(msg);

        dialog.show();

        close.setOnClickListener(this);
    }

    protected static class BulletInViewHolder extends RecyclerView.ViewHolder {
        TextView subjectText;
        TextView messageText;
        LinearLayout parentLayout;

        public BulletInViewHolder(View itemView) {
            super(itemView);

            subjectText = itemView.findViewById(R.id.lblSubject);
            messageText = itemView.findViewById(R.id.lblMessage);
            parentLayout = itemView.findViewById(R.id.lnrBulletInParent);
        }
    }
}
