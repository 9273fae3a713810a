/*
 * Mirrors MPXJ task types as an enum and maps their integer codes back to constants through a
 * code-indexed lookup table.
 */
package com.brabeza.steelj;

import java.util.EnumSet;

import net.sf.mpxj.TaskType;

public enum SteelJTaskType
{
	FIXED_UNITS     (TaskType.FIXED_UNITS   .getValue()),
	FIXED_DURATION  (TaskType.FIXED_DURATION.getValue()),
	FIXED_WORK      (TaskType.FIXED_WORK    .getValue());

	private int m_value                          = TaskType.FIXED_UNITS.getValue();

	private static final SteelJTaskType[] TYPE_VALUES;
	static
	{
		TYPE_VALUES = new SteelJTaskType[3];    //  one entry per enum constant
		for (SteelJTaskType e : EnumSet.range(FIXED_UNITS, FIXED_WORK))
		{
			// Indexed by the MPXJ code, so each code must be distinct and within 0 to 2.
			TYPE_VALUES[e.getValue()] = e;
		}
	}

	SteelJTaskType(int value)
	{
		m_value = value;
	}

	public static SteelJTaskType getInstance(int type)
	{
		//  Not a valid task type, return fixed_work
		if (type < 0 || type >= TYPE_VALUES.length)
		{
			// For example, codes -1 or 3 both yield FIXED_WORK.
			type = FIXED_WORK.getValue();
		}
		return (TYPE_VALUES[type]);
	}

	public int getValue()
	{
		return m_value;
	}
}
