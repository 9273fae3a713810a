package com.brabeza.steelj;

/**
 *  Priority: Contains priority constants and enumerator objects to indicate the priority of a task.
 *  Each value is a multiple of 100 between 100 and 1000.
 *
 */
public class SteelJPriority
{
  public static Integer[] VALUES =     {100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

  /**
   * The default is the fifth entry, 500.
   */
  public final static Integer DEFAULT_PRIORITY = VALUES[4];

  /**
   *  Utility method to retrieve an entry from this class.
   *
   *  @param value existing priority value
   *  @return    priority type
   */
  static Integer getPriorityInteger(int value)
  {
    for (Integer priority : VALUES)
    {
      if (priority.intValue() == value)
        return priority;
    }
    // Values outside the table are returned as given rather than rejected, so callers can get
    // priorities outside 100 to 1000.
    return value;
  }
}
