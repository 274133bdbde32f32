/*
 * Reaches each report as a user does: log in, open drawer entry 4 for ReportsFragment, tap a group
 * or child of its expandable list, pick a distributor, then compare the screen with expected
 * strings. The helpers share two fields: main is the activity under test, and list is the
 * RecyclerView that rows() reads. Because assertRows sets list, it must run before rows(),
 * assertFilter or assertNoDistributorChosen. Rows and captions are flattened from visible
 * TextViews, so a column hidden by the filter simply drops out of the compared string. Filter
 * checks go through the AlertDialog raised by the filter view.
 */
package com.lantalio.soa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantalio.soa.main.LoginActivity;
import com.lantalio.soa.main.MainActivity;
import com.lantalio.soa.main.ReportsFragment;
import com.lantalio.soa.model.dml.SOARoomDatabase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fifteen reports, opened through the drawer and the Reports list as a user does, against the
 * backend stand-in's seed. SO001 has D001 "Shree Ganesh Traders" and D002 "Laxmi Dairy Agencies";
 * the spinners list them by name, so D002 comes first and is preselected.
 */
public class ReportsTest extends AppTest {
    /**
     * This name selects distributor D001 in the spinners and is also the last expected spinner
     * entry.
     */
    private static final String D001 = "Shree Ganesh Traders";

    /**
     * Set by open or directly by a test, and every helper looks its views up in this activity.
     */
    private MainActivity main;
    /**
     * Assigned by assertRows, showRows or a test directly; rows() reads it, so it must be set
     * before rows() is used.
     */
    private RecyclerView list;

    /** Logs in, then opens the report at the Reports list's group (and child, or -1). */
    private void open(int group, int child) {
        // Logs in with AppTest's loginToMain; the test for another user builds main itself and
        // calls reopen directly.
        main = loginToMain().get();
        reopen(group, child);
    }

    private void reopen(int group, int child) {
        // A report may start a second grid task (its group spinner): let it finish before leaving.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        // Drawer entry 4 is the Reports list, and the wait below confirms the fragment swap before
        // the tap.
        drawer(main, 4, -1);
        waitFor(() -> screen(main) instanceof ReportsFragment);
        // A child of -1 taps the group row itself, for reports that have no children.
        tap(main.findViewById(R.id.expandable_listview), group, child);
        // The report has opened once the Reports list fragment is no longer the current screen.
        waitFor(() -> !(screen(main) instanceof ReportsFragment));
    }

    private Spinner spinner(int id) {
        return main.findViewById(id);
    }

