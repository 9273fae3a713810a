/*
 * Builds a CONTAINS criterion on resource names with the caller's string; unlike most criteria in
 * this package, it passes false as the last argument.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ResourceNamesContain {
    public static SteelJFilterCriteria make(String name) {
        return new SteelJFilterCriteria(SteelJColumn.RESOURCE_NAMES_VALUE,
                SteelJOperator.CONTAINS, name, null, false);
    }
}
