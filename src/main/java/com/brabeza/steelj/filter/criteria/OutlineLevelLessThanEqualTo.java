/*
 * Builds an IS_LESS_THAN_OR_EQUAL_TO criterion on outline level, boxing the int argument; for
 * example 2 is passed on as Integer 2.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class OutlineLevelLessThanEqualTo {
    public static SteelJFilterCriteria make(int value) {
        return new SteelJFilterCriteria(SteelJColumn.OUTLINE_LEVEL_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO,
                Integer.valueOf(value), null, true);
    }
}
