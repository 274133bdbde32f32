/*
 * Room data-access contract for productivity figures: list insert, delete-all, and queries by
 * distributor code. Two queries collapse rows per salesman or per route, summing three totals.
 * Another returns one row per distributor name, and one reads day-wise product counts.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.ProductdaywisecountTable;
import com.lantalio.soa.model.dml.ProductivityReportTable;

import java.util.List;

@Dao
public interface ProductivityReportDAO {

    @Insert
    void insertProductivity(List<ProductivityReportTable> productivityReport);

    @Query("delete from ProductivityReport")
    void deleteProductivityreport();

    /**
     * This query reads the Productdaywisecount table, not ProductivityReport, even though it sits
     * in this interface.
     */
    @Query("Select * from Productdaywisecount where distCode= :distCode")
    List<ProductdaywisecountTable> getProductwisecount(String distCode);

    /**
     * Rows for the given distCode are collapsed per smName. Active retailers, billed retailers and
     * gross amount are summed across the group, and the other columns come from one row of it. For
     * example, two rows for one salesman with totActiveRetailer 3 and 4 give one item with 7.
     */
    @Query("Select id,fromDate,toDate,distCode,distName,smName,routeName,totRetailers,totRetailersPlannedCall,totRetailerOrders,totOrderProducts,totOrderValue,totRtrServicedFull,totRtrServicedPartial,totSalesProducts,totSalesValue,sum(totActiveRetailer) as totActiveRetailer,sum(totBilledRetailer) as totBilledRetailer,sum(totGrossAmt) as totGrossAmt from ProductivityReport where distCode= :distCode  group by smName")
    List<ProductivityReportTable> getProductivitysalesman(String distCode);

    @Query("SELECT * From  ProductivityReport GROUP BY distName ORDER BY distName ASC")
    List<ProductivityReportTable> newLoadDistributor();

    @Query("Select id,fromDate,toDate,distCode,distName,smName,routeName,totRetailers,totRetailersPlannedCall,totRetailerOrders,totOrderProducts,totOrderValue,totRtrServicedFull,totRtrServicedPartial,totSalesProducts,totSalesValue,sum(totActiveRetailer) as totActiveRetailer,sum(totBilledRetailer) as totBilledRetailer,sum(totGrossAmt) as totGrossAmt from ProductivityReport where distCode= :distCode  group by routeName")
    List<ProductivityReportTable> getProductivelistroutwise(String distCode);

}
