/*
 * Holds one resource's share of a task, copied from a library assignment: units, dates, work, cost
 * and the work contour. Timephased planned and actual work is converted only for contoured
 * assignments. The resource and the task are attached later through setResource and setTask. Each
 * of those calls recomputes actualSegmentMinutes, which stays zero until the resource, its
 * calendar, the task and both dates are present, so the two setters may be called in either order.
 */
package com.brabeza.steelj;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.TimephasedWork;
import net.sf.mpxj.WorkContour;

/**
 * SteelJResourceAssignment: Assignments are used to indicate that a resource has
 * been assigned to a task. The assigned resource is accessed using the
 * getResource method.
 *
 */
public class SteelJResourceAssignment
{

  /**
   * Fraction constants used by AVERAGES below; the float literals are widened to double.
   */
  private static final double ONE_HUNDRED_PERCENT = 1;
  private static final double EIGHTY_PERCENT = 0.8f;
  private static final double SEVENTY_FIVE_PERCENT = 0.75f;
  private static final double SEVENTY_PERCENT = 0.7f;
  private static final double SIXTY_PERCENT = 0.6f;
  private static final double FIFTY_PERCENT = 0.5f;
  private static final double FORTY_PERCENT = 0.4f;
  private static final double TWENTY_FIVE_PERCENT = 0.25f;
  private static final double TWENTY_PERCENT = 0.2f;
  private static final double FIFTEEN_PERCENT = 0.15f;
  private static final double TEN_PERCENT = 0.1f;

  /**
   * Reference indicating average work contour factors, indexed by work contour value.
   */
  public static final double[] AVERAGES =
  { ONE_HUNDRED_PERCENT, SIXTY_PERCENT, SIXTY_PERCENT, FIFTY_PERCENT,
      FIFTY_PERCENT, FIFTY_PERCENT, FIFTY_PERCENT, SEVENTY_PERCENT, FIFTY_PERCENT };

  SteelJResource resource = null;

  SteelJTask task = null;
  
  SteelJFile m_SteelJFile = null;

  double unitsValue = 0.0;

  Date start = null;

  Date finish = null;

  int workContour = 0;

  SteelJDuration work = null;

  Double cost = null;

  private LinkedList<SteelJTimephasedResourceAssignment> m_timephasedPlanned = null;

  private LinkedList<SteelJTimephasedResourceAssignment> m_timephasedComplete = null;

  double actualSegmentMinutes = 0;

  /**
   * Number of equal parts the remaining minutes are split into; 600 minutes gives 60 minutes per
   * segment.
   */
  private static final int SEGMENTS = 10;

  /**
   * The constructor takes in a reference to the MPXJ ResourceAssignment object
   * from which it derives its other values.  The Resource and Task references
   * should be set once the SteelJ objects are established using setResource and
   * setTask, respectively.
   * 
   * @param mpxjResAssignment
   * @param steeljFile 
   */
  public SteelJResourceAssignment(ResourceAssignment mpxjResAssignment, SteelJFile steeljFile)
  {
    m_SteelJFile = steeljFile;
    
    // getUnits is unboxed directly, so a source assignment without units throws
    // NullPointerException here.
    unitsValue = mpxjResAssignment.getUnits().doubleValue();
    
    start = mpxjResAssignment.getStart();
    finish = mpxjResAssignment.getFinish();

    WorkContour mpxjWorkContour = mpxjResAssignment.getWorkContour();
    // A missing contour is stored as 0, which selects the first AVERAGES entry, a factor of 1.
    workContour = null == mpxjWorkContour ? 0 : mpxjWorkContour.getValue();
    
    work = new SteelJDuration(mpxjResAssignment.getWork(), steeljFile);
    
    Number nCost = mpxjResAssignment.getCost();
    // A missing cost is treated as 0.0, so getCost never returns null.
    if (nCost == null)
      nCost = 0.0;
    cost = nCost.doubleValue();

    // only this work contour carries timephased data
    if (workContour == WorkContour.CONTOURED.getValue())
    {
      // Each list stays null unless the source holds slices; see the two setters.
      setTimephasedPlanned(mpxjResAssignment);
      setTimephasedComplete(mpxjResAssignment);
    }
  }

  public SteelJResource getResource()
  {
    return resource;
  }

  public SteelJTask getTask()
  {
    return task;
  }

  public double getUnitsValue()
  {
    return unitsValue;
  }

  public Date getStart()
  {
    return start;
  }

  public Date getFinish()
  {
    return finish;
  }

  public int getWorkContour()
  {
    return workContour;
  }

  public SteelJDuration getWork()
  {
    return work;

  }
  
  public Integer getResourceID()
  {
    // Needs setResource to have been called first; with no resource this throws
    // NullPointerException.
    return resource.getID();
  }
  
  public Integer getResourceUniqueID()
  {
    return resource.getUniqueId();
  }

  public void setTask(SteelJTask task)
  {
    this.task = task;
    computeActualSegmentMinutes();
  }

