/*
 * Converts Room table rows for claim, purchase-order and retailer approvals into the objects sent
 * in the sync request. Each method walks its input list in order, creates one new object per row
 * and copies fields across by setter. The output therefore has the same size and order as the
 * input. A null or empty input gives an empty list, never null, so callers can put the result
 * straight into the request.
 */
package com.lantalio.soa.util;

import com.lantalio.soa.model.RetailerApproval;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.servicemodel.ClaimApproval;
import com.lantalio.soa.model.servicemodel.PurchaseOrderApproval;

import java.util.ArrayList;
import java.util.List;

public class UploadUtil {

    private UploadUtil() {
    }

    /**
     * Copies twenty claim fields. The table getters carry a ClmAppr suffix and the service setters
     * do not; approval status maps to setApproveStatus.
     */
    public static List<ClaimApproval> claimUploadApproval(List<ClaimApprovalTable> claimApprovalTable) {
        List<ClaimApproval> clmUplderapproval = new ArrayList<>();
        // All three converters share this guard: a null or empty input skips the loop.
        if (claimApprovalTable != null && !claimApprovalTable.isEmpty()) {
            for (ClaimApprovalTable approval : claimApprovalTable) {
                ClaimApproval clmuplderapr = new ClaimApproval();
                clmuplderapr.setDistCode(approval.getDistCodeClmAppr());
                clmuplderapr.setDistName(approval.getDistNameClmAppr());
                clmuplderapr.setApproveStatus(approval.getApprovalStatusClmAppr());
                clmuplderapr.setApprovedAmount(approval.getApprovedAmountClmAppr());
                clmuplderapr.setApprovedBy(approval.getApprovedByClmAppr());
                clmuplderapr.setApprovedDate(approval.getApprovedDateClmAppr());
                clmuplderapr.setApprovedRemarks(approval.getApprovedRemarksClmAppr());
                clmuplderapr.setClaimAppMode(approval.getClaimAppModeClmAppr());
                clmuplderapr.setClaimAppStatus(approval.getClaimAppStatusClmAppr());
                clmuplderapr.setClaimMonth(approval.getClaimMonthClmAppr());
                // DaySync later marks local claim rows by these two numbers plus the distributor
                // code taken from the reply.
                clmuplderapr.setClaimRefNo(approval.getClaimRefNoClmAppr());
                clmuplderapr.setClaimTopSheetNo(approval.getClaimTopSheetNoClmAppr());
                clmuplderapr.setClaimType(approval.getClaimTypeClmAppr());
                clmuplderapr.setClaimYear(approval.getClaimYearClmAppr());
                clmuplderapr.setDescription(approval.getDescriptionClmAppr());
                clmuplderapr.setLineLevelAppAmount(approval.getLineLevelAppAmountClmAppr());
                clmuplderapr.setLineLevelAppRemarks(approval.getLineLevelAppRemarksClmAppr());
                clmuplderapr.setLineLevelAppStatus(approval.getLineLevelAppStatusClmAppr());
                clmuplderapr.setProfile(approval.getProfileClmAppr());
                clmuplderapr.setTotalClaimAmt(approval.getTotalClaimAmtClmAppr());

                clmUplderapproval.add(clmuplderapr);
            }
        }


        return clmUplderapproval;
    }


