/*
 * Builds a new criterion on each call that tests the active column with EQUALS against
 * Boolean.FALSE and leaves the second value null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public final class ActiveFalse {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ACTIVE_VALUE, SteelJOperator.EQUALS,
                Boolean.FALSE, null, true);
    }
}
