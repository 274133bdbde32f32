/*
 * Result holder that pairs a column name with its display caption. Having no @Entity, it is filled
 * only from query results whose columns are named col_name and columnCaption.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;

public class DMSHeaderView {

    @ColumnInfo(name = "col_name")
    private String colname;
    @ColumnInfo(name = "columnCaption")
    private String columnCaption;

    public String getColname() {
        return colname;
    }

    public String getColumnCaption() {
        return columnCaption;
    }

    public void setColname(String colname) {
        this.colname = colname;
    }

    public void setColumnCaption(String columnCaption) {
        this.columnCaption = columnCaption;
    }
}
