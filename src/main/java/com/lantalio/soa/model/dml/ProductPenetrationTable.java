package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "ProductPenetrationTable")
public class ProductPenetrationTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * FromDate and ToDate are capitalized here, unlike the other report tables. SQLite compares
     * column names without case, so a query written with fromDate still resolves.
     */
    @ColumnInfo(name = "FromDate")
    private String fromDate;

    @ColumnInfo(name = "ToDate")
    private String toDate;

    @ColumnInfo(name = "distCode")
    private String distCode;

    @ColumnInfo(name = "distName")
    private String distName;

    /**
     * rtrChannel and rtrSubChannel are free text with no foreign key declared on the entity, so
     * SQLite does not check their values against any other table on insert.
     */
    @ColumnInfo(name = "rtrChannel")
    private String rtrChannel;

    @ColumnInfo(name = "rtrSubChannel")
    private String rtrSubChannel;

    @ColumnInfo(name = "routeName")
    private String routeName;

    @ColumnInfo(name = "smName")
    private String smName;

    /**
     * regRrtr, noofOutBilled, totBilledProducts and totNonBilledProducts hold counts as text with
     * no constraint between them. Numeric comparisons in SQL need CAST, since as text '9' is
     * greater than '10'.
     */
    @ColumnInfo(name = "regRrtr")
    private String regRrtr;

    @ColumnInfo(name = "noofOutBilled")
    private String noofOutBilled;

    @ColumnInfo(name = "totBilledProducts")
    private String totBilledProducts;

    @ColumnInfo(name = "totNonBilledProducts")
    private String totNonBilledProducts;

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

    public String getNoofOutBilled() {
        return noofOutBilled;
    }

    public void setNoofOutBilled(String noofOutBilled) {
        this.noofOutBilled = noofOutBilled;
    }

    public String getRegRrtr() {
        return regRrtr;
    }

    public void setRegRrtr(String regRrtr) {
        this.regRrtr = regRrtr;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRtrChannel() {
        return rtrChannel;
    }

    public void setRtrChannel(String rtrChannel) {
        this.rtrChannel = rtrChannel;
    }

    public String getRtrSubChannel() {
        return rtrSubChannel;
    }

    public void setRtrSubChannel(String rtrSubChannel) {
        this.rtrSubChannel = rtrSubChannel;
    }

    public String getSmName() {
        return smName;
    }

    public void setSmName(String smName) {
        this.smName = smName;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotBilledProducts() {
        return totBilledProducts;
    }

    public void setTotBilledProducts(String totBilledProducts) {
        this.totBilledProducts = totBilledProducts;
    }

    public String getTotNonBilledProducts() {
        return totNonBilledProducts;
    }

    public void setTotNonBilledProducts(String totNonBilledProducts) {
        this.totNonBilledProducts = totNonBilledProducts;
    }
}
