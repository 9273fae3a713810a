/*
 * Compares cost with the baseline cost column instead of a literal: both value slots stay null and
 * that column goes in the sixth argument.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class CostGreaterThanBaselineCost {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.IS_GREATER_THAN,
                null, null, true, SteelJColumn.BASELINE_COST_VALUE);
    }
}
