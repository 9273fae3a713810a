package com.brabeza.steelj;

import java.util.EnumSet;

import net.sf.mpxj.TaskMode;

/**
 * SteelJTaskMode: This is an enumerator object to indicate the mode of a task: whether
 * it is manually or automatically scheduled.
 */
public enum SteelJTaskMode
{
  MANUALLY_SCHEDULED(TaskMode.MANUALLY_SCHEDULED.getValue()),
  AUTO_SCHEDULED(TaskMode.AUTO_SCHEDULED.getValue());

  private int m_value = TaskMode.MANUALLY_SCHEDULED.getValue();

  private static final SteelJTaskMode[] TYPE_VALUES = new SteelJTaskMode[2];

  SteelJTaskMode(int value)
  {
    m_value = value;
  }

  public int getValue()
  {
    return m_value;
  }

  static
  {
    // The table is indexed directly by MPXJ value, so both values must be 0 or 1 or class loading
    // fails.
    for (SteelJTaskMode type : EnumSet.range(MANUALLY_SCHEDULED, AUTO_SCHEDULED))
    {
      TYPE_VALUES[type.getValue()] = type;
    }
  }

  public static SteelJTaskMode getInstance(int value)
  {
    // Out-of-range values fall back to manually scheduled instead of throwing.
    if (value < 0 || value >= TYPE_VALUES.length)
    {
      value = MANUALLY_SCHEDULED.getValue();
    }

    return (TYPE_VALUES[value]);
  }

}
