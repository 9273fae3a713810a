/*
 * Same column pairing as the strict variant but with IS_GREATER_THAN_OR_EQUAL_TO: finish is
 * compared with the baseline finish column, passed as the sixth argument.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class FinishDateGreaterThanEqualToBaselineFinish {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO,
                null, null, true, SteelJColumn.BASELINE_FINISH_VALUE);
    }
}
