package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "DMSUsageReportLastFourDays")
public class DMSUsageReportLastFourDaysTable {

    /**
     * Boxed Integer, so a new object can carry null here; Room then lets SQLite assign the key on
     * insert, and rows read back by a query arrive with it filled in.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Both dates are plain text, so a range comparison in SQL works character by character. It
     * matches date order only when the stored format puts the year first and uses fixed-width
     * parts.
     */
    @ColumnInfo(name = "fromDate")
    private String fromDate;

    @ColumnInfo(name = "toDate")
    private String toDate;

    @ColumnInfo(name = "DistCode")
    private String distCode;

    @ColumnInfo(name = "DistName")
    private String distName;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * These capitalized fields map to columns of the same spelling. SQLite matches column names
     * without regard to case, so a query may write LastInvoiceNumber or lastinvoicenumber.
     */
    @ColumnInfo(name = "LastInvoiceNumber")
    private String LastInvoiceNumber;

    @ColumnInfo(name = "LastInvoiceDate")
    private String LastInvoiceDate;

    @ColumnInfo(name = "ImplementationDate")
    private String ImplementationDate;

    @ColumnInfo(name = "LastsyncDate")
    private String LastsyncDate;

    /**
     * Holds a day count as text. Sorting or filtering on it numerically in SQL needs a CAST,
     * otherwise '10' sorts before '9'.
     */
    @ColumnInfo(name = "PendingTransactionInDays")
    private String PendingTransactionInDays;

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLastInvoiceDate() {
        return LastInvoiceDate;
    }

    public void setLastInvoiceDate(String lastInvoiceDate) {
        LastInvoiceDate = lastInvoiceDate;
    }

    public String getLastInvoiceNumber() {
        return LastInvoiceNumber;
    }

    public void setLastInvoiceNumber(String lastInvoiceNumber) {
        LastInvoiceNumber = lastInvoiceNumber;
    }

    public String getImplementationDate() {
        return ImplementationDate;
    }

    public void setImplementationDate(String implementationDate) {
        ImplementationDate = implementationDate;
    }

    public String getLastsyncDate() {
        return LastsyncDate;
    }

    public void setLastsyncDate(String lastsyncDate) {
        LastsyncDate = lastsyncDate;
    }

    public String getPendingTransactionInDays() {
        return PendingTransactionInDays;
    }

    public void setPendingTransactionInDays(String pendingTransactionInDays) {
        PendingTransactionInDays = pendingTransactionInDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
