/*
 * Builds a criterion that compares the baseline start column with DOES_NOT_EQUAL against null, so
 * both value slots are null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class BaselineStartNotNull {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.BASELINE_START_VALUE, SteelJOperator.DOES_NOT_EQUAL,
                null, null, true);
    }
}
