/*
 * Builds an EQUALS criterion on the percent complete column against the boxed Double 100.0, with
 * the second value left null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public final class PercentComplete100 {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.PERCENT_COMPLETE_VALUE, SteelJOperator.EQUALS,
                Double.valueOf(100.0), null, true);
    }
}
