/*
 * Compares actual work with the baseline work column instead of a literal: both value slots stay
 * null and that column goes in the sixth argument.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ActualWorkGreaterThanBaselineWork {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ACTUAL_WORK_VALUE, SteelJOperator.IS_GREATER_THAN,
                null, null, true, SteelJColumn.BASELINE_WORK_VALUE);
    }
}
