/*
 * Builds ActiveTrue plus a two-sided check on one date column, with a lower bound from startDate
 * and an upper bound from finishDate, both applied to the same columnNumber.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.DateColumnGreaterThanEqualTo;
import com.brabeza.steelj.filter.criteria.DateColumnLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class DateColumnInDateRange {


    public static LinkedList<SteelJFilterCriteria> getExpression(int columnNumber, Date startDate, Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(DateColumnGreaterThanEqualTo.make(columnNumber, startDate));
        // Both bounds are inclusive by name; with days 5 and 10, column values 5 and 10 pass both
        // checks, while 11 fails this one.
        expression.add(DateColumnLessThanEqualTo.make(columnNumber, finishDate));
        return expression;
    }


}
