/*
 * Room interface for the InventoryDetailsReport table: a bulk insert and a full delete, plus a
 * distributor list with one row per name and a per-distributor product listing.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.InventoryDetailsReportTable;

import java.util.List;

@Dao
public interface InventoryDetailsReportDAO {

    @Query("delete from InventoryDetailsReport")
    public void deleteInventoryDetailsReport();

    @Insert
    public void insertInventoryDetailsReport(List<InventoryDetailsReportTable> listOfinventoryDetailsReport);


    /**
     * Groups on distName, so two codes sharing one name collapse into a single row.
     */
    @Query("SELECT * From InventoryDetailsReport  GROUP BY distName ORDER BY distName ASC")
    public List<InventoryDetailsReportTable> newLoadDistributor();

    /**
     * An unknown code, or null, returns an empty list.
     */
    @Query(value = "Select id,closingStockValue,distCode,distName,fromDate,toDate,prdCode,prdName,openingStk,purchaseStk,purchaseRtnStk,salesStk,closingStk,salesRtnStk,uomDesc,salSalesValue,purchaseRetValue from InventoryDetailsReport where distCode=  :strDistCode  ORDER BY prdCode ASC")
    List<InventoryDetailsReportTable> getInventryreport(String strDistCode);


}
