package com.brabeza.steelj;

import java.util.EnumSet;
import java.util.Locale;

import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.mpx.LocaleData;

/**
 * Supports the TimeUnit enumeration encapsulated within the SteelJ object
 */
public enum SteelJTimeUnit {

    /**
     * The value that reflects the Minutes time unit.
     */
    MINUTES( TimeUnit.MINUTES ),
    /**
     * The value that reflects the Hours time unit.
     */
    HOURS( TimeUnit.HOURS ),
    /**
     * The value that reflects the Days time unit.
     */
    DAYS( TimeUnit.DAYS ),
    /**
     * The value that reflects the Weeks time unit.
     */
    WEEKS( TimeUnit.WEEKS ),

    /**
     * The value that reflects the Months time unit.
     */
    MONTHS( TimeUnit.MONTHS ),

    /**
     * The value that reflects the Years time unit.
     */
    YEARS( TimeUnit.YEARS ),

    /**
     * Value indicating percentage.
     */
    PERCENT( TimeUnit.PERCENT ),

    /**
     * The value that reflects the Elapsed Minutes time unit.
     */
    ELAPSED_MINUTES( TimeUnit.ELAPSED_MINUTES ),

    /**
     * The value that reflects the Elapsed Hours time unit.
     */
    ELAPSED_HOURS( TimeUnit.ELAPSED_HOURS ),

    /**
     * The value that reflects the Elapsed Days time unit.
     */
    ELAPSED_DAYS( TimeUnit.ELAPSED_DAYS ),

    /**
     * The value that reflects the Elapsed Weeks time unit.
     */
    ELAPSED_WEEKS( TimeUnit.ELAPSED_WEEKS ),

    /**
     * The value that reflects the Elapsed Months time unit.
     */
    ELAPSED_MONTHS( TimeUnit.ELAPSED_MONTHS ),

    /**
     * The value that reflects the Elapsed Years time unit.
     */
    ELAPSED_YEARS( TimeUnit.ELAPSED_YEARS ),

    /**
     * Value indicating elapsed percentage.
     */
    ELAPSED_PERCENT( TimeUnit.ELAPSED_PERCENT ),;

    private TimeUnit mpxjTimeUnit;

    public int getValue() { return mpxjTimeUnit.getValue(); }

    /**
     * Returns the numeric MPXJ code, not the constant name; use format for a readable unit.
     */
    @Override
    public String toString() { return ( Integer.toString(mpxjTimeUnit.getValue()) );}

    /**
     * Fourteen slots indexed by the MPXJ value, one per constant, so those values must run from 0
     * to 13. A larger value fails class initialization.
     */
    private static final SteelJTimeUnit[] TYPE_VALUES = new SteelJTimeUnit[ 14 ];

    static
    {
        for ( SteelJTimeUnit e : EnumSet.range( MINUTES,  ELAPSED_PERCENT ) )
        {
            TYPE_VALUES[ e.getValue() ] = e;
        }
    }

    SteelJTimeUnit( TimeUnit mpxjTimeUnit ) {
       this.mpxjTimeUnit = mpxjTimeUnit;
   }

   /**
    * This static method retrieves an instance of this enum
    * matching an MPXJ time unit.
    *
    * @param timeUnit MPXJ enum
    * @return enum instance
    */
    public static SteelJTimeUnit getInstance( TimeUnit timeUnit ) {
        // There is no range check. A value outside 0 to 13 throws ArrayIndexOutOfBoundsException,
        // and a null unit throws NullPointerException.
        return TYPE_VALUES[ timeUnit.getValue() ];
    }

    public static SteelJTimeUnit getInstance( int type ) { return TYPE_VALUES[ type ]; }

    /**
     * This method is called to format an optional
     * duration units value. Note that the "blank" value is
     * returned if the duration units value is out of range.
     *
     * @param timeUnit Duration units value
     * @param locale   user locale
     * @return Formatted duration units object
     */
    static String format( SteelJTimeUnit timeUnit, Locale locale ) {

        int units = timeUnit.getValue();
        String result = "";

        // Any failure while reading the locale data leaves the result as an empty string.
        try {

            String[][] unitNames = LocaleData.getStringArrays( locale, "TIME_UNITS_ARRAY" );

            if( units >= 0 && units < unitNames.length ) {

                // Uses the first name in the row for this unit.
                result = unitNames[ units ][ 0 ];
            }
            else {

                result = "";
            }
        }
        catch( Exception exception ) {

			exception.getMessage();
        }

        return( result );
    }

   TimeUnit getMpxjTimeUnit() {
      return mpxjTimeUnit;
   }
}
