/*
 * Declares the Room queries on the ClaimReports table: clearing it, inserting a batch, and reading
 * claims filtered by distributor code, optionally narrowed by claim group.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.ClaimReportsTable;

import java.util.List;

@Dao
public interface ClaimReportsDAO {

    @Query("delete from claimreports")
    public void deleteClaimreports();

    @Insert
    public void insertClaimReport(List<ClaimReportsTable> claims);

    /**
     * Both filters must match. Results are sorted by top-sheet number, and a null argument
     * compared with = matches no rows.
     */
    @Query("Select id,fromDate,toDate,distCode,distName,claimTopSheetNo,clmRefNo,clmGroup,refClaimAmt,clmAmount,approvedAmount,clmStatus from ClaimReports where distCode= :distCode  and clmGroup= :claimGroup  ORDER BY claimTopSheetNo ASC")
    public List<ClaimReportsTable> getClaim(String distCode,String claimGroup);

    /**
     * Each claim group appears once for the chosen distributor.
     */
    @Query("Select distinct clmGroup from ClaimReports where distCode= :selectedDistr  ORDER BY claimTopSheetNo ASC")
    public List<String> getClaimGroup(String selectedDistr);

    @Query("Select id,fromDate,toDate,distCode,distName,claimTopSheetNo,clmRefNo,clmGroup,refClaimAmt,clmAmount,approvedAmount,clmStatus from ClaimReports where distCode= :distCode  ORDER BY claimTopSheetNo ASC")
    public List<ClaimReportsTable> getClaim(String distCode);

    /**
     * Returns one row per distinct distName, in name order.
     */
    @Query("SELECT * From ClaimReports  GROUP BY distName ORDER BY distName ASC")
    public List<ClaimReportsTable> newLoadDistributor();


}
