/*
 * Builds a criterion that compares the actual start column with IS_LESS_THAN_OR_EQUAL_TO against
 * the caller's date, passed on as given without a null check.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class ActualStartLessThanEqualTo {
    public static SteelJFilterCriteria make(Date startDate) {
        return new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, startDate, null, true);
    }
}
