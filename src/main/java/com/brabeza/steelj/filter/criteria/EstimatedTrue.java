/*
 * Builds a new criterion on each call that tests the estimated column with EQUALS against
 * Boolean.TRUE and leaves the second value null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class EstimatedTrue {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ESTIMATED_VALUE, SteelJOperator.EQUALS,
                Boolean.TRUE, null, true);
    }
}
