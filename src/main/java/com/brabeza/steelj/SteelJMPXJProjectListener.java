package com.brabeza.steelj;

import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.Relation;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.Task;
import net.sf.mpxj.listener.ProjectListener;

/**
 * <p>SteelJ MPXJ Project Listener; passes MPXJ read and write events on to the SteelJFile.</p>
 */


public class SteelJMPXJProjectListener implements ProjectListener
{
    //*****************************************************************
    // Variable Declarations
    //*****************************************************************
    int taskCount = 0;

    int resourceCount = 0;

    SteelJFile steeljFile = null;

    //*****************************************************************
    // Constructor
    //*****************************************************************
    public SteelJMPXJProjectListener(SteelJFile steeljFile)
    {
        // steeljFile must be non-null, since every callback dereferences it without a check.
        this.steeljFile = steeljFile;
    }

    //*****************************************************************
    // ProjectListener methods
    //*****************************************************************
    /**
     * Used to advise the listener that a task has been read.
     *
     * @param task new Task object
     */
    public void taskRead(Task task)
    {
        // Every callback forwards the MPXJ object unchanged. The boolean is the only read/write
        // marker: false for read, true for written.
        steeljFile.notifyProjectListeners(task, false);
    }

    /**
     * Used to advise the listener that a task has been written.
     *
     * @param task new Task object
     */
    public void taskWritten(Task task)
    {
        // Keep true for every written callback. It is the only sign of direction that
        // notifyProjectListeners receives.
        steeljFile.notifyProjectListeners(task, true);
    }

    /**
     * Used to advise the listener that a resource has been read.
     *
     * @param resource new Resource object
     */
    public void resourceRead(Resource resource)
    {
        steeljFile.notifyProjectListeners(resource, false);
    }

    /**
     * Used to advise the listener that a resource has been written.
     *
     * @param resource new Resource object
     */
    public void resourceWritten(Resource resource)
    {
        steeljFile.notifyProjectListeners(resource, true);
    }

    /**
     * Used to advise the listener that a calendar has been read.
     *
     * @param calendar new ProjectCalendar object
     */
    public void calendarRead(ProjectCalendar calendar)
    {
        steeljFile.notifyProjectListeners(calendar, false);
    }

    /**
     * Used to advise the listener that a calendar has been written.
     *
     * @param calendar new ProjectCalendar object
     */
    public void calendarWritten(ProjectCalendar calendar)
    {
        steeljFile.notifyProjectListeners(calendar, true);
    }

    /**
     * Used to advise the listener that a resource assignment has been read.
     *
     * @param assignment new ResourceAssignment object
     */
    public void assignmentRead(ResourceAssignment assignment)
    {
        steeljFile.notifyProjectListeners(assignment, false);
    }

    /**
     * Used to advise the listener that a resource assignment has been written.
     *
     * @param assignment new ResourceAssignment object
     */
    public void assignmentWritten(ResourceAssignment assignment)
    {
        steeljFile.notifyProjectListeners(assignment, true);
    }

    /**
     * Used to advise the listener that a relation has been read.
     *
     * @param relation new Relation object
     */
    public void relationRead(Relation relation)
    {
        steeljFile.notifyProjectListeners(relation, false);
    }

    /**
     * Used to advise the listener that a relation has been written.
     *
     * @param relation new Relation object
     */
    public void relationWritten(Relation relation)
    {
        steeljFile.notifyProjectListeners(relation, true);
    }
}
