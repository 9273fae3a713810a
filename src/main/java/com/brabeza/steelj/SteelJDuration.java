package com.brabeza.steelj;

import java.util.Locale;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

/**
 * <p>SteelJ Duration Class: a duration value together with its time unit.</p>
 */

public class SteelJDuration
{
    //***********************************************************************************************************
    // Constant Declarations
    //***********************************************************************************************************
    private static final String DECIMAL_FORMAT_STRING = "#,###.##";
    /**
     * toString() always formats with this pattern and these separators, whatever the default
     * locale; only the unit text is given the locale.
     */
    private static final SteelJNumberFormat DEFAULT_DECIMAL_FORMAT = new SteelJNumberFormat(DECIMAL_FORMAT_STRING,
                                                                                           '.', ',');

    /**
     * compare() answers from the argument's side: ARG_GREATER_THAN (1) means the argument is
     * larger, the reverse of calling compareTo on this object.
     */
    final static int EQUAL             = 0;
    final static int ARG_GREATER_THAN  = 1; // the argument is greater than this instance
    final static int ARG_LESS_THAN     = -1; // the argument is less than this instance

    //*************************************************************************
    // Variable declarations
    //*************************************************************************
    private String durationString = null;
    /**
     * Amount counted in the unit held in type. It is never normalised, so 1 day and 8 hours stay
     * different values until one is converted.
     */
    private double duration       = 0;
    private SteelJTimeUnit type         = null;
    /**
     * Supplies working minutes per day and per week for conversions. May be null, in which case
     * convertUnits falls back to 8 hour days and 5 day weeks.
     */
    SteelJFile steeljFile                       = null;

    //*************************************************************************
    // Constructors
    //*************************************************************************
    /**
     * Constructor, creates a Duration from an MPXJ Duration.
     * A <code>null</code> duration gives zero hours.
     *
     * @param duration a net.sf.mpxj.Duration object
     */
    public SteelJDuration(Duration duration, SteelJFile steeljFile)
    {
        if (duration != null)
        {
            this.duration = duration.getDuration();
            // The MPXJ unit is mapped by its integer value, so SteelJTimeUnit values must match
            // MPXJ TimeUnit values.
            type = SteelJTimeUnit.getInstance(duration.getUnits());
        }
        else
        {
            this.duration = 0;
            type = SteelJTimeUnit.HOURS;
        }
        this.steeljFile = steeljFile;
    }


    /**
     * Constructor, creates a Duration.
     * when constructing a SteelJDuration with a DateRange the duration will be recorded as hours and changes in
     * DateRange will not change duration or unit.
     *
     * @param dateRange a DateRange object
     */
    public SteelJDuration(DateRange dateRange, SteelJFile steeljFile)
    {
        if (dateRange != null)
        {
            // This is elapsed clock time, not working time. 90 minutes is 5,400,000 ms / 3,600,000
            // = 1.5 hours, and a 24 hour range gives 24, not three 8 hour days. End before start
            // gives a negative value, and both dates must be set.
            duration = (double)(dateRange.getEnd().getTime() - dateRange.getStart().getTime()) / 3600000;
            this.type = SteelJTimeUnit.HOURS;
        }
        else
        {
            this.duration = 0;
            this.type = SteelJTimeUnit.HOURS;

        }
        this.steeljFile = steeljFile;
    }


    /**
     * Constructor, creates a Duration that represents duration as type
     *
     * @param duration the number of time units the Task lasts for
     * @param type     the type of time unit used for measuring the duration (e.g. hours, days, weeks)
     */
    public SteelJDuration(double duration, SteelJTimeUnit type, SteelJFile steelJFile)
    {
        // Neither value is checked. type must be non-null before any conversion, because
        // conversion reads type.getValue().
        this.duration = duration;
        this.type = type;
        this.steeljFile = steelJFile;
    }

