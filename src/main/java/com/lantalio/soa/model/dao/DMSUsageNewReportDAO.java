/*
 * Declares DMSUsageNewReport operations: bulk insert of a list, deleting every row, reading the
 * rows whose WDCode equals a code, and one row per distinct WDName in name order.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.DMSUsageNewReportTable;

import java.util.List;

@Dao
public interface DMSUsageNewReportDAO {
    @Insert
    void insertnewdmsusageReport(List<DMSUsageNewReportTable> dmsusageReportTables);

    @Query("SELECT * From DMSUsageNewReport  GROUP BY WDName ORDER BY WDName ASC")
    List<DMSUsageNewReportTable> newLoadDistributor();

    @Query("delete from DMSUsageNewReport")
    void deletenewdmsusegeReport();

    @Query("Select * from DMSUsageNewReport where WDCode= :code")
    List<DMSUsageNewReportTable> getDMSUsageNewReport(String code);
}
