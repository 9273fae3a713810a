/*
 * Builds a DOES_NOT_EQUAL criterion on the percentage work complete column against the boxed
 * Double 100.0, with the second value left null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class PercentageWorkCompleteNot100 {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.PERCENTAGE_WORK_COMPLETE_VALUE,
                SteelJOperator.DOES_NOT_EQUAL, Double.valueOf(100.0), null, true);
    }
}
