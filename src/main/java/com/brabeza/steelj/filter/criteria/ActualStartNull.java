/*
 * Builds a criterion that compares the actual start column with EQUALS against null, so both value
 * slots are null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public final class ActualStartNull {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.EQUALS, null, null, true);
    }
}
