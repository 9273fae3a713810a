/*
 * Builds an IS_LESS_THAN_OR_EQUAL_TO criterion on the start date column with the caller's date,
 * which is passed on as given without a null check.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class StartDateLessThanEqualTo {
    public static SteelJFilterCriteria make(Date startDate) {
        return new SteelJFilterCriteria(SteelJColumn.START_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, startDate, null, true);
    }

}