    //*************************************************************************
    // Methods
    //*************************************************************************
    /**
     * Sets the <code>SteelJDuration</code>'s String representation.
     *
     * @param durationString a formatted duration string.
     */
    public void setDurationString(String durationString)
    {
        // Stored as given. It is never derived from or updated with the numeric value, and
        // toString() does not use it.
        this.durationString = durationString;
    }


    /**
     * Returns the <code>SteelJDuration</code>'s String representation.
     *
     * @return the string value of this <code>SteelJDuration</code>.
     */
    public String getDurationString()
    {
        return durationString;
    }


    /**
     * Returns the double representation of the duration without units
     *
     * @return duration as a double
     */
    public double getDuration()
    {
        return this.duration;
    }


    /**
     * Returns the unit type of the duration
     *
     * @return the unit type of the duration
     */
    public SteelJTimeUnit getUnits()
    {
        return this.type;
    }


    /**
     * Returns the double representation of the duration in the units provided.
     *
     * @param timeUnit the units to represent the duration in
     *
     * @return duration in units as a double
     */
    double getDuration(SteelJTimeUnit timeUnit)
    {
        double returnVal = 0.0;

        // if the object's timeUnit is the same as the passed timeunit perform no conversions
        if (timeUnit == this.getUnits())
        {
            returnVal = this.duration;
        }
        else
        {
            SteelJDuration dur = new SteelJDuration(this.getDuration(), this.getUnits(), steeljFile);
            dur = dur.convertUnits(timeUnit);
            returnVal = dur.getDuration();
        }
        return returnVal;
    }


    /**
     * Add numeric value (in the SAME units as the durations units).
     *
     * @param value numeric value to add, in the same units as the durations units
     */
    void add(double value)
    {
        // Unlike subtract(SteelJDuration), this does no unit conversion and no clamping at zero,
        // so a negative value lowers the duration.
        this.duration += value;
    }

    /**
     * Add a SteelJDuration to thisDuration's units.
     *
     * @param duration duration to add (in any Unit)
     */
    void add(SteelJDuration duration)
    {
        //*******************************************************************************
        // Only perform conversion or add if value is great than EQUAL
        //*******************************************************************************
        if (duration.getDuration() > 0)
        {
            //***************************************************************************
            // Convert units only if necessary
            //***************************************************************************
            if (duration.getUnits().getValue() != getUnits().getValue())
            {
                // A zero or negative argument is skipped entirely, and a null one throws. The
                // argument is converted with its own file's minutes per day and week, not this
                // one's. Reassigning the parameter leaves the caller's object unchanged.
                duration = duration.convertUnits(SteelJTimeUnit.getInstance(getUnits().getValue()));
            }
            this.duration += duration.getDuration();
        }
    }

    /**
     * Subtract a SteelJDuration from thisDuration's units.
     *
     * @param duration duration to subtract (in any Unit)
     */
    void subtract(SteelJDuration duration)
    {
        //*******************************************************************************
        // Only perform conversion or subtract if value is great than EQUAL
        //*******************************************************************************
        if (duration.getDuration() > 0)
        {
            //***************************************************************************
            // Convert units only if necessary
            //***************************************************************************
            if (duration.getUnits().getValue() != getUnits().getValue())
            {
                // As in add(SteelJDuration), the argument is converted with its own file, and a
                // non-positive argument is ignored.
                duration = duration.convertUnits(SteelJTimeUnit.getInstance(getUnits().getValue()));
            }
            this.duration -= duration.getDuration();

            //***************************************************************************
            // If duration value is less than zero, then set to zero
            //***************************************************************************
            if ( this.duration < 0 )
            {
                // The result floors at zero: 3 hours minus 5 hours leaves 0, not -2.
                this.duration = 0;
            }
        }
    }


