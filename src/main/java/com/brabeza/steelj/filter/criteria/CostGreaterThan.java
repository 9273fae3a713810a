/*
 * Builds an IS_GREATER_THAN criterion on the cost column with the caller's boxed Double threshold,
 * which is passed on unchanged, null included.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public final class CostGreaterThan {
    public static SteelJFilterCriteria make(Double cost) {
        return new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.IS_GREATER_THAN,
                cost, null, true);
    }
}
