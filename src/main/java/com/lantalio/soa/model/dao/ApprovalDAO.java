/*
 * Room data-access interface over the local approval tables for purchase orders, claims and
 * retailers, with lookup reads on UserMapping, RetailerCategory and BranchwiseStock. Rows arrive
 * through insertPurorder, are shown through filtered selects, and are changed by updates that set
 * approvalStatus to 'APPROVED' or edit amounts and fields. The sync selects return rows with
 * upload = 'N' whose status is APPROVED or REJECTED. After a row is sent, the matching upload
 * method sets upload to 'Y', and only then do the delete methods remove it. Updates keyed on fewer
 * columns change every row that matches.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.ClassView;
import com.lantalio.soa.model.dml.CodeNameView;
import com.lantalio.soa.model.dml.GroupView;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;

import java.util.List;

@Dao
public interface ApprovalDAO {
    /**
     * Inserts the whole list with Room's default conflict strategy, which aborts on a primary-key
     * clash.
     */
    @Insert
    void insertPurorder(List<PurchaseOrderApprovalTable> detailsOfProduct);

    /**
     * Returns every BranchCode mapped to the distributor code: an empty list when none match,
     * several entries when the code has several rows.
     */
    @Query("select BranchCode from UserMapping where distCode = :distcode")
    List<String> getBranchcode(String distcode);

    /**
     * The aliases code and name let Room fill CodeNameView, and DISTINCT collapses repeated
     * distributor pairs across one user's claims.
     */
    @Query("select distinct  distCode as code ,distName as name from ClaimApproval where userCode= :usercode")
    List<CodeNameView> getClaimdist(String usercode);


    /**
     * Has no filter, so it returns every distinct purchase-order row for all distributors, sorted
     * by product name.
     */
    @Query("Select distinct * from PurchaseOrderApproval ORDER BY prdName ASC")
    List<PurchaseOrderApprovalTable> getPOApprovalbynames();

    @Query("Select * from PurchaseOrderApproval where distCode=:distcode  and purOrdNo =:pono  ORDER BY prdName ASC")
    List<PurchaseOrderApprovalTable> getPOApprovalbyname(String distcode,String pono);

    @Query("Select * from PurchaseOrderApproval where distCode=:distcode")
    List<PurchaseOrderApprovalTable> getPOApprovalbynamebycode(String distcode);

    @Query("select * from ClaimApproval where userCode= :usercode")
    List<ClaimApprovalTable> getClaimlist(String usercode);


    /**
     * Both filters are exact, case-sensitive string matches, so the status must be passed in its
     * stored form, such as 'PENDING' or 'APPROVED'.
     */
    @Query("select * from ClaimApproval where approvalStatus=:approvalStatus  and distCode = :distrCode   ORDER BY claimTopSheetNo ASC")
    List<ClaimApprovalTable> getClaimstatuslist(String approvalStatus,String distrCode);

    /**
     * Matches on claim reference and top-sheet number only, without distCode, so equal keys under
     * different distributors come back together.
     */
    @Query("select * from ClaimApproval where claimRefNo= :claimRefId   and claimTopSheetNo =  :claimTopSheetNo    ORDER BY claimTopSheetNo ASC")
    List<ClaimApprovalTable> getClaimApprovaldetail(String claimRefId,String claimTopSheetNo);


    /**
     * Marks one claim approved and stores the amount and remark as text. The three-column key is
     * the same one uploadWorkStatusClaim uses, and the row appears in getSyncClaimApproved while
     * upload is still 'N'.
     */
    @Query("update ClaimApproval set approvalStatus='APPROVED' ,approvedAmount =:amt ," +
            "approvedRemarks=:remark where claimRefNo = :claimRefNo AND claimTopSheetNo = :claimTopSheetNo  " +
            "AND distCode = :distcode")
    void updateClaim(String amt, String remark, String claimRefNo, String claimTopSheetNo,String distcode);

    @Query("SELECT DISTINCT subChannelCode as code,subChannelName as name FROM RetailerCategory  where userCode= :usercode")
    List<CodeNameView> loadChannel(String usercode);

    /**
     * Narrows RetailerCategory to one user, sub-channel and group; DISTINCT collapses rows that
     * differ only in columns not selected.
     */
    @Query("SELECT DISTINCT subChannelCode, subChannelName, groupCode , groupName, className, classCode FROM RetailerCategory  WHERE userCode =:userCode  AND subChannelCode = :subChannelCode  AND groupCode =:groupCode")
    List<ClassView> getClass(String userCode, String subChannelCode, String groupCode);

    @Query("SELECT DISTINCT subChannelCode,subChannelName,groupCode,groupName FROM RetailerCategory  WHERE userCode = :usercode AND subChannelCode =:channelcode")
    List<GroupView> getGroups(String usercode, String channelcode);



    /**
     * Setting upload to 'Y' after a claim is sent removes it from getSyncClaimApproved and makes
     * it eligible for deleteClaimApproval.
     */
    @Query("update ClaimApproval set upload='Y' where claimRefNo= :claimRefNo and claimTopSheetNo = :claimTopSheetNo and distCode = :distrCode")
    void uploadWorkStatusClaim(String claimRefNo,String claimTopSheetNo,String distrCode );


    /**
     * Approves every product line of the order at once, because rows are matched by distributor
     * and order number only.
     */
    @Query("UPDATE PurchaseOrderApproval  set approvalStatus='APPROVED' where distCode= :distrCode  and purOrdNo= :purOrdNo")
    void updatePoApprovals(String distrCode, String purOrdNo);

    /**
     * Keyed by distributor and product but not by order number, so the quantity is written into
     * that product's line in every order of the distributor.
     */
    @Query("UPDATE PurchaseOrderApproval  set approvedQty= :approvalamt  where distCode= :distrCode  and prdCode= :prdcode  ")
    void updateApprovalQty(String approvalamt, String distrCode, String prdcode);

    @Query("update PurchaseOrderApproval set upload='Y' where purOrdNo= :purOrdNo and distCode = :distcode")
    void uploadPOApprovalStatus(String purOrdNo,String distcode);

    /**
     * Removes the product from all of the distributor's orders, not from a single order.
     */
    @Query("delete  from PurchaseOrderApproval where prdCode=:prdCode and distCode =:distCode")
    void deletePOProduct(String prdCode, String distCode);

    /**
     * Clears only rows already flagged as uploaded; pending or unsent rows stay in place. The same
     * rule holds for the two deletes below.
     */
    @Query("delete  from PurchaseOrderApproval where upload='Y'")
    void deletePOApprovalApproval();

    @Query("delete  from RetailerApproval where upload='Y'")
    void deleteRetApproval();

    @Query("delete  from ClaimApproval where upload='Y'")
    void deleteClaimApproval();


    /**
     * Room returns the count(*) integer as a String, so zero pending rows gives "0".
     */
    @Query("SELECT  count(*) from RetailerApproval where approvalStatus = 'PENDING'")
    String getretailerApprovalCount();

    @Query("SELECT  count(*) from ClaimApproval where approvalStatus = 'PENDING'")
    String getClaimapprovalcount();

    @Query("select * from RetailerApproval where rtrCode= :retailer ")
    List<RetailerApprovalTable> getRetailerDetail(String retailer);

    /**
     * Matches rows by retailer code alone, so rows for that code under any distributor receive the
     * same class, status, number and owner values.
     */
    @Query("update RetailerApproval set className=:groupName,approvalStatus=:strStatus,apoNumber=:apoNumber,ownDistributor=:ownDistributor where rtrCode=:txtRetailerCode")
    void updateRetaier(String groupName, String strStatus, String apoNumber, String ownDistributor, String txtRetailerCode);

    /**
     * Offers branch stock products that are not yet in any order of the distributor; the NOT IN
     * subquery ignores order number.
     */
    @Query("select * from BranchwiseStock where BranchCode = :branchcode  and prdCode NOT IN(select prdCode from  PurchaseOrderApproval where distCode= :distrCode ) ")
    List<BranchwiseStockTable> getAddProduct(String branchcode,String distrCode);

    @Query("update RetailerApproval set upload='Y' where rtrCode= :retcode and distCode = :distcode")
    void uploadRetStatus(String retcode,String distcode );

    /**
     * Sync source: retailer rows that have been decided (APPROVED or REJECTED) but not yet sent;
     * PENDING rows and rows flagged 'Y' are excluded.
     */
    @Query("SELECT * from RetailerApproval where userCode = :userCode  and upload = 'N' and (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')")
    List<RetailerApprovalTable> getSyncRetailerApproved(String userCode);

    @Query("SELECT  * from ClaimApproval where userCode = :userCode  and upload = 'N' and  (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')")
    List<ClaimApprovalTable> getSyncClaimApproved(String userCode);

    @Query("SELECT  * from PurchaseOrderApproval where userCode = :userCode  and upload = 'N' and  (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')")
    List<PurchaseOrderApprovalTable> getSyncPOApproved(String userCode);

    /**
     * Counts distributors, not rows: two pending orders for one distCode count as 1.
     */
    @Query("SELECT count(distinct (distCode)) from PurchaseOrderApproval where approvalStatus = 'PENDING'")
    String getPOApproval();


    /**
     * Like updateRetaier, filters only on rtrCode. Arguments go to shifted columns:
     * subChannelCode into groupCode, subChannelName into groupName, groupCode into classCode.
     */
    @Query("update RetailerApproval set subChannelCode=:channelCode ,subChannelName=:channelName ,groupCode=:subChannelCode," +
            "groupName=:subChannelName,classCode=:groupCode where rtrCode=:rtrCode")
    void updateRetaiers(String channelCode, String channelName, String subChannelCode, String subChannelName, String groupCode, String rtrCode);
}
