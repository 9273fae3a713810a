package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class TaskIDAnyValue {
    public static SteelJFilterCriteria make() {
        // Both value slots are null, since IS_ANY_VALUE is given nothing to compare.
        return new SteelJFilterCriteria(0, SteelJOperator.IS_ANY_VALUE, null, null, true);
    }
}
