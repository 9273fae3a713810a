package com.brabeza.steelj;

import java.util.EnumSet;

/**************************************************************************
 * Represent different date formats that can be set in the Microsoft
 * Project UI
 **************************************************************************/
public enum SteelJDateFormat
{
    /**
     * The argument is the index into TYPE_VALUES and must stay 0..21, unique and in declaration
     * order.
     */
    DD_MM_YY_HH_MM (0),
    DD_MM_YY (1),
    DD_MMMMM_YYYY_HH_MM (2),
    DD_MMMMM_YYYY (3),
    DD_MMM_HH_MM (4),
    DD_MMM_YY (5),
    DD_MMMMM (6),
    DD_MMM (7),
    EEE_DD_MM_YY_HH_MM (8),
    EEE_DD_MM_YY (9),
    EEE_DD_MMM_YY (10),
    EEE_HH_MM (11),
    DD_MM (12),
    DD (13),
    HH_MM (14),
    EEE_DD_MMM (15),
    EEE_DD_MM (16),
    EEE_DD (17),
    DD_WWW (18),
    DD_WWW_YY_HH_MM (19),
    DD_MM_YYYY (20),
    YYYY_MM_DD (21);

	/**
	 * Every constant uses the one-argument constructor, so all start as MDY with "/". Enum
	 * constants are single shared instances, so the setters change the order and separator for
	 * every user of that constant.
	 */
	private int dateFormatValue = 1;
	private SteelJDateOrder formatFirst = SteelJDateOrder.MDY;
	private String dateSeparator = "/";

	/**
	 * The size must equal the number of constants, or the static block fails during class
	 * initialisation.
	 */
	private static final SteelJDateFormat[] TYPE_VALUES = new SteelJDateFormat[22]; 
	
	static 
	{ 
		// DD_MM_YY_HH_MM and YYYY_MM_DD must stay the first and last constants for the range to
		// cover every value.
		for (SteelJDateFormat t : EnumSet.range(DD_MM_YY_HH_MM, YYYY_MM_DD))
		{
			TYPE_VALUES[t.getValue()] = t;
		}
	}

	SteelJDateFormat (int value)
	{
		dateFormatValue = value;
	}

	SteelJDateFormat (int value, SteelJDateOrder formatFirst, String dateSeparator)
	{
		dateFormatValue = value;
		this.formatFirst = formatFirst;
		this.dateSeparator = dateSeparator;
	}

	/**************************************************************************
	 * Retrieve an instance of the DateFormat class based on a value
	 * read from an MS Project file.
	 *
	 * @param value value from MS Project file
	 * @return DateFormat instance
	 **************************************************************************/
	public static SteelJDateFormat getInstance(int value)
	{
		SteelJDateFormat format;

		// Values outside the accepted range fall back to DD_MM_YYYY, value 20.
		if (value < 0 || value > YYYY_MM_DD.getValue())
		{
			value = DD_MM_YYYY.getValue();
		}

		format = TYPE_VALUES[value];

		return (format);
	}
	
	/**************************************************************************
	 * Retrieve the integer value used by MS Project to represent this
	 * date format.
	 *
	 * @return date format value
	 **************************************************************************/
	public int getValue()
	{
		return (dateFormatValue);
	}
	
	public void setFormatFirst(SteelJDateOrder formatFirst)
	{
		this.formatFirst = formatFirst;
	}

	public SteelJDateOrder getFormatFirst()
	{
		return formatFirst;
	}

	public void setDateSeparator(String dateSeparator)
	{
		this.dateSeparator = dateSeparator;
	}

	public String getDateSeparator()
	{
		return dateSeparator;
	}

}
