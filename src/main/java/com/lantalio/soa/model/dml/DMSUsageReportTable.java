package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "DMSUsageReport")
public class DMSUsageReportTable {

    /**
     * Nullable key: leaving it null on a new object lets SQLite number the row on insert, while
     * setting it targets an existing row for update or delete.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "fromDate")
    private String fromDate;

    @ColumnInfo(name = "toDate")
    private String toDate;

    /**
     * This table spells distCode and distName in lower camel case, while
     * DMSUsageReportLastFourDays uses DistCode and DistName. Because SQLite compares column names
     * case-insensitively, the same query text works against either table.
     */
    @ColumnInfo(name = "distCode")
    private String distCode;

    @ColumnInfo(name = "distName")
    private String distName;

    /**
     * Each counter column is stored as text with no numeric check. A query that adds them or
     * orders by them must CAST them, since as text '100' sorts before '20'.
     */
    @ColumnInfo(name = "rtrServiced1")
    private String rtrServiced1;

    @ColumnInfo(name = "rtrServiced2")
    private String rtrServiced2;

    @ColumnInfo(name = "rtrServiced3")
    private String rtrServiced3;

    @ColumnInfo(name = "rtrServiced4")
    private String rtrServiced4;

    @ColumnInfo(name = "rtrServiced5")
    private String rtrServiced5;

    @ColumnInfo(name = "rtrServiced30")
    private String rtrServiced30;

    @ColumnInfo(name = "sfaOrder1")
    private String sfaOrder1;

    @ColumnInfo(name = "sfaOrder2")
    private String sfaOrder2;

    @ColumnInfo(name = "totActRtr")
    private String totActRtr;

    /**
     * dmsSDate is stored independently of fromDate and toDate; no constraint in the entity relates
     * it to that range.
     */
    @ColumnInfo(name = "dmsSDate")
    private String dmsSDate;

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

    public String getRtrServiced1() {
        return rtrServiced1;
    }

    public void setRtrServiced1(String rtrServiced1) {
        this.rtrServiced1 = rtrServiced1;
    }

    public String getRtrServiced2() {
        return rtrServiced2;
    }

    public void setRtrServiced2(String rtrServiced2) {
        this.rtrServiced2 = rtrServiced2;
    }

    public String getRtrServiced3() {
        return rtrServiced3;
    }

    public void setRtrServiced3(String rtrServiced3) {
        this.rtrServiced3 = rtrServiced3;
    }

    public String getRtrServiced4() {
        return rtrServiced4;
    }

    public void setRtrServiced4(String rtrServiced4) {
        this.rtrServiced4 = rtrServiced4;
    }

    public String getRtrServiced30() {
        return rtrServiced30;
    }

    public void setRtrServiced30(String rtrServiced30) {
        this.rtrServiced30 = rtrServiced30;
    }

    public String getRtrServiced5() {
        return rtrServiced5;
    }

    public void setRtrServiced5(String rtrServiced5) {
        this.rtrServiced5 = rtrServiced5;
    }

    public String getSfaOrder1() {
        return sfaOrder1;
    }

    public void setSfaOrder1(String sfaOrder1) {
        this.sfaOrder1 = sfaOrder1;
    }

    public String getSfaOrder2() {
        return sfaOrder2;
    }

    public void setSfaOrder2(String sfaOrder2) {
        this.sfaOrder2 = sfaOrder2;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotActRtr() {
        return totActRtr;
    }

    public void setTotActRtr(String totActRtr) {
        this.totActRtr = totActRtr;
    }

    public String getDmsSDate() {
        return dmsSDate;
    }

    public void setDmsSDate(String dmsSDate) {
        this.dmsSDate = dmsSDate;
    }
}