    /**
     * Compares this SteelJDuration with the specified value.
     *
     * @param toCompare the other SteelJDuration to compare to
     *
     * @return EQUAL the specified object equals thisDuration;
     *         ARG_GREATER_THAN  specified value (i.e., duration.getDuration())
     *         is greater than thisDuration's duration;
     *         ARG_LESS_THAN     specified value (i.e., duration.getDuration())
     *         is smaller than thisDuration's duration)
     */
    int compare(SteelJDuration toCompare) throws NullPointerException
    {

        if (null != toCompare)
        {
            //*************************************************************
            // Convert toCompare to thisDuration's units
            //*************************************************************
            double dur = toCompare.convertUnits(getUnits()).getDuration();
            // The argument is converted with its own file, then compared by exact double equality,
            // so values that differ only by conversion rounding are not EQUAL.
            double compareTo = this.getDuration();
            int retVal = EQUAL;

            if (dur > compareTo)
                retVal = ARG_GREATER_THAN;
            else if (dur < compareTo)
                retVal = ARG_LESS_THAN;
            return retVal;
        }
        else
        {
            throw new NullPointerException("<toCompare> is <null>!");
        }

    }


    /**
     * <p>Converts this duration to another time unit, using this duration's file for the working
     * minutes per day and per week.</p>
     *
     * @param timeUnitNew time unit to convert to
     *
     * @return a new SteelJDuration in the new time unit
     */
    public SteelJDuration convertUnits(SteelJTimeUnit timeUnitNew)
    {
        // This is a working-time conversion: it uses the file's minutes per day and week, or 8
        // hour days and 5 day weeks when the file is null.
        return convertUnits(timeUnitNew, steeljFile, true);
    }

    /**
     * <p>Converts this duration to another time unit. When <code>boolHoursPerDay</code> is set the working
     * minutes per day and per week are taken from <code>steelJFile</code> (or 8 hour days and 5 day weeks
     * if there is no file); otherwise 24 hour days and 7 day weeks are used.</p>
     *
     * @param timeUnitNew time unit to convert to
     *
     * @return a new SteelJDuration in the new time unit
     */
    public SteelJDuration convertUnits(SteelJTimeUnit timeUnitNew, SteelJFile steelJFile, boolean boolHoursPerDay)
    {
        // Defaults are 480 minutes per day and 2,400 per week for working time, or 1,440 and
        // 10,080 when boolHoursPerDay is false.
        double minutesPerDay = 60 * (boolHoursPerDay ? 8 : 24); // assume 24 hour for tasks with elapsed durations
        double minutesPerWeek = minutesPerDay * (boolHoursPerDay ? 5 : 7); // assume 7 day week for tasks with elapsed durations
        // The file overrides the defaults only for working time. With boolHoursPerDay false, 24
        // hour days and 7 day weeks apply even when a file is given.
        if (null != steelJFile && boolHoursPerDay)
        {
            minutesPerDay = steelJFile.getMinutesPerDay();
            minutesPerWeek = steelJFile.getMinutesPerWeek();
        }

        // Units pass between SteelJTimeUnit and MPXJ TimeUnit by integer value, and 30 is MPXJ's
        // days-per-month argument. The result carries steelJFile, which may differ from this
        // duration's file.
        SteelJDuration steelJDuration = new SteelJDuration(Duration.convertUnits(duration,
                                                     TimeUnit.getInstance(type.getValue()),
                                                     TimeUnit.getInstance(timeUnitNew.getValue()),
                                                     minutesPerDay,
                                                     minutesPerWeek, 30),
                     steelJFile
                 );
        return steelJDuration;
    }

    public String toString()
    {
        // Fixed default pattern, with the JVM default locale used only for the unit text.
        return this.toString(this.DEFAULT_DECIMAL_FORMAT, Locale.getDefault());
    }
    
    String toString(SteelJNumberFormat numberFormat, Locale locale)
    {
        return numberFormat.format(this.duration) + SteelJTimeUnit.format(this.type, locale);
    }

    public SteelJFile getSteelJFile()
    {
        return this.steeljFile;
    }

}
