package com.brabeza.steelj;

import java.util.EnumSet;

import net.sf.mpxj.ConstraintType;

/**************************************************************************
 * Represents the constraint types available in Microsoft Project or MPP8
 **************************************************************************/
public enum SteelJConstraintType 
{
    /**
     * The first argument is the index into TYPE_VALUES, so values must stay 0..7 with no gaps or
     * repeats. A gap would leave a null slot, and a repeat would overwrite an earlier constant.
     */
    AS_SOON_AS_POSSIBLE (0, ConstraintType.AS_SOON_AS_POSSIBLE),
    AS_LATE_AS_POSSIBLE (1, ConstraintType.AS_LATE_AS_POSSIBLE),
    MUST_START_ON (2, ConstraintType.MUST_START_ON),
    MUST_FINISH_ON (3, ConstraintType.MUST_FINISH_ON),
    START_NO_EARLIER_THAN (4, ConstraintType.START_NO_EARLIER_THAN),
    START_NO_LATER_THAN (5, ConstraintType.START_NO_LATER_THAN),
    FINISH_NO_EARLIER_THAN (6, ConstraintType.FINISH_NO_EARLIER_THAN),
    FINISH_NO_LATER_THAN (7, ConstraintType.FINISH_NO_LATER_THAN);


	ConstraintType constraintType = null;
    /**
     * The constructor always replaces this initial value.
     */
    int m_value = ConstraintType.AS_SOON_AS_POSSIBLE.getValue();
    
    /**
     * The size must equal the number of constants, or the static block fails with
     * ArrayIndexOutOfBoundsException during class initialisation.
     */
    private static final SteelJConstraintType[] TYPE_VALUES = new SteelJConstraintType[8]; 
    
    static 
    { 
        // The range follows declaration order, so AS_SOON_AS_POSSIBLE and FINISH_NO_LATER_THAN
        // must stay the first and last constants for every constant to be indexed.
        for (SteelJConstraintType t : EnumSet.range(AS_SOON_AS_POSSIBLE, FINISH_NO_LATER_THAN))
        {
            TYPE_VALUES[t.getValue()] = t;
        }
    }
	

	/**************************************************************************
	 * Retains the internal constraint value and the matching MPXJ constraint
	 *
	 * @param value internal constraint value
	 * @param type constraint instance from the MPXJ library; null defaults
	 *             to "as soon as possible"
	 **************************************************************************/
	SteelJConstraintType(int value, ConstraintType type)
	{
		m_value = value;
		// A null MPXJ constraint is stored as "as soon as possible".
		constraintType = (null != type) ? type : ConstraintType.AS_SOON_AS_POSSIBLE;
	}
	
    /**
	 * Retrieve an instance of the ConstraintType class based on the constraint
	 * value from the MS Project data file. Note that if we receive an invalid
	 * value, we default to an "as soon as possible" constraint.
	 *
	 * @param value constraint value from an MS Project file
	 * @return ConstraintType instance
	 */
    public static SteelJConstraintType getInstance(int value)
    {
	    // Negative and too-large values fall back to index 0.
	    if (value < 0 || value >= TYPE_VALUES.length)
	    {
	    	value = AS_SOON_AS_POSSIBLE.getValue();
	    }
		
    	return TYPE_VALUES[value];
    }
	
	/**
	 * Retrieve the internal value for this constraint type.
	 *
	 * @return constraint type value
	 */
	public int getValue()
	{
		return (m_value);
	}
}
