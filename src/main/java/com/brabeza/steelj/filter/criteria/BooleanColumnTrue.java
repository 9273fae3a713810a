/*
 * Builds an EQUALS Boolean.TRUE criterion for any column the caller names by its numeric field id.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class BooleanColumnTrue {
    public static SteelJFilterCriteria make(int fieldId) {
        return new SteelJFilterCriteria(fieldId, SteelJOperator.EQUALS, Boolean.TRUE, null, true);
    }
}