    private static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        // Without an adapter the loop runs zero times and the result is empty; String.valueOf
        // turns each item, even a null one, into text.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
            entries.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return entries;
    }

    /** Waits for the distributor spinner to fill from the report's table, then picks a distributor. */
    private void pick(String distributor) {
        Spinner spinner = spinner(R.id.spinnerDistributor);
        // More than one entry means distributors have been added after the placeholder.
        waitFor(() -> spinner.getCount() > 1);
        List<String> entries = entries(spinner);
        assertEquals(app.getString(R.string.choosedistributor), entries.get(0));
        // Only the last two entries are compared, so entries between the placeholder and the
        // distributors are allowed, as in the DMS usage spinner's four.
        assertEquals(Arrays.asList("Laxmi Dairy Agencies", D001), entries.subList(entries.size() - 2, entries.size()));
        spinner.setSelection(entries.indexOf(distributor));
        waitFor(() -> true);
    }

    /** The visible texts in a view; lists, spinners and the no-records line are left out. */
    private static void texts(View view, List<String> texts) {
        // Each level checks its own visibility, so the recursion drops everything under a hidden
        // container. Nested RecyclerViews and Spinners are skipped so that their items never count
        // as cells or captions.
        if (view.getVisibility() != View.VISIBLE || view instanceof RecyclerView || view instanceof Spinner
                || view.getId() == R.id.txtNoRecordsFound) {
            return;
        }
        // A TextView, including subclasses such as a Button, is read and not searched further.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The list's shown rows, each row's visible cells joined by "|". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Only rows the RecyclerView currently holds as child views are read, so rows outside the
        // laid-out area are absent. A hidden list reads as no rows.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            List<String> cells = new ArrayList<>();
            View row = list.getChildAt(i);
            for (int j = 0; row instanceof ViewGroup && j < ((ViewGroup) row).getChildCount(); j++) {
                // Each direct child of a row is flattened separately. A row whose cells read A, B
                // and C becomes "A|B|C", and a hidden cell leaves no entry.
                texts(((ViewGroup) row).getChildAt(j), cells);
            }
            rows.add(String.join("|", cells));
        }
        return rows;
    }

    /** The report's visible column captions. */
    private List<String> captions() {
        List<String> captions = new ArrayList<>();
        // The whole fragment view is searched, minus lists, spinners and the no-records line, so
        // the result holds the column headers and any other shown text.
        texts(screen(main).getView(), captions);
        return captions;
    }

    private void assertRows(int listId, String... expected) {
        list = main.findViewById(listId);
        List<String> want = Arrays.asList(expected);
        // waitFor gives the adapter time to bind. On timeout, assertEquals repeats the comparison
        // so the failure prints both lists, and the original error is rethrown if the rows happen
        // to match by then.
        try {
            waitFor(() -> rows().equals(want));
        } catch (AssertionError e) {
            assertEquals(want, rows());
            throw e;
        }
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private AlertDialog tapFilter() {
        main.findViewById(R.id.filter).performClick();
        waitFor(() -> true);
        // Returns whatever alert dialog was shown last, which may be an older one, or null when
        // the click opened none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void filterTo(int... items) {
        AlertDialog dialog = tapFilter();
        for (int item : items) {
            // Each click toggles the tick on that multi-choice item, and the positive button
            // applies the set.
            shadowOf(dialog).clickOnItem(item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private void clearFilter() {
        // The neutral button is the dialog's clear action.
        tapFilter().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
    }

    /**
     * Filters to one column: only its caption and its cells stay (with any column the report
     * never hides); Clear All brings every column back.
     */
    private void assertFilter(int item, String caption, String... cells) {
        // Rows and captions are saved first so the state after clearing can be compared with them.
        List<String> all = rows();
        List<String> allCaptions = captions();
        filterTo(item);
        assertTrue(captions() + " lacks " + caption, captions().contains(caption));
        // The filtered captions must lack at least one earlier caption.
        assertFalse(captions().containsAll(allCaptions));
        // Reuses the list from the last assertRows, so a test must call assertRows before
        // assertFilter.
        assertRows(list.getId(), cells);
        clearFilter();
        assertEquals(allCaptions, captions());
        assertRows(list.getId(), all.toArray(new String[0]));
    }

    /** With the placeholder chosen the report asks for a distributor, and so does the filter. */
    private void assertNoDistributorChosen() {
        // The reset stops a dialog from an earlier filter step from passing as the latest one, and
        // the null check below then proves the filter click opened none.
        ShadowAlertDialog.reset();
        // Position 0 is the choose-distributor placeholder.
        spinner(R.id.spinnerDistributor).setSelection(0);
        TextView prompt = main.findViewById(R.id.txtNoRecordsFound);
        waitFor(() -> prompt.isShown() && prompt.getText().toString().equals(app.getString(R.string.select_distributor)));
        assertFalse(list.isShown());
        main.findViewById(R.id.filter).performClick();
        waitFor(() -> true);
        assertEquals("Please Select Distributor", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void topDeadOutletListsTopOutletsThenDeadOnes() {
        open(0, 0);
        pick(D001);
        assertRows(R.id.rvTopOutlet,
                "D001R011|Shiv Provision Store|15|30600.0|20|48050.0",
                "D001R012|Om General Stores|12|24400.0|15|38250.0");
        assertEquals("Top Dead Outlet (01/12/2026 - 15/12/2026)", title());
        // Under item 0 the outlet name stays and the code cell stays with it, so each row reduces
        // to code and name.
        assertFilter(0, "Rtr Name", "D001R011|Shiv Provision Store", "D001R012|Om General Stores");

        // Outlet spinner position 1 switches to the second outlet list, whose single row ends with
        // label and value pairs for route and salesman.
        spinner(R.id.outlet).setSelection(1);
        assertRows(R.id.rvTopOutlet, "D001R013|Patel Kirana Store Annexe|9|18200.0|0|0|Route Name|Maninagar Route|SM Name|Ramesh Patel");
        assertNoDistributorChosen();
    }

    @Test
    public void retailerPenetrationListsTheDistributorsRoutes() {
        open(0, 1);
        pick(D001);
        assertRows(R.id.rvRetailerPenetration,
                "Ramesh Patel|Navrangpura Route|Kirana Stores|43|3|39",
                "Suresh Shah|Maninagar Route|Pan Shops|49|4|45",
                "Ramesh Patel|Satellite Route|Bakeries|55|5|51");
        assertEquals("Retailer Penetration (01/12/2026 - 15/12/2026)", title());
        // Item 5 keeps only the total billed retailers column, one number per route.
        assertFilter(5, "Tot Billed Rtr", "39", "45", "51");
        assertNoDistributorChosen();
    }

    @Test
    public void inventoryDetailsListTheDistributorsStock() {
        open(1, 0);
        pick(D001);
        assertRows(R.id.rvInventory,
                "P001|Toned Milk 500ml|Crate|193|315|8164.80|350|96.00|160",
                "P002|Plain Curd 400g|Packet|228|335|11577.60|380|160.00|185",
                "P003|Pure Cow Ghee 1L|Tin|263|355|214704.00|410|3360.00|210");
        assertEquals("Inventory (01/12/2026 - 15/12/2026)", title());
        // Item 3 is the closing stock column.
        assertFilter(3, "Cls Stk", "193", "228", "263");
        assertNoDistributorChosen();
    }

    @Test
    public void closingStockListsTheDistributorsClosingStock() {
        open(1, 1);
        pick(D001);
        assertRows(R.id.rvInventoryNew,
                "D001|Shree Ganesh Traders|P001|Toned Milk 500ml|193|4632.00",
                "D001|Shree Ganesh Traders|P002|Plain Curd 400g|228|7296.00",
                "D001|Shree Ganesh Traders|P003|Pure Cow Ghee 1L|263|147280.00");
        assertEquals("Closing Stock (01/12/2026 - 15/12/2026)", title());
        assertFilter(5, "Clstk Val", "4632.00", "7296.00", "147280.00");
        assertNoDistributorChosen();
    }

    @Test
    public void productPenetrationListsTheDistributorsRoutes() {
        open(2, 0);
        pick(D001);
        assertRows(R.id.rvProductPenetration,
                "Ramesh Patel|Navrangpura Route|General Trade|Kirana Stores|15|10|34|50",
                "Suresh Shah|Maninagar Route|General Trade|Pan Shops|17|9|39|57",
                "Ramesh Patel|Satellite Route|Modern Trade|Supermarkets|19|8|44|64");
        assertEquals("Product Penetration (01/12/2026 - 15/12/2026)", title());
        // Item 0 keeps the salesman name, and the fifth and sixth cells of each row stay with it.
        assertFilter(0, "SM Name", "Ramesh Patel|15|10", "Suresh Shah|17|9", "Ramesh Patel|19|8");
        assertNoDistributorChosen();
    }

    @Test
    public void priceListListsEveryProductOnceWithoutADistributor() {
        open(2, 1);
        // The price list has no distributor spinner, so its rows show without a pick and the
        // placeholder check does not apply.
        assertEquals(null, main.findViewById(R.id.spinnerDistributor));
        assertRows(R.id.rvPriceList,
                "P001|Toned Milk 500ml|30.00|26.40|5|22.08|4|24.00|25.20|9",
                "P002|Plain Curd 400g|40.00|35.20|5|29.44|4|32.00|33.60|10",
                "P003|Pure Cow Ghee 1L|700.00|616.00|5|515.20|5|560.00|588.00|10",
                "P004|Cheese Slices 200g|150.00|132.00|5|110.40|5|120.00|126.00|11",
                "P009|Spiced Buttermilk 200ml|15.00|13.20|12|11.04|4|12.00|13.44|11",
                "P010|Sweet Lassi 200ml|25.00|22.00|12|18.40|5|20.00|22.40|12");
        assertEquals("Price List", title());
        // Item 8 leaves the PTR column, the ninth value in each row.
        assertFilter(8, "PTR", "25.20", "33.60", "588.00", "126.00", "13.44", "22.40");
    }

    @Test
    @Config(qualifiers = "de") // a device that writes a decimal comma shows the same amounts
    public void salesListsTheDistributorsRetailers() {
        open(3, -1);
        pick(D001);
        assertRows(R.id.rvSales,
                "Patel Kirana Store|Ramesh Patel|Navrangpura Route|12|7|7|18.63|17.69",
                "Shiv Provision Store|Suresh Shah|Maninagar Route|16|9|8|25.98|24.68",
                "Om General Stores|Ramesh Patel|Satellite Route|20|11|9|33.33|31.66");
        assertEquals("Sales Details (01/12/2026 - 15/12/2026)", title());
        assertFilter(0, "Rtr Name", "Patel Kirana Store", "Shiv Provision Store", "Om General Stores");

        // Rows gone from the table since the spinner was filled: the report says there are none.
        SOARoomDatabase.databaseBuilder(app).salesDetailsDAO().deleteSalesDetails();
        // Position 1 is the first distributor after the placeholder, and selecting it makes the
        // report query the emptied table.
        spinner(R.id.spinnerDistributor).setSelection(1);
        TextView none = main.findViewById(R.id.txtNoRecordsFound);
        waitFor(() -> none.isShown() && none.getText().toString().equals(app.getString(R.string.no_records_found)));
        assertNoDistributorChosen();
    }

    @Test
    public void schemePerformanceListsTheDistributorsSchemes() {
        open(4, -1);
        pick(D001);
        assertRows(R.id.rvSchemePerformance,
                "SCH-D001-01|Buy 10 Get 1 Free Dahi|General Trade|75|27|48|55",
                "SCH-D001-02|Ghee Festive Discount 5%|General Trade|85|30|55|62",
                "SCH-D001-03|Milk Crate Loyalty Bonus|Modern Trade|95|33|62|69");
        assertEquals("Scheme Performance (01/12/2026 - 15/12/2026)", title());
        assertFilter(1, "Sch Desc", "Buy 10 Get 1 Free Dahi", "Ghee Festive Discount 5%", "Milk Crate Loyalty Bonus");
        assertNoDistributorChosen();
    }

    @Test
    public void claimReportListsTheDistributorsClaimsByGroup() {
        open(5, -1);
        pick(D001);
        Spinner groups = spinner(R.id.claimgroup);
        // The group spinner fills from the chosen distributor's claims, and its first group is
        // loaded first.
        waitFor(() -> entries(groups).equals(Arrays.asList("Scheme Claims", "Transport Claims")));
        assertRows(R.id.rvClaimReport,
                "TS-D001-101|CR-D001-501|Scheme Claims|5550|5400|5400|Approved",
                "TS-D001-102|CR-D001-502|Scheme Claims|6530|6230|0|Pending");
        assertEquals("Claim Details (01/12/2026 - 15/12/2026)", title());
        groups.setSelection(1);
        // Selecting the second group reloads the list with that group's single claim.
        assertRows(R.id.rvClaimReport, "TS-D001-103|CR-D001-503|Transport Claims|7510|7060|0|Rejected");
        assertFilter(6, "Status", "Rejected");
        // A filter holds when another group loads.
        filterTo(6);
        groups.setSelection(0);
        assertRows(R.id.rvClaimReport, "Approved", "Pending");
        assertEquals(Arrays.asList("Status"), captions());
        assertNoDistributorChosen();
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void dmsUsageShowsAllDistributorsUnderTheDownloadedCaptions() {
        open(6, -1);
        Spinner distributors = spinner(R.id.spinnerDistributor);
        // The four entries are the placeholder, "All" and the two distributors. "All" is selected
        // at the start, so rows of both distributors show before any pick.
        waitFor(() -> distributors.getCount() == 4);
        assertEquals("All", distributors.getSelectedItem());
        assertRows(R.id.rvDMS,
                "D001|Shree Ganesh Traders|11/04/2026|175|155|34|38|42|45|14|64|26",
                "D001|Shree Ganesh Traders|12/04/2026|181|158|35|39|43|46|15|60|29",
                "D002|Laxmi Dairy Agencies|12/05/2026|210|190|38|42|46|49|16|73|31",
                "D002|Laxmi Dairy Agencies|13/05/2026|216|193|39|43|47|50|17|69|34");
        // With lists and spinners skipped, the captions are exactly the twelve column headers, one
        // for each cell of a row.
        assertEquals(Arrays.asList("Dist Code", "Dist Name", "DMS Start Dt", "Active Retailers", "Rtr Serviced L30D",
                "Rtr Serviced Wk1", "Rtr Serviced Wk2", "Rtr Serviced Wk3", "Rtr Serviced Wk4", "Rtr Serviced Wk5",
                "SFA Orders SO", "SFA Orders DO"), captions());
        assertEquals("DMS Usage (01/12/2026 - 15/12/2026)", title());

        // Picking D001 narrows the list to its two rows.
        pick(D001);
        assertRows(R.id.rvDMS,
                "D001|Shree Ganesh Traders|11/04/2026|175|155|34|38|42|45|14|64|26",
                "D001|Shree Ganesh Traders|12/04/2026|181|158|35|39|43|46|15|60|29");
        // Item 2 is the start date column.
        assertFilter(2, "DMS Start Dt", "11/04/2026", "12/04/2026");
        assertNoDistributorChosen();
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void dmsUsageListsTheUsersDistributorsFromEachOfTheirBranches() {
        // SO003 has D002 of the Ahmedabad branch, which D001 shares, and D003 of the Pune branch.
        LoginActivity login = launch().get();
        registerDevice(login, "SO003", "9988776655");
        // openMain starts MainActivity from the login result. reopen is used instead of open,
        // which would log in again through loginToMain.
        main = openMain(logIn(login, "SO003", "pass789")).get();
        reopen(6, -1);
        assertRows(R.id.rvDMS,
                "D002|Laxmi Dairy Agencies|12/05/2026|210|190|38|42|46|49|16|73|31",
                "D002|Laxmi Dairy Agencies|13/05/2026|216|193|39|43|47|50|17|69|34",
                "D003|Sai Krishna Distributors|13/06/2026|245|225|42|46|50|53|18|82|36",
                "D003|Sai Krishna Distributors|14/06/2026|251|228|43|47|51|54|19|78|39");
    }

    @Test
    @Config(qualifiers = "de") // a device that writes a decimal comma shows the same amounts
    public void salesmanProductivitySumsEachSalesmansRoutes() {
        open(7, -1);
        pick(D001);
        // The last row also carries the totals: 90.42 + 49.23 = 139.65 for the amount, 164 + 94 =
        // 258 and 116 + 70 = 186 for the counts.
        assertRows(R.id.rvSalesmanProductivity,
                "D001|Shree Ganesh Traders|Ramesh Patel|90.42|164|116",
                "D001|Shree Ganesh Traders|Suresh Shah|49.23|94|70|Total|139.65|258|186");
        assertEquals("Salesman Productivity (01/12/2026 - 15/12/2026)", title());
        // Under item 2 the total row keeps its Total label, so the second row reads the name and
        // then Total.
        assertFilter(2, "SM Name", "Ramesh Patel", "Suresh Shah|Total");
        assertNoDistributorChosen();
    }

    @Test
    public void salesRouteWiseSumsEachRoute() {
        open(8, -1);
        pick(D001);
        // Route totals add up the same way: 46.55 + 43.87 + 49.23 = 139.65, 86 + 78 + 94 = 258 and
        // 62 + 54 + 70 = 186, equal to the salesman totals.
        assertRows(R.id.rvSalesRouteWise,
                "D001|Shree Ganesh Traders|Maninagar Route|46.55|86|62",
                "D001|Shree Ganesh Traders|Navrangpura Route|43.87|78|54",
                "D001|Shree Ganesh Traders|Satellite Route|49.23|94|70|Total|139.65|258|186");
        assertEquals("Sales Routewise (01/12/2026 - 15/12/2026)", title());
        // Item 3 keeps the gross amount, and the last row also keeps the Total label with the
        // summed amount.
        assertFilter(3, "Sales gross amt in K", "46.55", "43.87", "49.23|Total|139.65");
        assertNoDistributorChosen();
    }

    @Test
    public void dmsUsageForLastFourDaysListsTheDistributorsSyncs() {
        open(9, -1);
        pick(D001);
        // This report reuses the route-wise list id, as does the next one, and its title covers a
        // shorter span than the others.
        assertRows(R.id.rvSalesRouteWise,
                "D001|Shree Ganesh Traders|11/04/2026|15/12/2026|INV-D001-4157|15/12/2026 09:05:00 AM|0|Active",
                "D001|Shree Ganesh Traders|11/04/2026|13/12/2026|INV-D001-4146|14/12/2026 09:20:00 AM|2|Sync Pending");
        assertEquals("DMS UsageforLastFourDays (12/12/2026 - 15/12/2026)", title());
        // In this report item 7 is the status column; item numbers differ from report to report.
        assertFilter(7, "Status", "Active", "Sync Pending");
        assertNoDistributorChosen();
    }

    @Test
    public void dmsUsageNewReportListsTheDistributorsUsage() {
        open(10, -1);
        pick(D001);
        assertRows(R.id.rvSalesRouteWise,
                "D001|Shree Ganesh Traders|Gujarat Zone|225|Ahmedabad Branch|11/04/2026|15/12/2026 09:20:00 AM|4.75|11|138|120|175",
                "D001|Shree Ganesh Traders|Gujarat Zone|205|Ahmedabad Branch|11/04/2026|14/12/2026 09:30:00 AM|5.95|10|142|111|181");
        assertEquals("New DMS Usage Report(01/12/2026 - 15/12/2026)", title());
        // Here item 7 is the MTD sales column.
        assertFilter(7, "MTD Sales lac", "4.75", "5.95");
        assertNoDistributorChosen();
    }

    @Test
    public void totalProductSoldListsTheDistributorsProductGroups() {
        open(11, -1);
        pick(D001);
        assertRows(R.id.rvTotalProductSold,
                "Gujarat Zone|Ahmedabad Branch|D001|Shree Ganesh Traders|10|180|250|Milk|18|10|155",
                "Gujarat Zone|Ahmedabad Branch|D001|Shree Ganesh Traders|10|180|220|Curd|18|9|135",
                "Gujarat Zone|Ahmedabad Branch|D001|Shree Ganesh Traders|10|180|190|Ghee|18|8|115");
        assertEquals("Total Product Sold (01/12/2026 - 15/12/2026)", title());
        // Item 7 is the product group column in this report.
        assertFilter(7, "Prd Group", "Milk", "Curd", "Ghee");
        assertNoDistributorChosen();
    }

    @Test
    public void eachReportDownloadsOnceADayThenOpensFromItsTable() {
        main = loginToMain().get();
        // Each entry is {group, child, list view id} in Reports list order, and three reports
        // share one list id.
        int[][] reports = {{0, 0, R.id.rvTopOutlet}, {0, 1, R.id.rvRetailerPenetration}, {1, 0, R.id.rvInventory},
                {1, 1, R.id.rvInventoryNew}, {2, 0, R.id.rvProductPenetration}, {2, 1, R.id.rvPriceList},
                {3, -1, R.id.rvSales}, {4, -1, R.id.rvSchemePerformance}, {5, -1, R.id.rvClaimReport},
                {6, -1, R.id.rvDMS}, {7, -1, R.id.rvSalesmanProductivity}, {8, -1, R.id.rvSalesRouteWise},
                {9, -1, R.id.rvSalesRouteWise}, {10, -1, R.id.rvSalesRouteWise}, {11, -1, R.id.rvTotalProductSold}};
        showRows(reports);
        // Later the same day the server is out of reach: each report opens from its table.
        backend.stop();
        showRows(reports);
    }

    private void showRows(int[][] reports) {
        for (int[] report : reports) {
            reopen(report[0], report[1]);
            list = main.findViewById(report[2]);
            // No distributor is picked, so in both passes each report must show rows for its
            // initial spinner selection.
            waitFor(() -> !rows().isEmpty());
        }
    }

    @Test
    public void filterDialogKeepsItsTicksAndUntickingTheLastOneShowsEveryColumn() {
        open(5, -1);
        pick(D001);
        assertRows(R.id.rvClaimReport,
                "TS-D001-101|CR-D001-501|Scheme Claims|5550|5400|5400|Approved",
                "TS-D001-102|CR-D001-502|Scheme Claims|6530|6230|0|Pending");
        List<String> all = rows();
        List<String> allCaptions = captions();
        AlertDialog dialog = tapFilter();
        // Item 6 is the status column; ticking it and then unticking it leaves no tick.
        shadowOf(dialog).clickOnItem(6);
        // Unticking the only tick clears the filter at once; the dialog stays open.
        shadowOf(dialog).clickOnItem(6);
        assertTrue(dialog.isShowing());
        assertEquals(allCaptions, captions());
        // Unticking one of two keeps the other.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(dialog).clickOnItem(6);
        shadowOf(dialog).clickOnItem(6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // Item 1 is the claim reference column, so each row reduces to its reference.
        assertEquals(Arrays.asList("Claim Ref No"), captions());
        assertRows(R.id.rvClaimReport, "CR-D001-501", "CR-D001-502");

        dialog = tapFilter();
        // The reopened dialog shows the applied ticks: item 1 still ticked and item 6 not.
        assertTrue(dialog.getListView().isItemChecked(1));
        assertFalse(dialog.getListView().isItemChecked(6));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
        assertEquals(allCaptions, captions());
        assertRows(R.id.rvClaimReport, all.toArray(new String[0]));
    }

    @Test
    public void clearedFilterStaysClearedOnTheNextDistributor() {
        // The same check runs for two reports: filter and clear on D001, then switch distributor
        // and expect every column of the other distributor's rows.
        open(0, 1);
        pick(D001);
        filterTo(0);
        clearFilter();
        pick("Laxmi Dairy Agencies");
        assertRows(R.id.rvRetailerPenetration,
                "Mahesh Desai|Vastrapur Route|Kirana Stores|51|4|48",
                "Kiran Joshi|Bopal Route|Pan Shops|57|5|54",
                "Mahesh Desai|Naroda Route|Bakeries|63|6|60");

        // reopen keeps the login and moves to the product penetration report.
        reopen(2, 0);
        pick(D001);
        filterTo(0);
        clearFilter();
        pick("Laxmi Dairy Agencies");
        assertRows(R.id.rvProductPenetration,
                "Mahesh Desai|Vastrapur Route|General Trade|Kirana Stores|18|11|40|60",
                "Kiran Joshi|Bopal Route|General Trade|Pan Shops|20|10|45|67",
                "Mahesh Desai|Naroda Route|Modern Trade|Supermarkets|22|9|50|74");
    }

    @Test
    public void priceListSearchFindsTheTextAnywhereInTheNameIgnoringCase() {
        open(2, 1);
        list = main.findViewById(R.id.rvPriceList);
        // All six price-list rows must be shown before searching.
        waitFor(() -> rows().size() == 6);
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.searchMenu);
        // Expanding the search item creates its SearchView, and setQuery with submit false filters
        // as the text changes.
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // "MILK" matches both names containing milk in any case, including one where it sits
        // inside a longer word.
        search.setQuery("MILK", false);
        assertRows(R.id.rvPriceList,
                "P001|Toned Milk 500ml|30.00|26.40|5|22.08|4|24.00|25.20|9",
                "P009|Spiced Buttermilk 200ml|15.00|13.20|12|11.04|4|12.00|13.44|11");
        // Surrounding spaces are ignored, so " lassi " still finds the one lassi row.
        search.setQuery(" lassi ", false);
        assertRows(R.id.rvPriceList, "P010|Sweet Lassi 200ml|25.00|22.00|12|18.40|5|20.00|22.40|12");
        search.setQuery("paneer", false);
        // With no expected arguments an empty list is required.
        assertRows(R.id.rvPriceList);
        // An empty query brings back all six rows.
        search.setQuery("", false);
        waitFor(() -> rows().size() == 6);
    }
}
