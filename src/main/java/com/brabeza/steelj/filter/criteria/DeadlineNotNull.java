/*
 * Builds a criterion that compares the deadline column with DOES_NOT_EQUAL against null, so both
 * value slots are null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class DeadlineNotNull {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.DEADLINE_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true);
    }
}
