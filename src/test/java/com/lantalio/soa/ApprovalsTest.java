/*
 * Drives the Approvals screens through the UI, as a user would, after logging in to the main
 * screen. Each test opens a screen from the drawer's Approvals group and picks a distributor. It
 * then works through the pending lists and a details screen, and checks both the rows the app
 * stored in Room and the lists shown on each tab. One test also syncs and compares what the test
 * backend then holds. Most helpers wait through waitFor because data loads in the background and
 * screens change after a delay.
 */
package com.lantalio.soa;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantalio.soa.main.ClaimApprovalDetailsFragment;
import com.lantalio.soa.main.ClaimApprovalFragment;
import com.lantalio.soa.main.MainActivity;
import com.lantalio.soa.main.POAddProductDetailFragment;
import com.lantalio.soa.main.POApprovalDetailFragment;
import com.lantalio.soa.main.POPendingFragment;
import com.lantalio.soa.main.RetailerApprovalDetailsFragment;
import com.lantalio.soa.main.RetailerApprovalFragment;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every test starts from a fresh login and the backend's seed data, so each one expects the same
 * pending rows.
 */
public class ApprovalsTest extends AppTest {

    /** Spinners select as on a device: the listener runs in the next layout, not in setSelection. */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinnerSelection() {
        // The property is global to the JVM, so it is cleared to keep other test classes on
        // Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Asks the app's database class for its database on the app context, so assertions read the
     * rows the screens stored.
     */
    private SOARoomDatabase db() {
        return SOARoomDatabase.databaseBuilder(app);
    }



    /** Opens a screen from the drawer's Approvals and picks the distributor on it. */
    private Fragment approvals(MainActivity main, int child, Class<?> type, int spinner, String distributor) {
        // Group 1 is Approvals. Its children, as used here, are 0 for claims, 1 for purchase
        // orders and 2 for retailers.
        drawer(main, 1, child);
        // The new screen only replaces the old one after the tap's delay, so this waits for the
        // expected class.
        waitFor(() -> type.isInstance(screen(main)));
        select(main.findViewById(spinner), distributor);
        return screen(main);
    }

    /** Picks as a user does, so only from a spinner that takes a pick. */
    private void select(Spinner spinner, String item) {
        // The spinner's items load in the background, so this waits until the adapter exists and
        // holds at least one item.
        waitFor(() -> spinner.getAdapter() != null && spinner.getCount() > 0);
        assertTrue(spinner.getResources().getResourceEntryName(spinner.getId()) + " is disabled", spinner.isEnabled());
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so the spinner's items must be strings that match
            // the label exactly.
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
                // With real selection, the listener runs on the next layout, so this waits until
                // the spinner reports the new item.
                waitFor(() -> item.equals(spinner.getSelectedItem()));
                return;
            }
        }
        // Failure messages use the spinner's resource name, so a failure says which spinner lacked
        // the item.
        throw new AssertionError(item + " is not in " + spinner.getResources().getResourceEntryName(spinner.getId()));
    }

    /** The list on the pager's tab, once that tab is shown. */
    private RecyclerView tab(Fragment screen, int pager, int index, String title, int list) {
        ((ViewPager) screen.getView().findViewById(pager)).setCurrentItem(index);
        // A one-element array lets the lambda hand the found view out.
        View[] tab = new View[1];
        waitFor(() -> {
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                // Tab pages are child fragments identified by their "Tab Name" argument, and a
                // page counts only once its view exists. If several pages match, the last one
                // wins.
                if (child.getView() != null && title.equals(child.getArguments().getString("Tab Name"))) {
                    tab[0] = child.getView();
                }
            }
            return tab[0] != null;
        });
        return tab[0].findViewById(list);
    }

    /** Waits until the list shows these rows (the text of one view on each row), as loading runs in the background. */
    private void assertRows(String expected, RecyclerView list, int text) {
        // The array keeps the last rows seen, so that a timeout fails as an expected-versus-shown
        // comparison rather than as a bare timeout.
        String[] shown = new String[1];
        try {
            waitFor(() -> expected.equals(shown[0] = rows(list, text).toString()));
        } catch (AssertionError e) {
            assertEquals(expected, shown[0]);
        }
    }

    private List<String> rows(RecyclerView list, int text) {
        List<String> rows = new ArrayList<>();
        // A list without an adapter counts as empty. The item count is read again on each pass.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(row(list, i), text));
        }
        return rows;
    }

    /** The row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible area, so the row is scrolled to first and
        // its holder waited for.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(MainActivity main, RecyclerView list, int position, Class<?> next) {
        row(list, position).performClick();
        waitFor(() -> next.isInstance(screen(main)));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types as the on-screen keyboard does: the field gets the focus, is emptied, then takes one key at a time. */
    private void type(EditText field, String keys) {
        // Deleting one character at a time, then appending one key at a time, fires the field's
        // text watchers on each change, as typing would.
        field.requestFocus();
        while (field.length() > 0) {
            field.getText().delete(field.length() - 1, field.length());
        }
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
        waitFor(() -> true);
    }

    /**
     * get(0) requires the retailer row to exist.
     */
    private RetailerApprovalTable retailer(String rtrCode) {
        return db().getApprovalDAO().getRetailerDetail(rtrCode).get(0);
    }

    /**
     * Builds a single line such as "APPROVED APO-77/OD-12 SC01 Kirana Stores, G02 Small Kirana,
     * C03 Class C": status, APO and own-distributor numbers, then the code and name of the
     * sub-channel, group and class.
     */
    private static String category(RetailerApprovalTable row) {
        return row.getApprovalStatusRetAppr() + " " + row.getApoNumberRetAppr() + "/" + row.getOwnDistributorRetAppr() + " "
                + row.getSubChannelCodeRetAppr() + " " + row.getSubChannelNameRetAppr() + ", " + row.getGroupCodeRetAppr() + " "
                + row.getGroupNameRetAppr() + ", " + row.getClassCodeRetAppr() + " " + row.getClassNameRetAppr();
    }

    /**
     * Lists the stored lines of one order for distributor D001, in the DAO's order, as
     * code:quantity:status, for example "P002:40:APPROVED".
     */
    private List<String> lines(String purOrdNo) {
        List<String> lines = new ArrayList<>();
        for (PurchaseOrderApprovalTable line : db().getApprovalDAO().getPOApprovalbyname("D001", purOrdNo)) {
            lines.add(line.getPrdCode() + ":" + line.getApprovedQty() + ":" + line.getApprovalStatus());
        }
        return lines;
    }

    /**
     * Joins the named fields of each row the backend holds with ':'. For example, rtrCode and
     * approvalStatus give "NR-D002-02:REJECTED".
     */
    private List<String> held(String list, String distCode, String... fields) {
        List<String> rows = new ArrayList<>();
        for (JsonElement element : backend.held(list, distCode)) {
            StringBuilder row = new StringBuilder();
            for (String field : fields) {
                row.append(row.length() == 0 ? "" : ":").append(((JsonObject) element).get(field).getAsString());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Opens a pending retailer of the distributor from the drawer's Approvals; returns its details. */
    private View openRetailer(MainActivity main, String distributor, String pending, int position) {
        // Retailers are on child 2. The pending tab is index 0 of the pager.
        Fragment retailers = approvals(main, 2, RetailerApprovalFragment.class, R.id.spinner_distributor, distributor);
        RecyclerView list = tab(retailers, R.id.po_approval_pager, 0, "PENDING", R.id.retailer_approval_list);
        assertRows(pending, list, R.id.retailer_name_txt);
        tapRow(main, list, position, RetailerApprovalDetailsFragment.class);
        return screen(main).getView();
    }

    /** Opens a pending claim of the distributor from the drawer's Approvals; returns its details. */
    private View openClaim(MainActivity main, String distributor, String pending, int position) {
        // Claims are on child 0, and their spinner has its own id.
        Fragment claims = approvals(main, 0, ClaimApprovalFragment.class, R.id.spinnerClaimApproval, distributor);
        RecyclerView list = tab(claims, R.id.claim_pager, 0, "PENDING", R.id.claim_pending_list);
        assertRows(pending, list, R.id.lblTopSheetNo);
        tapRow(main, list, position, ClaimApprovalDetailsFragment.class);
        return screen(main).getView();
    }

    @Test
    public void retailerIsDecidedOnItsDetailsAndMovesToItsTab() {
        MainActivity main = loginToMain().get();
        // Position 0 is the first pending row shown, here the first of the three expected names.
        View details = openRetailer(main, "Shree Ganesh Traders", "[Fresh Point Supermart, Mahalaxmi Milk Centre, Navkar Provision Store]", 0);
        assertEquals("NR-D001-03 Fresh Point Supermart 7 Prahladnagar Main Road 380025", text(details, R.id.txt_retailer_code) + " "
                + text(details, R.id.txt_retailer_name) + " " + text(details, R.id.txt_retailer_address) + " " + text(details, R.id.txt_retailer_pincode));
        select(details.findViewById(R.id.spinner_sub_channel), "Kirana Stores");
        select(details.findViewById(R.id.spinner_group), "Small Kirana");
        select(details.findViewById(R.id.spinner_class), "Class C");
        ((EditText) details.findViewById(R.id.edt_apo_number)).setText("APO-77");
        ((EditText) details.findViewById(R.id.edt_own_dist_number)).setText("OD-12");
        // A decision must be chosen before saving, and saving returns to the retailer list.
        details.findViewById(R.id.accept_btn).performClick();
        details.findViewById(R.id.btn_save_newretailer).performClick();
        waitFor(() -> screen(main) instanceof RetailerApprovalFragment);

        assertEquals("APPROVED APO-77/OD-12 SC01 Kirana Stores, G02 Small Kirana, C03 Class C", category(retailer("NR-D001-03")));
        // The distributor's other pending retailer is checked to confirm that it kept its
        // downloaded category and status.
        assertEquals("PENDING / SC02 Pan Shops, G03 Pan Plus Outlets, C01 Class A", category(retailer("NR-D001-02")));
        RecyclerView pending = tab(screen(main), R.id.po_approval_pager, 0, "PENDING", R.id.retailer_approval_list);
        assertRows("[Mahalaxmi Milk Centre, Navkar Provision Store]", pending, R.id.retailer_name_txt);
        RecyclerView approved = tab(screen(main), R.id.po_approval_pager, 1, "APPROVED", R.id.retailer_approval_list);
        assertRows("[Fresh Point Supermart]", approved, R.id.retailer_name_txt);
    }

    @Test
    public void retailerIsNotSavedWithoutCategoryOrDecision() {
        MainActivity main = loginToMain().get();
        View details = openRetailer(main, "Laxmi Dairy Agencies", "[Ambika Pan Shop, Gokul Dairy Corner, Sargam Bakery]", 0);
        Spinner klass = details.findViewById(R.id.spinner_class);
        View save = details.findViewById(R.id.btn_save_newretailer);
        // The downloaded category is preselected: Pan Shops, Pan Plus Outlets, Class A.
        waitFor(() -> "Class A".equals(klass.getSelectedItem()));

        // Saving before choosing Accept or Reject only shows a message.
        save.performClick();
        waitFor(() -> snackbars(main).contains("Select Accept or Reject"));
        details.findViewById(R.id.accept_btn).performClick();
        // Each step blanks one more level, from class up to channel, and expects the message for
        // the level just blanked, so the higher level is reported first.
        select(klass, "Choose Class");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Choose Class"));
        select(details.findViewById(R.id.spinner_group), "Choose Group");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Choose Group"));
        select(details.findViewById(R.id.spinner_sub_channel), "Choose Channel");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Choose Channel"));

        // After every refused save, the details screen stays open and the stored row is still
        // pending.
        assertEquals(RetailerApprovalDetailsFragment.class, screen(main).getClass());
        assertEquals("PENDING", retailer("NR-D002-02").getApprovalStatusRetAppr());
    }

    @Test
    public void purchaseOrderIsEditedExtendedAndApprovedThenSyncUploadsItWithARejectedRetailer() {
        MainActivity main = loginToMain().get();
        Fragment orders = approvals(main, 1, POPendingFragment.class, R.id.po_ap_spn_dis, "Shree Ganesh Traders");
        RecyclerView list = orders.getView().findViewById(R.id.po_approval_list);
        assertRows("[PO-D001-01, PO-D001-02]", list, R.id.po_no_txt);
        tapRow(main, list, 0, POApprovalDetailFragment.class);

        RecyclerView lines = main.findViewById(R.id.po_approval_detail_list);
        assertRows("[Plain Curd 400g, Pure Cow Ghee 1L, Toned Milk 500ml]", lines, R.id.po_ap_list_prd_name);
        // The total starts at 120. Typing 30 as the approved quantity of the third row, Toned
        // Milk, lowers it to 115.
        assertEquals("120", text(screen(main).getView(), R.id.po_ap_po_value_total));
        type(row(lines, 2).findViewById(R.id.po_ap_list_app_qty), "30");
        assertEquals("115", text(screen(main).getView(), R.id.po_ap_po_value_total));
        // The edit is stored at once but the line stays pending. The stored order, P002, P003,
        // P001, differs from the order shown.
        assertEquals("[P002:40:PENDING, P003:45:PENDING, P001:30:PENDING]", lines("PO-D001-01").toString());

        main.findViewById(R.id.po_approval_add_product_btn).performClick();
        waitFor(() -> screen(main) instanceof POAddProductDetailFragment);
        RecyclerView products = main.findViewById(R.id.po_prd_list);
        // Only the product not yet on the order is offered.
        assertRows("[Cheese Slices 200g]", products, R.id.po_addprd_name);
        type(row(products, 0).findViewById(R.id.addprd_approve_qty), "20");
        main.findViewById(R.id.add_po_btn_sbt1).performClick();
        waitFor(() -> screen(main) instanceof POApprovalDetailFragment);
        assertRows("[Cheese Slices 200g, Plain Curd 400g, Pure Cow Ghee 1L, Toned Milk 500ml]",
                main.findViewById(R.id.po_approval_detail_list), R.id.po_ap_list_prd_name);
        // The added product at 20 raises the total from 115 to 135 and is listed first.
        assertEquals("135", text(screen(main).getView(), R.id.po_ap_po_value_total));

        main.findViewById(R.id.po_approval_submit_btn).performClick();
        waitFor(() -> screen(main) instanceof POPendingFragment);
        // Submitting approves every line of the order, the added P004 included.
        assertEquals("[P004:20:APPROVED, P002:40:APPROVED, P003:45:APPROVED, P001:30:APPROVED]", lines("PO-D001-01").toString());
        // Picking the distributor again reloads the list, which now shows the submitted order as
        // approved and the other one as pending.
        select(main.findViewById(R.id.po_ap_spn_dis), "Shree Ganesh Traders");
        assertRows("[APPROVED, PENDING]", main.findViewById(R.id.po_approval_list), R.id.po_status_txt);

        View details = openRetailer(main, "Laxmi Dairy Agencies", "[Ambika Pan Shop, Gokul Dairy Corner, Sargam Bakery]", 0);
        waitFor(() -> "Class A".equals(((Spinner) details.findViewById(R.id.spinner_class)).getSelectedItem()));
        details.findViewById(R.id.reject_btn).performClick();
        details.findViewById(R.id.btn_save_newretailer).performClick();
        waitFor(() -> screen(main) instanceof RetailerApprovalFragment);
        assertRows("[Ambika Pan Shop]", tab(screen(main), R.id.po_approval_pager, 2, "REJECTED", R.id.retailer_approval_list),
                R.id.retailer_name_txt);

        // Group 5 with no child starts the sync, which asks for confirmation in a dialog.
        drawer(main, 5, -1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> snackbars(main).contains(main.getString(R.string.SYNC_SUCCESSFUL)));
        // The backend now holds the approved quantities of PO-D001-01, with P004 appended last,
        // while PO-D001-02 keeps its pending lines.
        assertEquals("[PO-D001-01:P001:APPROVED:30, PO-D001-01:P002:APPROVED:40, PO-D001-01:P003:APPROVED:45, "
                        + "PO-D001-02:P001:PENDING:45, PO-D001-02:P002:PENDING:50, PO-D001-01:P004:APPROVED:20]",
                held("PurchaseOrderApprovalDetails", "D001", "purOrdNo", "productCode", "approvalStatus", "approvedQty").toString());
        // Only the rejected retailer changed status. The other two of that distributor stay
        // pending.
        assertEquals("[NR-D002-01:PENDING, NR-D002-02:REJECTED, NR-D002-03:PENDING]",
                held("RetailerApprovalDetails", "D002", "rtrCode", "approvalStatus").toString());
        // Accepted rows are cleared, and the download brings back only what the stand-in still holds as pending.
        waitFor(() -> db().getSyncDAO().getPOaproavl().size() == 7 && db().getSyncDAO().getRetailer().size() == 5);
        // The decided order and the rejected retailer are cleared locally, since only pending rows
        // are downloaded again.
        assertEquals("[]", lines("PO-D001-01").toString());
        assertEquals(0, db().getApprovalDAO().getRetailerDetail("NR-D002-02").size());
    }

    @Test
    public void claimIsApprovedOnItsDetailsAndMovesToTheApprovedTab() {
        MainActivity main = loginToMain().get();
        // Position 1 opens the second pending claim.
        View details = openClaim(main, "Shree Ganesh Traders", "[CTS-D001-01, CTS-D001-02, CTS-D001-03]", 1);
        // The approved amount starts out equal to the claim amount, 3300.00.
        assertEquals("CTS-D001-02 CLM-D001-02 Transport Claim 3500.00 3300.00 3300.00", text(details, R.id.lblTopSheetNo) + " "
                + text(details, R.id.lblReferenceNo) + " " + text(details, R.id.lblClaimType) + " " + text(details, R.id.lblTopSheetAmount)
                + " " + text(details, R.id.lblClaimAmount) + " " + text(details, R.id.txtApprovedAmount));
        ((EditText) details.findViewById(R.id.txtApprovedAmount)).setText("3100");
        ((EditText) details.findViewById(R.id.txtRemarks)).setText("Two bills short");
        details.findViewById(R.id.btnSaveClaimApproval).performClick();
        waitFor(() -> screen(main) instanceof ClaimApprovalFragment);

        ClaimApprovalTable claim = db().getApprovalDAO().getClaimApprovaldetail("CLM-D001-02", "CTS-D001-02").get(0);
        // The edited amount and remarks are stored with the APPROVED status.
        assertEquals("APPROVED 3100 Two bills short", claim.getApprovalStatusClmAppr() + " " + claim.getApprovedAmountClmAppr() + " " + claim.getApprovedRemarksClmAppr());
        assertRows("[CTS-D001-01, CTS-D001-03]", tab(screen(main), R.id.claim_pager, 0, "PENDING", R.id.claim_pending_list), R.id.lblTopSheetNo);
        assertRows("[CTS-D001-02]", tab(screen(main), R.id.claim_pager, 1, "APPROVED", R.id.claim_pending_list), R.id.lblTopSheetNo);
    }

    @Test
    public void claimIsNotSavedWithoutAmountAndRemarksOrAboveTheClaim() {
        MainActivity main = loginToMain().get();
        View details = openClaim(main, "Laxmi Dairy Agencies", "[CTS-D002-01, CTS-D002-02]", 0);
        EditText amount = details.findViewById(R.id.txtApprovedAmount);
        EditText remarks = details.findViewById(R.id.txtRemarks);
        View save = details.findViewById(R.id.btnSaveClaimApproval);

        // Three refused saves in turn: an empty amount, remarks of only a space, then an amount
        // above the claim.
        amount.setText("");
        remarks.setText("ok");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Please Enter Approved Amount"));
        amount.setText("2900");
        remarks.setText(" ");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Please Enter Remarks"));
        // The claim amount is 2900.00.
        amount.setText("2900.01");
        remarks.setText("ok");
        save.performClick();
        waitFor(() -> snackbars(main).contains("Approved Amount Should not be Greaterthan Claim Amount"));

        // After every refused save, the details screen stays open and the claim stays pending.
        assertEquals(ClaimApprovalDetailsFragment.class, screen(main).getClass());
        assertEquals("PENDING", db().getApprovalDAO().getClaimApprovaldetail("CLM-D002-01", "CTS-D002-01").get(0).getApprovalStatusClmAppr());
    }
}
