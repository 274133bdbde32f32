/*
 * Lookup contract that returns SalesDetailsTable rows, either for a given retailer code or, in the
 * distributor variant, from just a Context.
 */
package com.lantalio.soa.callback;

import android.content.Context;

import com.lantalio.soa.model.dml.SalesDetailsTable;

import java.util.List;

public interface SalesDetailsInterface {
    List<SalesDetailsTable> getSalesDetails(Context context, String rtrCode);

    List<SalesDetailsTable> getSalesDetailsDistributor(Context context);
}
