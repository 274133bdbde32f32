/*
 * Declares the app's Room database over the soa.db file, listing the entities it holds and
 * exposing one generated DAO per data area. Callers get the single shared instance through
 * databaseBuilder, which builds it on first use, and then ask that instance for a DAO.
 * destroyInstance closes the instance so that the next request builds a fresh one. Both static
 * methods lock on the class, so a build and a close cannot interleave.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.lantalio.soa.model.dao.ApprovalDAO;
import com.lantalio.soa.model.dao.BulletinBoardInfoListDAO;
import com.lantalio.soa.model.dao.ClaimReportsDAO;
import com.lantalio.soa.model.dao.DMSUsageNewReportDAO;
import com.lantalio.soa.model.dao.DMSUsageReportDetailsDAO;
import com.lantalio.soa.model.dao.DMSUsageReportLastFourDaysDAO;
import com.lantalio.soa.model.dao.InventoryDetailsReportDAO;
import com.lantalio.soa.model.dao.PriceListDAO;
import com.lantalio.soa.model.dao.ProductPenetrationDAO;
import com.lantalio.soa.model.dao.ProductivityReportDAO;
import com.lantalio.soa.model.dao.RetailerPenetrationDAO;
import com.lantalio.soa.model.dao.SalesDetailsDAO;
import com.lantalio.soa.model.dao.SchemePerformanceDAO;
import com.lantalio.soa.model.dao.SyncDAO;
import com.lantalio.soa.model.dao.TopDeadOutletDAO;
import com.lantalio.soa.model.dao.TotalProductSoldDAO;
import com.lantalio.soa.model.dao.UserDetailsDAO;

/**
 * Changing any listed entity changes the schema, and Room refuses to open an existing file whose
 * schema differs while the version is unchanged. Raising the version instead triggers the
 * destructive fallback below, which wipes stored data. exportSchema=false stops Room from writing
 * a schema file at build time.
 */
@Database(entities = {UserDetailsTable.class, SalesDetailsTable.class, TopDeadOutletTable.class,
        RetailerPenetrationTable.class, ProductPenetrationTable.class, PriceListTable.class,
        SchemePerformanceTable.class, DMSUsageReportTable.class, HeadersTable.class,
        ClaimReportsTable.class, ProductivityReportTable.class, DMSUsageReportLastFourDaysTable.class,
        DMSUsageNewReportTable.class, TotalProductSoldTable.class, InventoryDetailsReportTable.class,
        ProductdaywisecountTable.class, RetailerApprovalTable.class, BranchwiseStockTable.class,
        UserMappingTable.class, PurchaseOrderApprovalTable.class, RetailerCategoryTable.class,
        ClaimApprovalTable.class, SyncProgressTable.class, BulletinBoardInfoListTable.class},
        exportSchema = false, version = 2)
public abstract class SOARoomDatabase extends RoomDatabase {
    // The shared instance is guarded by the class lock taken in both static methods. It is not
    // volatile and is only read inside those synchronized methods.
    private static SOARoomDatabase dbinstance;

    public static synchronized SOARoomDatabase databaseBuilder(Context context) {
        if (dbinstance == null) {
            // Uses the application context so that the long-lived instance does not keep an
            // Activity alive. fallbackToDestructiveMigration drops and recreates all tables when
            // the stored version differs and no migration is given. allowMainThreadQueries lets
            // DAO calls run on the UI thread instead of throwing.
            dbinstance = Room.databaseBuilder(context.getApplicationContext(), SOARoomDatabase.class, "soa.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();

        }
        return dbinstance;
    }

    // Closes the instance and clears the reference. The next databaseBuilder call builds a new
    // instance over the same soa.db file.
    public static synchronized void destroyInstance() {
        if (dbinstance != null) {
            dbinstance.close();
            dbinstance = null;
        }
    }

    // Room generates the bodies of these abstract accessors, and each returns a DAO working on
    // this database instance. A DAO obtained before destroyInstance still belongs to the closed
    // instance.
    public abstract UserDetailsDAO getUserDetails();

    public abstract SalesDetailsDAO salesDetailsDAO();

    public abstract TopDeadOutletDAO topDeadOutletDAO();

    public abstract RetailerPenetrationDAO retailerPenetrationDAO();

    public abstract ProductPenetrationDAO productPenetrationDAO();

    public abstract PriceListDAO priceListDAO();

    public abstract SchemePerformanceDAO schemePerformanceDAO();

    public abstract DMSUsageReportDetailsDAO getDMSUsageReportDetailsDAO();

    public abstract ClaimReportsDAO getClaimReportsDAO();

    public abstract ProductivityReportDAO getProductivityReportDAO();

    public abstract DMSUsageReportLastFourDaysDAO getDMSUsageReportLastFourDaysDAO();

    public abstract DMSUsageNewReportDAO getDMSUsageNewReport();

    public abstract TotalProductSoldDAO getTotalProductSoldTable();

    public abstract InventoryDetailsReportDAO inventoryDetailsReportDAO();

    public abstract ApprovalDAO getApprovalDAO();

    public abstract SyncDAO getSyncDAO();

    public abstract BulletinBoardInfoListDAO getBulletinBoardInfoListDAO();

}
