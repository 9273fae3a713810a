/*
 * Builds a DOES_NOT_EQUAL criterion on the cost column whose comparison value is the boxed Double
 * 0.0, not an Integer.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class CostNotZero {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.DOES_NOT_EQUAL,
                Double.valueOf(0.0), null, true);
    }
}
