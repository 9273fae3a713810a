/*
 * Wraps a library relation together with the SteelJ task it points at, exposing the relation type
 * as an int and that task's IDs. The four constants copy the library's relation type values, so
 * callers can compare them directly with getType.
 */
package com.brabeza.steelj;

import net.sf.mpxj.Relation;
import net.sf.mpxj.RelationType;

public class SteelJRelation
{
  public final static int FINISH_FINISH = RelationType.FINISH_FINISH.getValue();
  public final static int FINISH_START = RelationType.FINISH_START.getValue();
  public final static int START_FINISH = RelationType.START_FINISH.getValue();
  public final static int START_START = RelationType.START_START.getValue();
  
  Relation mpxjRelation = null;
  SteelJTask steeljTask = null;
  
  SteelJRelation(Relation mpxjRelation, SteelJTask steeljTask)
  {
    this.mpxjRelation = mpxjRelation;
    this.steeljTask = steeljTask;
  }
  
  public SteelJTask getSteeljTask()
  {
    return steeljTask;
  }
  
  /**
   * The value is unboxed, so a task with no ID throws NullPointerException here.
   */
  public int getTaskIDValue()
  {
    return (Integer) steeljTask.get(SteelJColumn.TASK_ID_VALUE);
  }

  public int getTaskUniqueIDValue()
  {
    return steeljTask.getUniqueId();
  }
  
  public int getType()
  {
    // Returns the library's numeric code, which matches one of the four constants above.
    return mpxjRelation.getType().getValue();
  }

}
