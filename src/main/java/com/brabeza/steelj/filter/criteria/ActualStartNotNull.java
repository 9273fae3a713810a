/*
 * Builds a criterion that compares the actual start column with DOES_NOT_EQUAL against a null
 * value, so both value slots stay null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ActualStartNotNull {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true);
    }
}
