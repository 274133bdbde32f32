/*
 * Lets the user enter approval quantities for products listed by branch stock, saving each entry
 * as a pending purchase order approval row in the local Room database. Every row's quantity
 * EditText shares this adapter as its single TextWatcher. The focus and key listeners record which
 * row is being edited, through keyPosition taken from the view tag, and enable handling through
 * isTextChange. Each accepted text change deletes that product's stored row for the distributor
 * and inserts a fresh one built from the order header, the product and the typed quantity.
 */
package com.lantalio.soa.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.model.PoApprovalVO;
import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.supportfiles.Globals;

import java.util.ArrayList;
import java.util.List;

public class POAddProductDetailAdapter extends RecyclerView.Adapter<POAddProductDetailAdapter.POAddProductDetailViewHolder>
implements TextWatcher{
    /**
     * Products shown, one per row, indexed by the position stored in each EditText tag.
     */
    private List<BranchwiseStockTable> poVo;
    /**
     * Order header values copied into every saved approval row.
     */
    private String distcode,distname,podate,pono;
    private SharedPreferences preferences;
    private Context context;
    private SOARoomDatabase soaRoomDatabase;
    private ArrayList<PoApprovalVO> insertproductItem = new ArrayList<>();
    /**
     * Holds at most the one row being inserted. It is filled, passed to insertPurorder, then
     * emptied again.
     */
    private List<PurchaseOrderApprovalTable> list = new ArrayList<>();
    /**
     * Position of the row last focused or typed in. afterTextChanged uses it to pick the product,
     * because the shared watcher does not know which EditText changed.
     */
    private int keyPosition;
    /**
     * Gate for afterTextChanged. It is set by focus or key events, stays true after a non-empty
     * entry, and becomes false after the field is emptied.
     */
    private boolean isTextChange=false;

    public POAddProductDetailAdapter(Context context, List<BranchwiseStockTable> poVo,String distcode,String distname,String podate,String pono) {
        this.poVo = poVo;
        this.distname=distname;
        this.podate=podate;
        this.pono=pono;
        this.context=context;
        soaRoomDatabase= SOARoomDatabase.databaseBuilder(context);
        this.distcode=distcode;
        // The user code is read from these preferences when each row is saved, defaulting to an
        // empty string.
        preferences = this.context.getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemCount() {
        return poVo.size();
    }

    @Override
    public void onBindViewHolder(POAddProductDetailViewHolder holder, int position) {
        // The tag stores this row's position so that the focus and key listeners can set
        // keyPosition.
        holder. approveQtyEdit.setTag(position);
        holder. productCodeLabel.setText(Globals.getNullValue(poVo.get(position).getPrdCode()));
        holder. productNameLabel.setText(Globals.getNullValue(poVo.get(position).getPrdName()));
        holder. uomLabel.setText(Globals.getNullValue(poVo.get(position).getBaseUOMCode()));
        // Branch stock is parsed as a double and shown with two decimals. For example, "12.5"
        // shows as "12.50".
        holder. branchStockLabel.setText((String.format("%.2f",Double.parseDouble(Globals.getNullValueDigit(poVo.get(position).getBaseUOMQty())))));
        // Removing before adding keeps a recycled EditText from holding this watcher twice, which
        // would run afterTextChanged twice per edit.
        holder. approveQtyEdit.removeTextChangedListener(this);
        holder. approveQtyEdit.addTextChangedListener(this);
        // Fires on both gaining and losing focus, since hasFocus is not checked, and each time it
        // points keyPosition at this row.
        holder. approveQtyEdit.setOnFocusChangeListener((v, hasFocus) -> {
            keyPosition=(Integer) v.getTag();
            isTextChange = true;
        });
        // Returning false leaves the key event to the EditText, so typing still works normally.
        holder.approveQtyEdit.setOnKeyListener((v,keyCode,event)->{
            Log.i("setOnKeyListener","setOnKeyListener"+keyCode);
            keyPosition=(Integer) v.getTag();
            isTextChange = true;
            return false;
        });
    }

    @Override
    public POAddProductDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.po_addproduct_details_list, parent,false);
        return new POAddProductDetailViewHolder(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("beforeTextChanged", "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("onTextChanged", "");
    }

    /**
     * Typing "12" in row 3 runs this twice. "1" deletes that product's row and inserts quantity 1,
     * then "12" deletes it again and inserts 12. Each change replaces rather than adds.
     */
    @Override
    public void afterTextChanged(Editable s) {

        PoApprovalVO vo = new PoApprovalVO();
        Integer currentValue = 0;
        // An empty field is read as 0. The parse happens before the gate check.
        currentValue = !s.toString().equals("")?Integer.valueOf(s.toString()) : 0;
        if(!isTextChange)
            return;
        // The delete runs for every gated change, so clearing the field removes the stored row
        // without inserting a new one.
        soaRoomDatabase.getApprovalDAO().deletePOProduct(poVo.get(keyPosition).getPrdCode(),distcode);
        // A negative value only deletes; nothing is inserted and the gate is left as it was.
        if (currentValue >=0) {
            String approval_qty = s.toString();
            int length = approval_qty.length();
            if (length > 0) {
                vo.setPurOrdDate(podate);
                vo.setPurOrdNo(pono);
                vo.setDistrCode(distcode);
                vo.setDistrName(distname);
                vo.setUserCode(preferences.getString("PREF_USERCODE", ""));
                vo.setPurOrdQty(approval_qty);
                vo.setApprovedQty(approval_qty);
                vo.setBaseUOMQty(poVo.get(keyPosition).getBaseUOMQty());
                vo.setPrdCode(poVo.get(keyPosition).getPrdCode());
                vo.setPrdName(poVo.get(keyPosition).getPrdName());
                vo.setPurOrdUOM(poVo.get(keyPosition).getBaseUOMCode());
                insertproductItem.add(vo);
                // Copies the entry into the database entity, with status "PENDING", upload flag
                // "N", and fixed "0" or empty values for the fields this screen does not collect.
                PurchaseOrderApprovalTable vo1 = new PurchaseOrderApprovalTable();
                vo1.setUserCode(vo.getUserCode());
                vo1.setApprovalStatus("PENDING");
                vo1.setApprovedQty(vo.getApprovedQty());
                vo1.setBrStockUT("");
                vo1.setBranchStock(vo.getBaseUOMQty());
                vo1.setClosingStk("0");
                vo1.setDistCode(vo.getDistrCode());
                vo1.setDistName(vo.getDistrName());
                vo1.setMtdSalQty("0");
                vo1.setProductClassCode("0");
                vo1.setProductClassName("0");
                vo1.setPrdCode(vo.getPrdCode());
                vo1.setPrdName(vo.getPrdName());
                vo1.setPurOrdDate(vo.getPurOrdDate());
                vo1.setPurOrdNo(vo.getPurOrdNo());
                vo1.setPurOrdQty(vo.getPurOrdQty());
                vo1.setPurOrdUOM(vo.getPurOrdUOM());
                vo1.setUpload("N");
                list.add(vo1);
                soaRoomDatabase.getApprovalDAO().insertPurorder(list);
                // Empties the list after the insert, so the next call again inserts only its own
                // row.
                list.remove(0);
                isTextChange = true;
            }else{
                // After the field is emptied, later changes are ignored until a focus or key event
                // re-enables handling.
                isTextChange = false;
            }
        }
    }

    static class POAddProductDetailViewHolder extends RecyclerView.ViewHolder{
        TextView productCodeLabel, productNameLabel, uomLabel, branchStockLabel;
        EditText approveQtyEdit;
        POAddProductDetailViewHolder (View itemView){
            super(itemView);
            productCodeLabel=itemView.findViewById(R.id.po_addprd_code);
            productNameLabel=itemView.findViewById(R.id.po_addprd_name);
            uomLabel= itemView.findViewById(R.id.po_addprd_uom);
            branchStockLabel= itemView.findViewById(R.id.po_addprd_branch_stk);
            approveQtyEdit= itemView.findViewById(R.id.addprd_approve_qty);
        }
    }
}
