/*
 * Declares the Room queries on PriceListTable: distinct price columns for all products or for one
 * product name, each sorted by ProductCode, a bulk insert, one row per distributor name, and a
 * delete that clears the table.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.PriceListTable;

import java.util.List;

@Dao
public interface PriceListDAO {

    /**
     * distinct merges rows whose ten selected price columns are equal even when they differ in
     * columns left out of the select.
     */
    @Query("select distinct LSP,MRP,ProductCode,ProductName,PurRate,PurTaxPer,RetailerMarginPercentage,SellRateAfterVAT,SellRateBeforeVAT,wdMarginPercentage from PriceListTable order by ProductCode ASC")
    List<PriceListTable> getPriceList();

    @Query("select distinct LSP,MRP,ProductCode,ProductName,PurRate,PurTaxPer,RetailerMarginPercentage,SellRateAfterVAT,SellRateBeforeVAT,wdMarginPercentage from PriceListTable where ProductName = :strPrdName order by ProductCode ASC")
    List<PriceListTable> getPriceListByName(String strPrdName);

    @Insert
    void insertPriceList(List<PriceListTable> priceList);

    /**
     * Yields one row per DistName; SQLite picks which row of each group supplies the other
     * columns.
     */
    @Query("select * from PriceListTable group by DistName order by DistName")
    List<PriceListTable> getPriceListDist();

    @Query("delete from PriceListTable")
    void deletePriceList();

}
