/*
 * Builds the same arguments as OutlineLevelLessThanEqualTo.make(1): outline level compared with
 * IS_LESS_THAN_OR_EQUAL_TO against Integer 1, taking no parameters.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class OutlineLevelLessThanEqualToOne {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.OUTLINE_LEVEL_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO,
                Integer.valueOf(1), null, true);
    }
}
