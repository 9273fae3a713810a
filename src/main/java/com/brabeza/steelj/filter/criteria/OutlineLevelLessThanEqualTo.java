package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class OutlineLevelLessThanEqualTo {
    public static SteelJFilterCriteria make(int value) {
        // The value is boxed as an Integer; make(1) builds the same criteria as
        // OutlineLevelLessThanEqualToOne.
        return new SteelJFilterCriteria(8, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO,
                Integer.valueOf(value), null, true);
    }
}
