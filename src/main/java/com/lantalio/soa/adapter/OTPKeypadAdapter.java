/*
 * Builds an on-screen keypad as a RecyclerView grid of keys backed by a list of key models. Each
 * key is either a text label or an icon, and taps are forwarded to an OTPInterface callback.
 * Positions 9 and 11 show an icon and send fixed strings; every other position shows its number as
 * text and sends the model's number.
 */
package com.lantalio.soa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.OTPInterface;
import com.lantalio.soa.model.OTPKeypadModel;

import java.util.List;

public class OTPKeypadAdapter extends RecyclerView.Adapter<OTPKeypadAdapter.OTPKeypadViewHolder> {

    /**
     * Key models indexed by adapter position. Position 9 and 11 entries must provide an icon
     * resource.
     */
    private List<OTPKeypadModel> keypadModels;
    private OTPInterface otpInterface;

    public OTPKeypadAdapter(List<OTPKeypadModel> keypadModels, OTPInterface otpInterface) {
        this.keypadModels = keypadModels;
        this.otpInterface = otpInterface;
    }

    /**
     * Inflates one key view without attaching it to the grid.
     */
    @Override
    public OTPKeypadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otp_kepad_inflate, parent, false);
        return new OTPKeypadViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return keypadModels.size();
    }

    @Override
    public void onBindViewHolder(OTPKeypadAdapter.OTPKeypadViewHolder holder, int position) {
        // Only positions 9 and 11 swap the text label for the model's icon. Both views get an
        // explicit visibility on each bind, so a recycled key never keeps the other mode.
        switch (holder.getAdapterPosition()) {
            case 9:
            case 11:
                holder.lblOtp.setVisibility(View.GONE);
                holder.imgOtp.setVisibility(View.VISIBLE);
                holder.imgOtp.setImageResource(keypadModels.get(holder.getAdapterPosition()).getIcon());
                break;
            default:
                holder.lblOtp.setVisibility(View.VISIBLE);
                holder.imgOtp.setVisibility(View.GONE);
                break;
        }
        // The label text is set for every position, including the icon keys where it is hidden.
        holder.lblOtp.setText(String.valueOf(keypadModels.get(holder.getAdapterPosition()).getNumber()));
        // Listeners read holder.getAdapterPosition() at tap time rather than capturing position. A
        // tap therefore uses the holder's current position even if items moved after binding.
        holder.lblOtp.setOnClickListener(v -> otpInterface.onOTPCallback(keypadModels.get(holder.getAdapterPosition()).getNumber()));
        // Icon taps send a fixed value per position: "0" at 9 and "1" at 11. Other positions do
        // nothing here, since their icon is hidden.
        holder.imgOtp.setOnClickListener(v -> {
            switch (holder.getAdapterPosition()) {
                case 9:
                    otpInterface.onOTPCallback("0");
                    break;
                case 11:
                    otpInterface.onOTPCallback("1");
                    break;
                default:
                    break;
            }
        });

    }

    public class OTPKeypadViewHolder extends RecyclerView.ViewHolder {

        private TextView lblOtp;
        private ImageView imgOtp;

        public OTPKeypadViewHolder(View itemView) {
            super(itemView);
            lblOtp = itemView.findViewById(R.id.lblKeypad);
            imgOtp = itemView.findViewById(R.id.imgOtp);
        }
    }
}
