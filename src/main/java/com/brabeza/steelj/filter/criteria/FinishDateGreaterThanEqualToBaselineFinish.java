package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class FinishDateGreaterThanEqualToBaselineFinish {
    public static SteelJFilterCriteria make() {
        // Inclusive counterpart of FinishDateGreaterThanBaselineFinish; only the operator differs.
        return new SteelJFilterCriteria(3, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO,
                null, null, true, 21);
    }
}
