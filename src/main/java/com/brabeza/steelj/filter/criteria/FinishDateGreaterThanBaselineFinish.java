/*
 * Compares the finish column with IS_GREATER_THAN against the baseline finish column: both value
 * slots stay null and that column is the sixth argument.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class FinishDateGreaterThanBaselineFinish {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN,
                null, null, true, SteelJColumn.BASELINE_FINISH_VALUE);
    }
}
