/*
 * Declares the Room queries for syncing: list inserts for approval, stock, category and
 * user-mapping tables, a single-row insert into SyncProgress, delete-all and select-all queries
 * per table, and SyncProgress lookups and updates keyed by user fields, date and the 'Y'/'N'
 * dayStart and dayClose flags.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.RetailerCategoryTable;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.model.dml.UserMappingTable;

import java.util.List;

@Dao
public interface SyncDAO {


    //PO
    @Insert
    public void insertPurchaseOrderApproval(List<PurchaseOrderApprovalTable> table);

    @Insert
    public void insertBranchwiseStock(List<BranchwiseStockTable> table);

    @Insert
    public void insertClaimApproval(List<ClaimApprovalTable> table);

    @Insert
    public void insertRetailerApproval(List<RetailerApprovalTable> table);

    /**
     * Inserts one progress row; with Room's default ABORT strategy a conflicting row makes the
     * call throw.
     */
    @Insert
    public void insertSync(SyncProgressTable table);

    @Insert
    public void insertRetailerCategory(List<RetailerCategoryTable> table);

    @Insert
    public void insertUserMapping(List<UserMappingTable> table);



    /**
     * Marks every SyncProgress row with that date as closed, whichever user it belongs to; the
     * date must match the stored text exactly.
     */
    @Query("update  SyncProgress set dayClose ='Y' where date = :date")
    public void updatesyncProgress(String date);

    /**
     * The delete queries carry no WHERE clause and empty their whole table.
     */
    @Query("delete  from RetailerCategory")
    public void deleteRetailerCategory();

    @Query("delete  from UserMapping")
    public void deleteUserMapping();

    /**
     * Matches date by exact string equality, so the caller must pass the same date format the rows
     * were stored with.
     */
    @Query("select * from SyncProgress where date= :dates")
    public List<SyncProgressTable> getSync(String dates);


    @Query("delete  from PurchaseOrderApproval")
    public void deletePOApproval();

    @Query("delete  from ClaimApproval")
    public void deleteClaim();

    @Query("delete  from BranchwiseStock")
    public void deleteBranchwiseStock();

    @Query("delete  from RetailerApproval")
    public void deleteRetailer();

    @Query("select * from PurchaseOrderApproval")
    public List<PurchaseOrderApprovalTable> getPOaproavl();

    @Query("select * from ClaimApproval")
    public List<ClaimApprovalTable> getClaim();

    @Query("select * from BranchwiseStock")
    public List<BranchwiseStockTable> getBranchwisestock();

    @Query("select * from RetailerApproval")
    public List<RetailerApprovalTable> getRetailer();

    @Query("select * from RetailerCategory")
    public List<RetailerCategoryTable> getCategory();


    //Day Start
    @Query("SELECT * FROM SyncProgress WHERE userId = :userId AND userCode= :userCode AND userName=:userName AND dayClose= 'N'  AND dayStart='Y'")
    public List<SyncProgressTable> checkPreviousDayCloseFail(String userId, String userCode, String userName);

    //Day Start
    @Query("SELECT * FROM SyncProgress WHERE userId = :userId  AND userCode= :userCode  AND userName=:userName  AND date=:today  AND dayStart= :isDayStart ")
    public List<SyncProgressTable> checkDayStartFail(String userId, String userCode, String userName, String today, String isDayStart);


    /**
     * Returns one row per distinct distName, other columns taken from any one row of that group,
     * sorted by name.
     */
    @Query("select * from RetailerApproval GROUP BY distName ORDER BY distName ASC")
    public List<RetailerApprovalTable> getRetailers();




}