    /**
     * Copies sixteen purchase-order line fields. Several rows that share one order number become
     * several entries carrying that same number.
     */
    public static List<PurchaseOrderApproval> uploadPOApproval(List<PurchaseOrderApprovalTable> purchaseOrderApprovalTables) {
        List<PurchaseOrderApproval> purchaseuplderapproval = new ArrayList<>();
        if (purchaseOrderApprovalTables != null && !purchaseOrderApprovalTables.isEmpty()) {
            for (PurchaseOrderApprovalTable approval : purchaseOrderApprovalTables) {
                PurchaseOrderApproval purchaseorderapr = new PurchaseOrderApproval();
                purchaseorderapr.setDistCode(approval.getDistCode());
                purchaseorderapr.setDistName(approval.getDistName());
                purchaseorderapr.setApprovalStatus(approval.getApprovalStatus());
                purchaseorderapr.setApprovedQty(approval.getApprovedQty());
                purchaseorderapr.setBrStockUT(approval.getBrStockUT());
                purchaseorderapr.setBranchStock(approval.getBranchStock());
                // Names differ between the two models here: closing stock goes to setClsStock, and
                // product code and name come from getPrdCode and getPrdName.
                purchaseorderapr.setClsStock(approval.getClosingStk());
                purchaseorderapr.setMtdSalQty(approval.getMtdSalQty());
                purchaseorderapr.setProductClassCode(approval.getProductClassCode());
                purchaseorderapr.setProductClassName(approval.getProductClassName());
                purchaseorderapr.setProductCode(approval.getPrdCode());
                purchaseorderapr.setProductName(approval.getPrdName());
                purchaseorderapr.setPurOrdDate(approval.getPurOrdDate());
                // Order number together with distributor code is the pair DaySync uses to mark
                // purchase-order rows after the reply.
                purchaseorderapr.setPurOrdNo(approval.getPurOrdNo());
                purchaseorderapr.setPurOrdQty(approval.getPurOrdQty());
                purchaseorderapr.setPurOrdUOM(approval.getPurOrdUOM());
                purchaseuplderapproval.add(purchaseorderapr);
            }
        }


        return purchaseuplderapproval;

    }

    /**
     * Copies fifteen retailer fields from the RetAppr-suffixed getters. It returns
     * RetailerApproval from the model package, not from servicemodel like the other two
     * converters.
     */
    public static List<RetailerApproval> uploadRet(List<RetailerApprovalTable> retailerApprovalTables) {
        List<RetailerApproval> ret_Applist = new ArrayList<>();
        if (retailerApprovalTables != null && !retailerApprovalTables.isEmpty()) {
            for (RetailerApprovalTable retailerApprovalTable : retailerApprovalTables) {
                RetailerApproval retailerApproval = new RetailerApproval();
                retailerApproval.setDistCode(retailerApprovalTable.getDistCodeRetAppr());
                retailerApproval.setDistName(retailerApprovalTable.getDistNameRetAppr());
                // Retailer code and distributor code are the pair DaySync uses to mark retailer
                // rows after the reply.
                retailerApproval.setRtrCode(retailerApprovalTable.getRtrCodeRetAppr());
                retailerApproval.setRtrName(retailerApprovalTable.getRtrNameRetAppr());
                retailerApproval.setSubChannelCode(retailerApprovalTable.getSubChannelCodeRetAppr());
                retailerApproval.setSubChannelName(retailerApprovalTable.getSubChannelNameRetAppr());
                retailerApproval.setGroupCode(retailerApprovalTable.getGroupCodeRetAppr());
                retailerApproval.setGroupName(retailerApprovalTable.getGroupNameRetAppr());
                retailerApproval.setClassCode(retailerApprovalTable.getClassCodeRetAppr());
                retailerApproval.setClassName(retailerApprovalTable.getClassNameRetAppr());
                retailerApproval.setTownName(retailerApprovalTable.getTownNameRetAppr());
                // The status and the approval status are copied as two separate fields.
                retailerApproval.setStatus(retailerApprovalTable.getStatusRetAppr());
                retailerApproval.setApoNumber(retailerApprovalTable.getApoNumberRetAppr());
                retailerApproval.setOwnDistributor(retailerApprovalTable.getOwnDistributorRetAppr());
                retailerApproval.setApprovalStatus(retailerApprovalTable.getApprovalStatusRetAppr());
                ret_Applist.add(retailerApproval);
            }
        }

        // A new list is built on each call, so changing it does not affect the input rows.
        return ret_Applist;
    }
}
