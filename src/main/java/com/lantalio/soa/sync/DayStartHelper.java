package com.lantalio.soa.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lantalio.soa.model.UserMapping;
import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.RetailerCategoryTable;
import com.lantalio.soa.model.dml.UserMappingTable;
import com.lantalio.soa.model.servicemodel.BranchwiseStock;
import com.lantalio.soa.model.servicemodel.BulletinBoardInfoList;
import com.lantalio.soa.model.servicemodel.ClaimApprovalDetails;
import com.lantalio.soa.model.servicemodel.PurchaseOrderApprovalDetails;
import com.lantalio.soa.model.servicemodel.RetailerApprovalDetails;
import com.lantalio.soa.model.servicemodel.RetailerCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns day-start web service data into database row objects, stamping each row with the saved
 * user code. Each result list is a static field replaced by a new list on every call, so a list
 * returned earlier keeps its old rows.
 */
public class DayStartHelper {
    private DayStartHelper() {

    }

    static String prefsName = "MyPREFERENCES";
    static String userCodeKey = "PREF_USERCODE";

    static ArrayList<RetailerCategoryTable> retailerCategoryTables = new ArrayList<>();
    static ArrayList<UserMappingTable> userMappingTables = new ArrayList<>();
    static ArrayList<RetailerApprovalTable> retailerApprovalTables = new ArrayList<>();
    static ArrayList<PurchaseOrderApprovalTable> purchaseOrderApprovalTables = new ArrayList<>();
    static ArrayList<BranchwiseStockTable> branchwiseStockTables = new ArrayList<>();
    static ArrayList<ClaimApprovalTable> claimApprovalTables = new ArrayList<>();

    /**
     * Returns one row per distinct user, sub-channel, group and class combination; the first
     * occurrence wins. A null input is caught and gives an empty list.
     */
    static ArrayList<RetailerCategoryTable> toRetailerCategoryTables(List<RetailerCategory> retailerCategories, Context context) {
        try {
            // Reset first, so rows from a previous call are never returned again.
            retailerCategoryTables = new ArrayList<>();
            SharedPreferences mSharedPreference = context
                    .getApplicationContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            Set<String> mSet = new HashSet<>();
            for (RetailerCategory retailerCategory : retailerCategories) {
                RetailerCategoryTable retailerCategoryTable = new RetailerCategoryTable();
                retailerCategoryTable.setUserCode(mSharedPreference.getString(userCodeKey, ""));
                retailerCategoryTable.setChannelCode(retailerCategory.getChannelCode());
                retailerCategoryTable.setChannelName(retailerCategory.getChannelName());
                retailerCategoryTable.setSubChannelCode(retailerCategory.getSubChannelCode());
                retailerCategoryTable.setSubChannelName(retailerCategory.getSubChannelName());
                retailerCategoryTable.setGroupCode(retailerCategory.getGroupCode());
                retailerCategoryTable.setGroupName(retailerCategory.getGroupName());
                retailerCategoryTable.setClassCode(retailerCategory.getClassCode());
                retailerCategoryTable.setClassName(retailerCategory.getClassName());
                // The key joins user, sub-channel, group and class codes with a NUL separator.
                // Channel code is not in it, so rows that differ only in channel collapse into one.
                if (mSet.add(mSharedPreference.getString(userCodeKey, "") + "\u0000" +
                        retailerCategory.getSubChannelCode() + "\u0000"
                        + retailerCategory.getGroupCode() + "\u0000" + retailerCategory.getClassCode())) {
                    retailerCategoryTables.add(retailerCategoryTable);
                }

            }
            mSet.clear();
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }

        return retailerCategoryTables;
    }