  public double getActualSegmentMinutes()
  {
    return actualSegmentMinutes;
  }

  private void computeActualSegmentMinutes()
  {
    actualSegmentMinutes = 0;

    // resource may be null if invoked prior to setResource.
    // task might be null if invoked by setResource prior to setTask.
    if (resource == null)
    {
      return;
    }
    SteelJCalendar calendar = resource.getResourceCalendar();
    if (calendar == null)
    {
    	return;
    }
    if (task == null)
    {
    	return;
    }

    // Without both dates no duration can be measured, so the result stays 0.
    if (getStart() == null || getFinish() == null)
    {
      return;
    }

    double actualRemainingMinutes = 0;

    // how much work must be done?
    int workContour = getWorkContour();
    // Work is converted to minutes before the task type picks a formula.
    double mWork = getWork().convertUnits(SteelJTimeUnit.MINUTES).getDuration();

    // The task's type column is cast to SteelJTaskType; a null value makes the switch throw
    // NullPointerException.
    SteelJTaskType type = (SteelJTaskType) task.get(SteelJColumn.TYPE_VALUE);
    switch (type)
    {
      case FIXED_WORK:
        // with fixed work, we just divide by number of segments
        actualRemainingMinutes = mWork;
        break;
      case FIXED_DURATION:
        {
          // Work is scaled by the contour's average factor, which is looked up in the nine-entry
          // AVERAGES table. For example, 1200 minutes with contour 1 gives 1200 × 0.6, about 720,
          // and then about 72 per segment.
          actualRemainingMinutes = mWork * AVERAGES[workContour];
        }
        break;
      default:
        {
          // Any other type uses the calendar's actual duration between the start and finish
          // timestamps instead of the assigned work.
          actualRemainingMinutes = calendar.getActualDuration(getStart().getTime(), getFinish().getTime());
        }
        break;
    }

    // now figure out our actual segment minutes
    actualSegmentMinutes = actualRemainingMinutes / SEGMENTS;
  }

  public void setResource(SteelJResource resource)
  {
    this.resource = resource;
    // Recomputes the value in case the task was already set.
    computeActualSegmentMinutes();
  }

  Double getCost()
  {
    return cost;
  }

  public List<SteelJTimephasedResourceAssignment> getTimephasedPlanned()
  {
    return m_timephasedPlanned;
  }

  private void setTimephasedPlanned(ResourceAssignment rsrcAssignment)
  {
    m_timephasedPlanned = null;
    // Any exception while the slices are read or converted is swallowed, which leaves
    // m_timephasedPlanned null or only partly filled.
    try
    {
      if (rsrcAssignment != null)
      {
        List mpxjTimeSlices = rsrcAssignment.getTimephasedWork();
        int tmpInt = mpxjTimeSlices.size();
        // An empty source list leaves the field null rather than empty.
        if (tmpInt > 0)
        {
          m_timephasedPlanned = new LinkedList<SteelJTimephasedResourceAssignment>();
          Iterator iter = mpxjTimeSlices.iterator();
          while (iter.hasNext())
          {
            TimephasedWork mpxjSlice = (TimephasedWork) iter.next();
            m_timephasedPlanned.add(new SteelJTimephasedResourceAssignment(mpxjSlice, m_SteelJFile));
          }
        }
      }
    }
    catch (Exception e)
    {
      // do nothing.
    }
  }

  public List<SteelJTimephasedResourceAssignment> getTimephasedComplete()
  {
    return m_timephasedComplete;
  }

  private void setTimephasedComplete(ResourceAssignment rsrcAssignment)
  {
    m_timephasedComplete = null;
    // Failures are swallowed here in the same way, and an empty source list also leaves
    // m_timephasedComplete null.
    try
    {
      if (rsrcAssignment != null)
      {
        List mpxjTimeSlices = rsrcAssignment.getTimephasedActualWork();
        int tmpInt = mpxjTimeSlices.size();
        if (tmpInt > 0)
        {
          m_timephasedComplete = new LinkedList<SteelJTimephasedResourceAssignment>();
          Iterator iter = mpxjTimeSlices.iterator();
          while (iter.hasNext())
          {
            TimephasedWork mpxjSlice = (TimephasedWork) iter.next();
            m_timephasedComplete.add(new SteelJTimephasedResourceAssignment(mpxjSlice, m_SteelJFile));
          }
        }
      }
    }
    catch (Exception e)
    {
      // do nothing.
    }
  }
  
  /**
   * Overrides equals.
   * 
   * @param obj
   * @return
   */
  @Override
  public boolean equals(Object obj) {
    boolean isEquals = false;
    if (null != task && null != resource && obj instanceof SteelJResourceAssignment) {
      SteelJResourceAssignment assignment = (SteelJResourceAssignment) obj;
      // Equal only when both sides hold an equal task and an equal resource; an assignment with no
      // task or no resource is never equal, not even to itself.
      isEquals = task.equals(assignment.task);
      if (isEquals) {
        isEquals = resource.equals(assignment.resource);
      }
    }

    return isEquals;
  }

}
