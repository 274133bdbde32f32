package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Headers")
public class HeadersTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * The column names use underscores (table_name, col_name, seq_no) and the field names do not,
     * so SQL must use the column names and Java code the field accessors.
     */
    @ColumnInfo(name = "table_name")
    private String tablename;

    @ColumnInfo(name = "col_name")
    private String colname;

    @ColumnInfo(name = "columnCaption")
    private String columnCaption;

    /**
     * The sequence is stored as text, so ORDER BY seq_no compares strings and puts '10' before '2'
     * unless the query casts it to a number.
     */
    @ColumnInfo(name = "seq_no")
    private String seqno;

    public String getColname() {
        return colname;
    }

    public void setColname(String colname) {
        this.colname = colname;
    }

    public String getColumnCaption() {
        return columnCaption;
    }

    public void setColumnCaption(String columnCaption) {
        this.columnCaption = columnCaption;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }
}
