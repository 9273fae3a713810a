/*
 * Maps each filter operator one-to-one onto the MPXJ TestOperator of the same name, so criteria
 * can carry a SteelJ type while the MPXJ operator stays reachable through getTestOperator and
 * toString.
 */
package com.brabeza.steelj;

import net.sf.mpxj.TestOperator;

/**
 * Wraps an MPXJ TestOperator.
 *
 */
public enum SteelJOperator
{
    
    EQUALS(TestOperator.EQUALS.getValue()),
    DOES_NOT_EQUAL(TestOperator.DOES_NOT_EQUAL.getValue()),
    IS_GREATER_THAN(TestOperator.IS_GREATER_THAN.getValue()),
    IS_GREATER_THAN_OR_EQUAL_TO(TestOperator.IS_GREATER_THAN_OR_EQUAL_TO.getValue()),
    IS_LESS_THAN(TestOperator.IS_LESS_THAN.getValue()),
    IS_LESS_THAN_OR_EQUAL_TO(TestOperator.IS_LESS_THAN_OR_EQUAL_TO.getValue()),
    IS_WITHIN(TestOperator.IS_WITHIN.getValue()),
    IS_NOT_WITHIN(TestOperator.IS_NOT_WITHIN.getValue()),
    CONTAINS(TestOperator.CONTAINS.getValue()),
    DOES_NOT_CONTAIN(TestOperator.DOES_NOT_CONTAIN.getValue()),
    CONTAINS_EXACTLY(TestOperator.CONTAINS_EXACTLY.getValue()),
    IS_ANY_VALUE(TestOperator.IS_ANY_VALUE.getValue());
    
    private TestOperator testOperator = null;
    
    /**
     * The int passed in is read from the matching TestOperator constant, so getInstance here looks
     * that same constant up again by value.
     */
    SteelJOperator(int value)
    {
        this.testOperator = TestOperator.getInstance(value);
    }
    
    TestOperator getTestOperator()
    {
        return testOperator;
    }
 
    public String toString()
    {
        return testOperator.toString();
    }
    
}
