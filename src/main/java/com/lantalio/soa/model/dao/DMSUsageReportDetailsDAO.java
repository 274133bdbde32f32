/*
 * Declares the Room queries for the DMSUsageReport and Headers tables: batch inserts, full-table
 * deletes, report reads with or without a distributor-code filter, and header captions ordered
 * numerically by seq_no.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.DMSHeaderView;
import com.lantalio.soa.model.dml.DMSUsageReportTable;
import com.lantalio.soa.model.dml.HeadersTable;

import java.util.List;

@Dao
public interface DMSUsageReportDetailsDAO {

    @Insert
    public void insertDmsusageReport(List<DMSUsageReportTable> nestdmsusageReport);

    @Query("Select id,fromDate,toDate,distCode,distName,dmsSDate,rtrServiced1,rtrServiced2,rtrServiced3,rtrServiced30,rtrServiced4,rtrServiced5,sfaOrder1,sfaOrder2,totActRtr from DMSUsageReport")
    List<DMSUsageReportTable> getDmsusegeReport();

    /**
     * A null districode binds NULL, which matches no row, so the result is empty.
     */
    @Query("Select id,fromDate,toDate,distCode,distName,dmsSDate,rtrServiced1,rtrServiced2,rtrServiced3,rtrServiced30,rtrServiced4,rtrServiced5,sfaOrder1,sfaOrder2,totActRtr from DMSUsageReport where distCode= :districode")
    List<DMSUsageReportTable> getDmsusegeReport(String districode);

    @Query("delete  from DMSUsageReport")
    public void deletedmsUsageReport();

    @Insert
    public void insertDmsusageheader(List<HeadersTable> Headersdetails);

    @Query("delete  from Headers")
    public void deletedmsUsageHeader();

    /**
     * Casting seq_no to integer makes the sort numeric, so 10 follows 9 instead of 1.
     */
    @Query("Select columnCaption from Headers order by cast(seq_no  as integer)ASC")
    List<String> getDmsusageheader();

    /**
     * Grouping by col_name keeps one caption per column name, and LIMIT 12 keeps only the first
     * twelve after sorting.
     */
    @Query("Select distinct columnCaption from Headers group by col_name  order by cast(seq_no  as integer)ASC LIMIT 12")
    List<String> getDmsusageColumnCaption();

    @Query("Select  columnCaption,col_name from Headers group by col_name order by cast(seq_no  as integer)ASC LIMIT 12")
    List<DMSHeaderView> getDmsusageColumnCaptionList();

    /**
     * Returns one row per distCode, sorted by distName, with the other columns taken from an
     * unspecified row of each group.
     */
    @Query("SELECT * From DMSUsageReport  GROUP BY distCode ORDER BY distName ASC")
    List<DMSUsageReportTable> newLoadDistributor();
}
