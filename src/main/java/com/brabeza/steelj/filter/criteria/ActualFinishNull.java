/*
 * Builds a criterion that compares the actual finish column with EQUALS against null, so both
 * value slots are null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ActualFinishNull {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ACTUAL_FINISH_VALUE, SteelJOperator.EQUALS, null, null, true);
    }
}
