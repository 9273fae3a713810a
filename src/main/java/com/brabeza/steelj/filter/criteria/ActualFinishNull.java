package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class ActualFinishNull {
    public static SteelJFilterCriteria make() {
        // Passes null as the value, so no date or number is compared.
        return new SteelJFilterCriteria(14, SteelJOperator.EQUALS, null, null, true);
    }
}