    /**
     * One row per mapping, with no de-duplication. An exception midway returns the rows built so
     * far; a null input gives an empty list.
     */
    static ArrayList<UserMappingTable> toUserMappingTables(List<UserMapping> userMappings, Context context) {
        try {
            userMappingTables = new ArrayList<>();
            SharedPreferences mSharedPreference = context
                    .getApplicationContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            for (int i = 0; i < userMappings.size(); i++) {
                UserMappingTable userMappingTable = new UserMappingTable();
                userMappingTable.setUserCode(mSharedPreference.getString(userCodeKey, ""));
                userMappingTable.setUserId(mSharedPreference.getString("PREF_USERID", ""));
                userMappingTable.setDistCode(userMappings.get(i).getDistCode());
                userMappingTable.setDistName(userMappings.get(i).getDistName());
                userMappingTable.setBranchCode(userMappings.get(i).getBranchCode());
                userMappingTable.setBranchName(userMappings.get(i).getBranchName());
                userMappingTable.setWdBalDateTime(userMappings.get(i).getWdBalDateTime());
                userMappingTable.setWdBalance(userMappings.get(i).getWdBalance());
                userMappingTables.add(userMappingTable);
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }

        return userMappingTables;
    }

    /**
     * One row per stock entry. If context is null the exception comes before the reset below, so
     * the previous call's list is returned.
     */
    static ArrayList<BranchwiseStockTable> toBranchwiseStockTables(List<BranchwiseStock> branchwiseStocks, Context context) {
        try {
            SharedPreferences mSharedPreference = context
                    .getApplicationContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            branchwiseStockTables = new ArrayList<>();
            for (BranchwiseStock branchwiseStock : branchwiseStocks) {
                BranchwiseStockTable branchwiseStockTable = new BranchwiseStockTable();
                branchwiseStockTable.setUserCode(mSharedPreference.getString(userCodeKey, ""));
                branchwiseStockTable.setBaseUOMCode(branchwiseStock.getBaseUOMCode());
                branchwiseStockTable.setBaseUOMName(branchwiseStock.getBaseUOMName());
                branchwiseStockTable.setBaseUOMQty(branchwiseStock.getBaseUOMQty());
                branchwiseStockTable.setBranchCode(branchwiseStock.getBranchCode());
                branchwiseStockTable.setBranchName(branchwiseStock.getBranchName());
                branchwiseStockTable.setPrdCode(branchwiseStock.getProductCode());
                branchwiseStockTable.setPrdName(branchwiseStock.getProductName());
                branchwiseStockTable.setStockDateTime(branchwiseStock.getStockDateTime());
                branchwiseStockTables.add(branchwiseStockTable);
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }

        return branchwiseStockTables;
    }

    /*Builds purchase order approval rows from the web service response*/
    static ArrayList<PurchaseOrderApprovalTable> toPurchaseOrderApprovalTables(List<PurchaseOrderApprovalDetails> purchaseOrderApprovalDetails, Context context) {
        // No try here: a null list throws to the caller, unlike the converters that catch.
        purchaseOrderApprovalTables = new ArrayList<>();
        SharedPreferences mSharedPreference = context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        for (PurchaseOrderApprovalDetails purchaseOrderApprovalDetail : purchaseOrderApprovalDetails) {
            PurchaseOrderApprovalTable purchaseOrderApprovalTable = new PurchaseOrderApprovalTable();
            purchaseOrderApprovalTable.setUserCode(mSharedPreference.getString(userCodeKey, ""));
            purchaseOrderApprovalTable.setApprovalStatus(purchaseOrderApprovalDetail.getApprovalStatus());
            purchaseOrderApprovalTable.setApprovedQty(purchaseOrderApprovalDetail.getApprovedQty());
            purchaseOrderApprovalTable.setBrStockUT(purchaseOrderApprovalDetail.getBrStockUT());
            purchaseOrderApprovalTable.setBranchStock(purchaseOrderApprovalDetail.getBranchStock());
            // The server's clsStock is stored as closingStk.
            purchaseOrderApprovalTable.setClosingStk(purchaseOrderApprovalDetail.getClsStock());
            purchaseOrderApprovalTable.setDistCode(purchaseOrderApprovalDetail.getDistCode());
            purchaseOrderApprovalTable.setDistName(purchaseOrderApprovalDetail.getDistName());
            purchaseOrderApprovalTable.setMtdSalQty(purchaseOrderApprovalDetail.getMtdSalQty());
            purchaseOrderApprovalTable.setProductClassCode(purchaseOrderApprovalDetail.getProductClassCode());
            purchaseOrderApprovalTable.setProductClassName(purchaseOrderApprovalDetail.getProductClassName());
            purchaseOrderApprovalTable.setPrdCode(purchaseOrderApprovalDetail.getProductCode());
            purchaseOrderApprovalTable.setPrdName(purchaseOrderApprovalDetail.getProductName());
            purchaseOrderApprovalTable.setPurOrdDate(purchaseOrderApprovalDetail.getPurOrdDate());
            purchaseOrderApprovalTable.setPurOrdNo(purchaseOrderApprovalDetail.getPurOrdNo());
            purchaseOrderApprovalTable.setPurOrdQty(purchaseOrderApprovalDetail.getPurOrdQty());
            purchaseOrderApprovalTable.setPurOrdUOM(purchaseOrderApprovalDetail.getPurOrdUOM());
            // Every row starts as "N"; DayCloseHelper later passes accepted orders to
            // uploadPOApprovalStatus by order number and distributor code.
            purchaseOrderApprovalTable.setUpload("N");
            purchaseOrderApprovalTables.add(purchaseOrderApprovalTable);
        }
        return purchaseOrderApprovalTables;
    }

    /*Builds retailer approval rows from the web service response*/
    static ArrayList<RetailerApprovalTable> toRetailerApprovalTables(List<RetailerApprovalDetails> retailerApprovalDetails, Context context) {
        // No try here either; a null input throws to the caller.
        retailerApprovalTables = new ArrayList<>();
        SharedPreferences mSharedPreference = context
                .getApplicationContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        for (RetailerApprovalDetails retailerApprovalDetail : retailerApprovalDetails) {
            RetailerApprovalTable retailerApprovalTable = new RetailerApprovalTable();
            retailerApprovalTable.setUserCodeRetAppr(mSharedPreference.getString(userCodeKey, ""));
            retailerApprovalTable.setDistCodeRetAppr(retailerApprovalDetail.getDistCode());
            retailerApprovalTable.setDistNameRetAppr(retailerApprovalDetail.getDistName());
            retailerApprovalTable.setRtrCodeRetAppr(retailerApprovalDetail.getRtrCode());
            retailerApprovalTable.setRtrNameRetAppr(retailerApprovalDetail.getRtrName());
            retailerApprovalTable.setSubChannelCodeRetAppr(retailerApprovalDetail.getSubChannelCode());
            retailerApprovalTable.setSubChannelNameRetAppr(retailerApprovalDetail.getSubChannelName());
            retailerApprovalTable.setGroupCodeRetAppr(retailerApprovalDetail.getGroupCode());
            retailerApprovalTable.setGroupNameRetAppr(retailerApprovalDetail.getGroupName());
            retailerApprovalTable.setClassCodeRetAppr(retailerApprovalDetail.getClassCode());
            retailerApprovalTable.setClassNameRetAppr(retailerApprovalDetail.getClassName());
            retailerApprovalTable.setTownNameRetAppr(retailerApprovalDetail.getTownName());
            retailerApprovalTable.setStatusRetAppr(retailerApprovalDetail.getStatus());
            retailerApprovalTable.setApoNumberRetAppr(retailerApprovalDetail.getApoNumber());
            retailerApprovalTable.setOwnDistributorRetAppr(retailerApprovalDetail.getOwnDistributor());
            retailerApprovalTable.setApprovalStatusRetAppr(retailerApprovalDetail.getApprovalStatus());
            // Starts as "N"; accepted retailers are later passed to uploadRetStatus by retailer
            // and distributor code.
            retailerApprovalTable.setUploadRetAppr("N");
            retailerApprovalTable.setAddressRetAppr(retailerApprovalDetail.getRtrAddress());
            retailerApprovalTable.setPincodeRetAppr(retailerApprovalDetail.getRtrPinCode());
            retailerApprovalTables.add(retailerApprovalTable);
        }
        return retailerApprovalTables;
    }

    /**
     * An exception midway returns the rows built so far; a null input gives an empty list.
     */
    static ArrayList<ClaimApprovalTable> toClaimApprovalTables(List<ClaimApprovalDetails> claimApprovalDetails, Context context) {
        try {
            claimApprovalTables = new ArrayList<>();
            SharedPreferences mSharedPreference = context
                    .getApplicationContext()
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            for (ClaimApprovalDetails ClaimApprovalDetail : claimApprovalDetails) {
                ClaimApprovalTable ClaimApprovalTable = new ClaimApprovalTable();
                ClaimApprovalTable.setUserCodeClmAppr(mSharedPreference.getString(userCodeKey, ""));
                // The server's approveStatus maps to approvalStatusClmAppr.
                ClaimApprovalTable.setApprovalStatusClmAppr(ClaimApprovalDetail.getApproveStatus());
                ClaimApprovalTable.setApprovedAmountClmAppr(ClaimApprovalDetail.getApprovedAmount());
                ClaimApprovalTable.setApprovedByClmAppr(ClaimApprovalDetail.getApprovedBy());
                ClaimApprovalTable.setApprovedDateClmAppr(ClaimApprovalDetail.getApprovedDate());
                ClaimApprovalTable.setApprovedRemarksClmAppr(ClaimApprovalDetail.getApprovedRemarks());
                ClaimApprovalTable.setClaimAppModeClmAppr(ClaimApprovalDetail.getClaimAppMode());
                ClaimApprovalTable.setClaimAppStatusClmAppr(ClaimApprovalDetail.getClaimAppStatus());
                ClaimApprovalTable.setClaimMonthClmAppr(ClaimApprovalDetail.getClaimMonth());
                ClaimApprovalTable.setClaimRefNoClmAppr(ClaimApprovalDetail.getClaimRefNo());
                ClaimApprovalTable.setClaimTopSheetNoClmAppr(ClaimApprovalDetail.getClaimTopSheetNo());
                ClaimApprovalTable.setClaimTypeClmAppr(ClaimApprovalDetail.getClaimType());
                ClaimApprovalTable.setClaimYearClmAppr(ClaimApprovalDetail.getClaimYear());
                ClaimApprovalTable.setDescriptionClmAppr(ClaimApprovalDetail.getDescription());
                ClaimApprovalTable.setDistCodeClmAppr(ClaimApprovalDetail.getDistCode());
                ClaimApprovalTable.setDistNameClmAppr(ClaimApprovalDetail.getDistName());
                ClaimApprovalTable.setLineLevelAppAmountClmAppr(ClaimApprovalDetail.getLineLevelAppAmount());
                ClaimApprovalTable.setLineLevelAppRemarksClmAppr(ClaimApprovalDetail.getLineLevelAppRemarks());
                ClaimApprovalTable.setLineLevelAppStatusClmAppr(ClaimApprovalDetail.getLineLevelAppStatus());
                ClaimApprovalTable.setProfileClmAppr(ClaimApprovalDetail.getProfile());
                ClaimApprovalTable.setTotalClaimAmtClmAppr(ClaimApprovalDetail.getTotalClaimAmt());
                ClaimApprovalTable.setRefClaimAmtClmAppr(ClaimApprovalDetail.getRefClaimAmt());

                // Starts as "N"; accepted claims later go to uploadWorkStatusClaim by reference
                // number, top sheet number and distributor code.
                ClaimApprovalTable.setUploadClmAppr("N");

                claimApprovalTables.add(ClaimApprovalTable);
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }
        return claimApprovalTables;

    }

    /**
     * One row per message. An exception midway returns the rows built so far; a null input gives
     * an empty list.
     */
    static ArrayList<BulletinBoardInfoListTable> toBulletinBoardInfoListTables(List<BulletinBoardInfoList> messages) {
        ArrayList<BulletinBoardInfoListTable> bulletinBoardInfoListTables = new ArrayList<>();
        try {
            for (BulletinBoardInfoList message : messages) {
                BulletinBoardInfoListTable bulletinBoardInfoListTable = new BulletinBoardInfoListTable();
                bulletinBoardInfoListTable.setAttachement(message.getAttachement());
                bulletinBoardInfoListTable.setDistCode(message.getDistCode());
                bulletinBoardInfoListTable.setExpiryDate(message.getExpiryDate());
                bulletinBoardInfoListTable.setMessageCode(message.getMessageCode());
                bulletinBoardInfoListTable.setMessageDesc(message.getMessageDesc());
                bulletinBoardInfoListTable.setMsgReadFlag(message.getMsgReadFlag());
                bulletinBoardInfoListTable.setSubject(message.getSubject());
                bulletinBoardInfoListTables.add(bulletinBoardInfoListTable);
            }
        } catch (Exception e) {
            Log.d(e.getMessage() + "", "");
        }
        return bulletinBoardInfoListTables;
    }
}
