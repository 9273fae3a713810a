package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class DeadlineNotNull {
    public static SteelJFilterCriteria make() {
        // Null value with DOES_NOT_EQUAL, like the other NotNull criteria here.
        return new SteelJFilterCriteria(49, SteelJOperator.DOES_NOT_EQUAL, null, null, true);
    }
}
