/*
 * Builds an IS_GREATER_THAN_OR_EQUAL_TO criterion on the finish date column with the caller's
 * date, which is passed on as given without a null check.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class FinishDateGreaterThanEqualTo {
    public static SteelJFilterCriteria make(Date finishDate) {
        return new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, finishDate, null, true);
    }
}
