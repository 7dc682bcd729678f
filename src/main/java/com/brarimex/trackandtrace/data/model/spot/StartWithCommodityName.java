/*
 * Orders SelectedCommodity values by commodityName() using String.compareTo, which is
 * case-sensitive lexicographic order.
 */
package com.brarimex.trackandtrace.data.model.spot;

import java.util.Comparator;

public class StartWithCommodityName implements Comparator<SelectedCommodity>
{

        @Override
        public int compare(SelectedCommodity first, SelectedCommodity second)
        {
              return first.commodityName().compareTo(second.commodityName());

        }
}
