/*
 * Builds a criterion with DOES_NOT_EQUAL on the constraint type column, using
 * SteelJConstraintType.AS_SOON_AS_POSSIBLE as the only comparison value and null as the second.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJConstraintType;
import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ConstraintNotASAP {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.CONSTRAINT_TYPE_VALUE, SteelJOperator.DOES_NOT_EQUAL,
                SteelJConstraintType.AS_SOON_AS_POSSIBLE, null, true);
    }
}
