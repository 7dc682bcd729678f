/*
 * Orders commodities by commodityName using String.compareTo, which is case-sensitive, so
 * uppercase names sort before lowercase ones; both names must be non-null.
 */
package com.brarimex.trackandtrace.data.model.spot;

import java.util.Comparator;

public class SortByCommodityName implements Comparator<SelectedCommodity> {
    @Override
    public int compare(SelectedCommodity o1, SelectedCommodity o2) {
        return o1.commodityName().compareTo(o2.commodityName());
    }
}
