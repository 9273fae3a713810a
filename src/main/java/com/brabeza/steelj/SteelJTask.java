/*
 * Wraps one MPXJ Task so it can be read column by column and searched. The MPXJ constructor copies
 * and converts part of the task once, such as durations into SteelJDuration, enums into SteelJ
 * types, the outline number, Text1..Text30 and the start, finish and duration text, while get(int)
 * answers a column index from those copies or by reading the MPXJ task at call time. Later calls
 * fill in what needs other tasks: parent and child tasks, resource assignments, successors,
 * predecessors, subproject data and split ranges. The search methods clear and refill
 * searchedColumnsHit with matching column indexes, which getSearchResultsColumns returns. Every
 * instance shares two static members: a unique ID counter and a pool of outline level Integers.
 */
package com.brabeza.steelj;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.TimeUnit;

/**
 * Implements Searchable, so the search methods, getSearchableName, getObjectInColumn and
 * getSearchableType form the contract a search caller works through, and every column they report
 * is an index understood by get(int).
 */
public class SteelJTask implements Searchable {

    /**
     * One static list handed to every task whose MPXJ splits are absent or shorter than three
     * ranges, so all such tasks return the same object from getSplits(); adding to that list would
     * change the result for every one of them.
     */
    private static final List<Date> DEFAULT_LIST = new LinkedList<Date>();

    /**
     * The SteelJDuration fields are each built in the MPXJ constructor from the matching MPXJ
     * duration plus the SteelJFile, and get(int) returns them as they are rather than re-reading
     * MPXJ.
     */
    private SteelJDuration actualDuration = null;
    private SteelJDuration actualOvertimeWork = null;
    private SteelJDuration actualWork = null;
    private SteelJDuration baselineDuration = null;
    private SteelJDuration baselineWork = null;
    private LinkedList<SteelJTask> childTasks = null;
    private SteelJConstraintType constraintType = null;
    private boolean critical = false;
    /**
     * Never filled from MPXJ; only setCost writes it, so the cost column stays null until that
     * call is made.
     */
    private Double cost = null;
    private SteelJDuration duration = null;
    private SteelJDuration duration1 = null;
    private SteelJDuration duration2 = null;
    private SteelJDuration duration3 = null;
    private SteelJDuration duration4 = null;
    private SteelJDuration duration5 = null;
    private SteelJDuration duration6 = null;
    private SteelJDuration duration7 = null;
    private SteelJDuration duration8 = null;
    private SteelJDuration duration9 = null;
    private SteelJDuration duration10 = null;
    private Date finish = null;
    private Date earlyStart = null;
    private Date earlyFinish = null;
    private SteelJAccrueType fixedCostAccrual = null;
    private Integer id = null;
    private SteelJDuration levelingDelay = null;
    private String name = null;
    private SteelJTaskNotes notes = null;
    private Integer outlineLevel = null;
    private String outlineNumber = null;
    private SteelJTask parentTask = null;
    private SteelJRelationList predecessors = null;
    /**
     * Keeps this default when the MPXJ priority lookup in the constructor throws, for example when
     * MPXJ has no priority.
     */
    private Integer priority = SteelJPriority.DEFAULT_PRIORITY;
    private SteelJDuration remainingDuration = null;
    private SteelJDuration remainingOvertimeWork = null;
    private SteelJDuration remainingWork = null;
    private LinkedList<SteelJResourceAssignment> resourceAssignments = null;
    private Date start = null;
    /**
     * Holds unique IDs, not task objects; addSuccessor creates the list on first use and skips
     * repeats, so it is null for a task with no successors.
     */
    private LinkedList<Integer> successors = null;
    private SteelJTaskType type = null;
    private Integer uniqueID = null;
    private String wbs = null;
    private SteelJDuration work = null;
    private SteelJDuration totalSlack = null;
    private SteelJDuration freeSlack = null;
    private SteelJDuration finishSlack = null;
    private SteelJDuration startSlack = null;
    /**
     * Filled from MPXJ current values in the constructor, or empty when that value isn't text;
     * updateDateText can later replace the start and finish text.
     */
    private String startText;
    private String finishText;
    private String durationText;
    private SteelJTaskMode taskMode;
    private boolean active;
    /**
     * Set by the constructor when the MPXJ task has no name and no start; nothing else in this
     * class reads it besides isBlank.
     */
    private boolean m_blank = false;

    /**
     * Supplies unique IDs for tasks whose MPXJ unique ID is null; shared by all instances and
     * post-incremented, so successive such tasks get consecutive negative values starting from
     * Integer.MIN_VALUE / 64, which is -33554432.
     */
    static int tmpUniqueId = Integer.MIN_VALUE / 64;

    /**
     * Snapshot of Text1..Text30 taken in the constructor, with Text n at index n - 1; only
     * hasSearchableName reads it, while get(int) reads text columns from the MPXJ task directly.
     */
    private String[] customTextColumns = new String[30];

    /**
     * The split fields are null until processSplitTasks runs; listMpxjSplits is the raw MPXJ range
     * list from the constructor and the other three are derived from it.
     */
    private List<Date> listSplits = null;
    private List listMpxjSplits = null;
    private List<SteelJDuration> listSplitDurations = null;
    private List<SteelJDateRange> listSplitDateRanges = null;
    private SteelJCalendar resourceCalendar = null;

    /**
     * Only read and written through setGhost and isGhost.
     */
    private boolean m_ghost = false;


    /**
     * Cache for MPXJ external tasks.
     */
    private List<Task> mpxjChildTasks = null;

    /**
     * Created only by the MPXJ constructor; the empty constructor leaves it null, so
     * clearSearchedColumnsHit and every search method that clears it need a task built from MPXJ.
     */
    private Vector<Integer> searchedColumnsHit = null;

    /**
     * Static pool of outline level Integers shared by every task, seeded with 1..10 on the first
     * incrementOutlineLevel call and grown with any new level after that.
     */
    private static LinkedList<Integer> staticIntsForOutlineLevel = new LinkedList<Integer>();

    /**
     * MPXJ Task
     */
    private Task mpxjTask = null;
    /**
     * A non-null value is what marks this task as a linked subproject for isLinkedSubproject and
     * the summary column; only setSubproject assigns it.
     */
    private SubProject subproject = null;

    /**
     * Empty constructor.
     */
    public SteelJTask() {

    }



    /**
     * Constructor for regular processing
     *
     * @param mpxjTask MPXJ Task
     * @param file     File
     */
    public SteelJTask(Task mpxjTask, SteelJFile file) {
        // Kept as a reference so the many columns not copied here are read from the MPXJ task when
        // asked for.
        this.mpxjTask = mpxjTask;
        // Blank means no usable name and no start, for example a null or empty name together with
        // a null start; a named task or one with a start is not blank.
        if ((mpxjTask.getName() == null || mpxjTask.getName().length() == 0) && mpxjTask.getStart() == null) {
            this.setBlank(true);
        }
        this.actualDuration = new SteelJDuration(mpxjTask.getActualDuration(), file);
        this.actualOvertimeWork = new SteelJDuration(mpxjTask.getActualOvertimeWork(), file);
        this.actualWork = new SteelJDuration(mpxjTask.getActualWork(), file);
        this.baselineDuration = new SteelJDuration(mpxjTask.getBaselineDuration(), file);
        // When MPXJ supplies baseline duration text, it replaces the string form of the converted
        // baseline duration; a null text leaves the converted form.
        String baselineDurationText = mpxjTask.getBaselineDurationText();
        if (baselineDurationText != null) {
            this.baselineDuration.setDurationString(baselineDurationText);
        }
        this.baselineWork = new SteelJDuration(mpxjTask.getBaselineWork(), file);
        try {
            // Any exception, such as a null MPXJ constraint type, is swallowed, so constraintType
            // stays null and the constraint type column returns null.
            this.constraintType = SteelJConstraintType.getInstance(mpxjTask.getConstraintType().getValue());
        } catch (Exception e) {

        }
        // getCritical yields a primitive boolean here, stored so it can be written back to the
        // MPXJ task below and returned by the critical column.
        this.critical = mpxjTask.getCritical();

        // Built the same way as the baseline duration: converted first, then its string overridden
        // by MPXJ's duration text when present.
        this.duration = new SteelJDuration(mpxjTask.getDuration(), file);
        String durationText = mpxjTask.getDurationText();
        if(durationText != null) {
            this.duration.setDurationString(durationText);
        }
        // Duration1..Duration10 are converted once here, so later changes to these custom
        // durations on the MPXJ task are not seen by get(int).
        this.duration1 = new SteelJDuration(mpxjTask.getDuration(1), file);
        this.duration2 = new SteelJDuration(mpxjTask.getDuration(2), file);
        this.duration3 = new SteelJDuration(mpxjTask.getDuration(3), file);
        this.duration4 = new SteelJDuration(mpxjTask.getDuration(4), file);
        this.duration5 = new SteelJDuration(mpxjTask.getDuration(5), file);
        this.duration6 = new SteelJDuration(mpxjTask.getDuration(6), file);
        this.duration7 = new SteelJDuration(mpxjTask.getDuration(7), file);
        this.duration8 = new SteelJDuration(mpxjTask.getDuration(8), file);
        this.duration9 = new SteelJDuration(mpxjTask.getDuration(9), file);
        this.duration10 = new SteelJDuration(mpxjTask.getDuration(10), file);
        this.finish = mpxjTask.getFinish();
        this.earlyStart = mpxjTask.getEarlyStart();
        this.earlyFinish = mpxjTask.getEarlyFinish();
        AccrueType accrueType = mpxjTask.getFixedCostAccrual();
        // When MPXJ has no fixed cost accrual the PRORATED value is used, and the file's locale is
        // passed to the lookup.
        this.fixedCostAccrual = SteelJAccrueType.getInstance(null != accrueType ? accrueType.getValue()
                : SteelJAccrueType.PRORATED.getValue(), file.getLocale());
        this.levelingDelay = new SteelJDuration(mpxjTask.getLevelingDelay(), file);
        this.name = mpxjTask.getName();
        // The notes text is wrapped once; get and hasSearchableNotes both read it through this
        // wrapper.
        this.notes = new SteelJTaskNotes(mpxjTask.getNotes());
        this.outlineLevel = mpxjTask.getOutlineLevel();
        String mpxjOutlineNumber = mpxjTask.getOutlineNumber();
        if (mpxjOutlineNumber != null) {
            // A trailing ".0" is removed, so "3.0" becomes "3" and "1.2.0" becomes "1.2"; a
            // missing outline number becomes "1".
            if (mpxjOutlineNumber.endsWith(".0")) {
                mpxjOutlineNumber = mpxjOutlineNumber.substring(0, mpxjOutlineNumber.length() - 2);
            }
        } else {
            mpxjOutlineNumber = "1";
        }
        this.outlineNumber = mpxjOutlineNumber;
        // Written back so the MPXJ task and this wrapper agree on the outline number, just as
        // setOutlineNumber does later.
        mpxjTask.setOutlineNumber(mpxjOutlineNumber);

        this.parentTask = null;
        try {
            // Any exception, such as MPXJ returning no priority, is swallowed and the field keeps
            // SteelJPriority.DEFAULT_PRIORITY.
            this.priority = SteelJPriority.getPriorityInteger(mpxjTask.getPriority().getValue());
        } catch (Exception excp) {

        }
        this.remainingDuration = new SteelJDuration(mpxjTask.getRemainingDuration(), file);
        this.remainingOvertimeWork = new SteelJDuration(mpxjTask.getRemainingOvertimeWork(), file);
        this.remainingWork = new SteelJDuration(mpxjTask.getRemainingWork(), file);
        this.start = mpxjTask.getStart();
        this.type = SteelJTaskType.getInstance(mpxjTask.getType().getValue());
        this.id = mpxjTask.getID();
        this.uniqueID = mpxjTask.getUniqueID();
        // A null MPXJ unique ID takes the next counter value, so two tasks without IDs still get
        // different, negative unique IDs.
        if (uniqueID == null) {
            uniqueID = tmpUniqueId++;
        }
        this.wbs = mpxjTask.getWBS();
        this.work = new SteelJDuration(mpxjTask.getWork(), file);
        this.totalSlack = new SteelJDuration(mpxjTask.getTotalSlack(), file);
        this.freeSlack = new SteelJDuration(mpxjTask.getFreeSlack(), file);

        // Stores the copied critical flag back on the MPXJ task.
        mpxjTask.setCritical(critical);

        Duration mpxjDuration = mpxjTask.getStartSlack();
        if (mpxjDuration != null) {
            // MPXJ start slack is stored with its sign reversed and its units kept, so 2 days
            // becomes -2 days; a null slack stays null and is passed on as null.
            mpxjDuration = Duration.getInstance(mpxjDuration.getDuration() * -1, mpxjDuration.getUnits());
        }
        this.startSlack = new SteelJDuration(mpxjDuration, file);
        // Finish slack gets the same sign reversal as start slack.
        mpxjDuration = mpxjTask.getFinishSlack();
        if (mpxjDuration != null) {
            mpxjDuration = Duration.getInstance(mpxjDuration.getDuration() * -1, mpxjDuration.getUnits());
        }
        this.finishSlack = new SteelJDuration(mpxjDuration, file);

        mpxjTask.setCritical(critical);

        // zero-duration tasks finish on their start date
        if ( start != null && finish != null && duration != null
                && duration.getDuration() == 0
                && finish.compareTo(start) != 0 ) {
            // earlyFinish is reset together with finish because the finish column returns
            // earlyFinish whenever finish is earlier; for a zero-duration task starting at 08:00
            // with finish and early finish at 17:00, both become 08:00 and the column then shows
            // 08:00.
            finish = start;
            earlyFinish = start;
        }

        /**
         * Copy the Custom Columns
         */
        listMpxjSplits = mpxjTask.getSplits();
        // Text n goes to index n - 1, so Text1 lands at index 0 and Text30 at index 29, the layout
        // hasSearchableName relies on.
        this.customTextColumns[0] = mpxjTask.getText(1);
        this.customTextColumns[1] = mpxjTask.getText(2);
        this.customTextColumns[2] = mpxjTask.getText(3);
        this.customTextColumns[3] = mpxjTask.getText(4);
        this.customTextColumns[4] = mpxjTask.getText(5);
        this.customTextColumns[5] = mpxjTask.getText(6);
        this.customTextColumns[6] = mpxjTask.getText(7);
        this.customTextColumns[7] = mpxjTask.getText(8);
        this.customTextColumns[8] = mpxjTask.getText(9);
        this.customTextColumns[9] = mpxjTask.getText(10);
        this.customTextColumns[10] = mpxjTask.getText(11);
        this.customTextColumns[11] = mpxjTask.getText(12);
        this.customTextColumns[12] = mpxjTask.getText(13);
        this.customTextColumns[13] = mpxjTask.getText(14);
        this.customTextColumns[14] = mpxjTask.getText(15);
        this.customTextColumns[15] = mpxjTask.getText(16);
        this.customTextColumns[16] = mpxjTask.getText(17);
        this.customTextColumns[17] = mpxjTask.getText(18);
        this.customTextColumns[18] = mpxjTask.getText(19);
        this.customTextColumns[19] = mpxjTask.getText(20);
        this.customTextColumns[20] = mpxjTask.getText(21);
        this.customTextColumns[21] = mpxjTask.getText(22);
        this.customTextColumns[22] = mpxjTask.getText(23);
        this.customTextColumns[23] = mpxjTask.getText(24);
        this.customTextColumns[24] = mpxjTask.getText(25);
        this.customTextColumns[25] = mpxjTask.getText(26);
        this.customTextColumns[26] = mpxjTask.getText(27);
        this.customTextColumns[27] = mpxjTask.getText(28);
        this.customTextColumns[28] = mpxjTask.getText(29);
        this.customTextColumns[29] = mpxjTask.getText(30);
        // Created here and reused; each search clears it rather than replacing it, so a caller
        // holding the vector from getSearchResultsColumns sees it change on the next search.
        searchedColumnsHit = new Vector<Integer>();
        // Only a String current value is kept as start text; a Date or null gives an empty string,
        // which updateDateText can later fill from the start date.
        Object value = mpxjTask.getCurrentValue(TaskField.START);
        if(null != value && value instanceof String) {
            this.startText = (String)value;
        } else {
            this.startText = "";
        }
        value = mpxjTask.getCurrentValue(TaskField.FINISH);
        if(null != value && value instanceof String) {
            this.finishText = (String)value;
        } else {
            this.finishText = "";
        }
        // Duration text accepts either a String or a Duration, the latter through
        // Duration.toString(); anything else, including null, gives an empty string.
        value = mpxjTask.getCurrentValue(TaskField.DURATION);
        if(null != value && value instanceof String) {
            this.durationText = (String)value;
        } else if(null != value && value instanceof Duration) {
            this.durationText = ((Duration)value).toString();
        } else {
            this.durationText = "";
        }
        // Task mode and active flag are copied from MPXJ and returned by get(int) without further
        // MPXJ reads.
        this.taskMode = SteelJTaskMode.getInstance(mpxjTask.getTaskMode().getValue());
        this.active = mpxjTask.getActive();
    }


    public void setBlank(boolean blank) {
        this.m_blank = blank;
    }
    public boolean isBlank() {
        return this.m_blank;
    }

    public void setGhost(boolean ghost) {
        this.m_ghost = ghost;
    }
    public boolean isGhost() {
        return this.m_ghost;
    }

    /**
     * Builds the split lists. Resource assignments must already be added, because the first
     * assignment's resource calendar is the one used. Without assignments the calendar falls back
     * to the base calendar named "Standard". With fewer than three ranges the task has only one
     * working piece, so listSplits becomes the shared empty list. listSplitDurations and
     * listSplitDateRanges are always replaced by new lists.
     */
    protected void processSplitTasks(SteelJFile file) {
        this.listSplitDurations = new LinkedList<SteelJDuration>();
        this.listSplitDateRanges = new LinkedList<SteelJDateRange>();

        // Splits are processed only for three or more ranges; anything less, including a null
        // list, gets DEFAULT_LIST.
        if ((null != listMpxjSplits) && (listMpxjSplits.size() >= 3)) {
            this.listSplits = new LinkedList<Date>();
            //Resource Assignments
            if (null != resourceAssignments) {

                // Only the first assignment's resource calendar is taken; the others are not
                // consulted.
                ListIterator<SteelJResourceAssignment> it = resourceAssignments.listIterator();

                if (null != it && it.hasNext()) {
                    resourceCalendar = it.next().getResource().getResourceCalendar();
                }

            } //resource assignments null

            // The calendar is a field, so on a repeated call with no assignments a calendar found
            // earlier is kept instead of looking up "Standard" again.
            if (null == resourceCalendar) {
                resourceCalendar = file.getBaseCalendarByName("Standard");
            }

            // When no calendar can be found at all, listSplits stays a new empty list rather than
            // DEFAULT_LIST, and no durations or date ranges are added.
            if (null != resourceCalendar) {
                ListIterator it = listMpxjSplits.listIterator();
                int iLoopCount = 0;
                Date previousDate = this.start;
                while (it.hasNext()) {
                    // The MPXJ split list is raw, so each element is cast to DateRange; a
                    // different element type would throw ClassCastException.
                    DateRange daterange = (DateRange) it.next();
                    // Ranges [work A, gap, work B] give three durations, each the working time of
                    // its range on the resource calendar.
                    listSplitDurations.add(resourceCalendar.getWork(daterange.getStart(), daterange.getEnd()));
                    // every other range is a working part of the split task
                    if (iLoopCount % 2 == 0) {
                        // listSplits becomes [A.start, A.end, B.start, B.end].
                        listSplits.add(daterange.getStart());
                        listSplits.add(daterange.getEnd());
                        // Only even-positioned ranges become SteelJDateRange entries, so three
                        // ranges give three durations but only two date ranges.
                        listSplitDateRanges.add(new SteelJDateRange(daterange.getStart(), daterange.getEnd()));
                    }
                    // Counts every range, gaps included, so the even or odd test above alternates
                    // between working and gap ranges.
                    iLoopCount++;
                }
            }

        } else {
            listSplits = DEFAULT_LIST;
        }
    }

    public SteelJCalendar getResourceCalendar() {
        return resourceCalendar;
    }

    void processPredecessors(SteelJFile file) {
        // Without MPXJ predecessors the field keeps its earlier value, null on a fresh task;
        // otherwise a new relation list replaces it.
        if (null != mpxjTask.getPredecessors()) {
            List mpxjPredecessors = mpxjTask.getPredecessors();
            this.predecessors = new SteelJRelationList(mpxjPredecessors, file);
        }
    }

    public LinkedList<SteelJResourceAssignment> getResourceAssignments() {
        // Returns the live list, null until the first addResourceAssignment call.
        return resourceAssignments;
    }

    //
    // Access Methods
    //

    public String getPrefixedOutlineNumber() {
        // Returns the stored outline number as it is, with no prefix added here.
        return outlineNumber;
    }

    /**
     * Maps a column index to a value. The numbers are shared with callers and with
     * searchedColumnsHit: 1 is the name, 2 the start, 3 the finish, 150..179 are Text1..Text30,
     * and 184 is the notes. Unknown indexes, such as 190, return null. Any
     * NullPointerException during the lookup, for example on a task built by the empty
     * constructor, also gives null.
     */
    public Object get(int column) {

        try {

            switch (column) {
                case SteelJColumn.TASK_ID_VALUE:
                    return id;

                case SteelJColumn.TASK_NAME_VALUE:
                    return name;

                case SteelJColumn.START_DATE_VALUE:
                    return start;

                case SteelJColumn.FINISH_DATE_VALUE:
                    // Finish prefers earlyFinish when finish is null or earlier than earlyFinish;
                    // with finish on day 3 and early finish on day 5 the result is day 5, and with
                    // finish on day 5 and early finish on day 3 it is day 5.
                    if(finish == null) {
                        return earlyFinish;
                    } else if (earlyFinish!= null && finish.before(earlyFinish)) {
                        return earlyFinish;
                    } else {
                        return finish;
                    }

                case SteelJColumn.DURATION_VALUE:
                    return duration;

                case SteelJColumn.PERCENT_COMPLETE_VALUE:
                    // Percent complete is truncated to an int, so 99.9 returns 99; a null MPXJ
                    // value returns null.
                    if (mpxjTask.getPercentageComplete() == null) {
                        return null;
                    } else {
                        return mpxjTask.getPercentageComplete().intValue();
                    }

                case SteelJColumn.RESOURCE_NAMES_VALUE:
                    return mpxjTask.getResourceNames();

                case SteelJColumn.SUMMARY_VALUE:
                    // We consider an external subproject to be a "summary"
                    // task.
                    return this.isLinkedSubproject() || mpxjTask.getSummary();

                case SteelJColumn.OUTLINE_LEVEL_VALUE:
                    return outlineLevel;

                case SteelJColumn.PREDECESSORS_VALUE:
                    return predecessors;

                case SteelJColumn.OUTLINE_NUM_VALUE:
                    return outlineNumber;

                case SteelJColumn.MILESTONE_VALUE:
                    return mpxjTask.getMilestone();

                case SteelJColumn.ACTUAL_COST_VALUE:
                    return mpxjTask.getActualCost();

                case SteelJColumn.ACTUAL_DURATION_VALUE:
                    return actualDuration;

                case SteelJColumn.ACTUAL_FINISH_VALUE:
                    return mpxjTask.getActualFinish();

                case SteelJColumn.ACTUAL_OVERTIME_COST_VALUE:
                    return mpxjTask.getActualOvertimeCost();

                case SteelJColumn.ACTUAL_OVERTIME_WORK_VALUE:
                    return actualOvertimeWork;

                case SteelJColumn.ACTUAL_START_VALUE:
                    return mpxjTask.getActualStart();

                case SteelJColumn.ACTUAL_WORK_VALUE:
                    return actualWork;

                case SteelJColumn.BASELINE_COST_VALUE:
                    return mpxjTask.getBaselineCost();

                case SteelJColumn.BASELINE_DURATION_VALUE:
                    return baselineDuration;

                case SteelJColumn.BASELINE_FINISH_VALUE:
                    return mpxjTask.getBaselineFinish();

                case SteelJColumn.BASELINE_START_VALUE:
                    return mpxjTask.getBaselineStart();

                case SteelJColumn.BASELINE_WORK_VALUE:
                    return baselineWork;

                case SteelJColumn.CONSTRAINT_DATE_VALUE:
                    return mpxjTask.getConstraintDate();

                case SteelJColumn.CONSTRAINT_TYPE_VALUE:
                    return constraintType;

                case SteelJColumn.CONTACT_VALUE:
                    return mpxjTask.getContact();

                case SteelJColumn.COST_VALUE:
                    // Returns the value given to setCost, not an MPXJ cost.
                    return cost;

                case SteelJColumn.COST1_VALUE:
                    return mpxjTask.getCost(1);

                case SteelJColumn.COST2_VALUE:
                    return mpxjTask.getCost(2);

                case SteelJColumn.COST3_VALUE:
                    return mpxjTask.getCost(3);

                case SteelJColumn.COST4_VALUE:
                    return mpxjTask.getCost(4);

                case SteelJColumn.COST5_VALUE:
                    return mpxjTask.getCost(5);

                case SteelJColumn.COST6_VALUE:
                    return mpxjTask.getCost(6);

                case SteelJColumn.COST7_VALUE:
                    return mpxjTask.getCost(7);

                case SteelJColumn.COST8_VALUE:
                    return mpxjTask.getCost(8);

                case SteelJColumn.COST9_VALUE:
                    return mpxjTask.getCost(9);

                case SteelJColumn.COST10_VALUE:
                    return mpxjTask.getCost(10);

                case SteelJColumn.CREATED_VALUE:
                    return mpxjTask.getCreateDate();

                case SteelJColumn.DATE1_VALUE:
                    return mpxjTask.getDate(1);

                case SteelJColumn.DATE2_VALUE:
                    return mpxjTask.getDate(2);

                case SteelJColumn.DATE3_VALUE:
                    return mpxjTask.getDate(3);

                case SteelJColumn.DATE4_VALUE:
                    return mpxjTask.getDate(4);

                case SteelJColumn.DATE5_VALUE:
                    return mpxjTask.getDate(5);

                case SteelJColumn.DATE6_VALUE:
                    return mpxjTask.getDate(6);

                case SteelJColumn.DATE7_VALUE:
                    return mpxjTask.getDate(7);

                case SteelJColumn.DATE8_VALUE:
                    return mpxjTask.getDate(8);

                case SteelJColumn.DATE9_VALUE:
                    return mpxjTask.getDate(9);

                case SteelJColumn.DATE10_VALUE:
                    return mpxjTask.getDate(10);

                case SteelJColumn.DEADLINE_VALUE:
                    return mpxjTask.getDeadline();

                case SteelJColumn.DURATION1_VALUE:
                    return duration1;

                case SteelJColumn.DURATION2_VALUE:
                    return duration2;

                case SteelJColumn.DURATION3_VALUE:
                    return duration3;

                case SteelJColumn.DURATION4_VALUE:
                    return duration4;

                case SteelJColumn.DURATION5_VALUE:
                    return duration5;

                case SteelJColumn.DURATION6_VALUE:
                    return duration6;

                case SteelJColumn.DURATION7_VALUE:
                    return duration7;

                case SteelJColumn.DURATION8_VALUE:
                    return duration8;

                case SteelJColumn.DURATION9_VALUE:
                    return duration9;

                case SteelJColumn.DURATION10_VALUE:
                    return duration10;

                case SteelJColumn.EFFORT_DRIVEN_VALUE:
                    return mpxjTask.getEffortDriven();

                case SteelJColumn.ESTIMATED_VALUE:
                    return mpxjTask.getEstimated();

                case SteelJColumn.FINISH1_VALUE:
                    return mpxjTask.getFinish(1);

                case SteelJColumn.FINISH2_VALUE:
                    return mpxjTask.getFinish(2);

                case SteelJColumn.FINISH3_VALUE:
                    return mpxjTask.getFinish(3);

                case SteelJColumn.FINISH4_VALUE:
                    return mpxjTask.getFinish(4);

                case SteelJColumn.FINISH5_VALUE:
                    return mpxjTask.getFinish(5);

                case SteelJColumn.FINISH6_VALUE:
                    return mpxjTask.getFinish(6);

                case SteelJColumn.FINISH7_VALUE:
                    return mpxjTask.getFinish(7);

                case SteelJColumn.FINISH8_VALUE:
                    return mpxjTask.getFinish(8);

                case SteelJColumn.FINISH9_VALUE:
                    return mpxjTask.getFinish(9);

                case SteelJColumn.FINISH10_VALUE:
                    return mpxjTask.getFinish(10);

                case SteelJColumn.FIXED_COST_VALUE:
                    return mpxjTask.getFixedCost();

                case SteelJColumn.FIXED_COST_ACCRUAL_VALUE:
                    return fixedCostAccrual;

                case SteelJColumn.FLAG1_VALUE:
                    return mpxjTask.getFlag(1);

                case SteelJColumn.FLAG2_VALUE:
                    return mpxjTask.getFlag(2);

                case SteelJColumn.FLAG3_VALUE:
                    return mpxjTask.getFlag(3);

                case SteelJColumn.FLAG4_VALUE:
                    return mpxjTask.getFlag(4);

                case SteelJColumn.FLAG5_VALUE:
                    return mpxjTask.getFlag(5);

                case SteelJColumn.FLAG6_VALUE:
                    return mpxjTask.getFlag(6);

                case SteelJColumn.FLAG7_VALUE:
                    return mpxjTask.getFlag(7);

                case SteelJColumn.FLAG8_VALUE:
                    return mpxjTask.getFlag(8);

                case SteelJColumn.FLAG9_VALUE:
                    return mpxjTask.getFlag(9);

                case SteelJColumn.FLAG10_VALUE:
                    return mpxjTask.getFlag(10);

                case SteelJColumn.FLAG11_VALUE:
                    return mpxjTask.getFlag(11);

                case SteelJColumn.FLAG12_VALUE:
                    return mpxjTask.getFlag(12);

                case SteelJColumn.FLAG13_VALUE:
                    return mpxjTask.getFlag(13);

                case SteelJColumn.FLAG14_VALUE:
                    return mpxjTask.getFlag(14);

                case SteelJColumn.FLAG15_VALUE:
                    return mpxjTask.getFlag(15);

                case SteelJColumn.FLAG16_VALUE:
                    return mpxjTask.getFlag(16);

                case SteelJColumn.FLAG17_VALUE:
                    return mpxjTask.getFlag(17);

                case SteelJColumn.FLAG18_VALUE:
                    return mpxjTask.getFlag(18);

                case SteelJColumn.FLAG19_VALUE:
                    return mpxjTask.getFlag(19);

                case SteelJColumn.FLAG20_VALUE:
                    return mpxjTask.getFlag(20);

                case SteelJColumn.HIDE_BAR_VALUE:
                    return mpxjTask.getHideBar();

                case SteelJColumn.LEVEL_ASSIGNMENTS_VALUE:
                    return mpxjTask.getLevelAssignments();

                case SteelJColumn.LEVELING_CAN_SPLIT_VALUE:
                    return mpxjTask.getLevelingCanSplit();

                case SteelJColumn.LEVELING_DELAY_VALUE:
                    return levelingDelay;

                case SteelJColumn.NUMBER1_VALUE:
                    return mpxjTask.getNumber(1);

                case SteelJColumn.NUMBER2_VALUE:
                    return mpxjTask.getNumber(2);

                case SteelJColumn.NUMBER3_VALUE:
                    return mpxjTask.getNumber(3);

                case SteelJColumn.NUMBER4_VALUE:
                    return mpxjTask.getNumber(4);

                case SteelJColumn.NUMBER5_VALUE:
                    return mpxjTask.getNumber(5);

                case SteelJColumn.NUMBER6_VALUE:
                    return mpxjTask.getNumber(6);

                case SteelJColumn.NUMBER7_VALUE:
                    return mpxjTask.getNumber(7);

                case SteelJColumn.NUMBER8_VALUE:
                    return mpxjTask.getNumber(8);

                case SteelJColumn.NUMBER9_VALUE:
                    return mpxjTask.getNumber(9);

                case SteelJColumn.NUMBER10_VALUE:
                    return mpxjTask.getNumber(10);

                case SteelJColumn.NUMBER11_VALUE:
                    return mpxjTask.getNumber(11);

                case SteelJColumn.NUMBER12_VALUE:
                    return mpxjTask.getNumber(12);

                case SteelJColumn.NUMBER13_VALUE:
                    return mpxjTask.getNumber(13);

                case SteelJColumn.NUMBER14_VALUE:
                    return mpxjTask.getNumber(14);

                case SteelJColumn.NUMBER15_VALUE:
                    return mpxjTask.getNumber(15);

                case SteelJColumn.NUMBER16_VALUE:
                    return mpxjTask.getNumber(16);

                case SteelJColumn.NUMBER17_VALUE:
                    return mpxjTask.getNumber(17);

                case SteelJColumn.NUMBER18_VALUE:
                    return mpxjTask.getNumber(18);

                case SteelJColumn.NUMBER19_VALUE:
                    return mpxjTask.getNumber(19);

                case SteelJColumn.NUMBER20_VALUE:
                    return mpxjTask.getNumber(20);

                case SteelJColumn.OUTLINE_CODE1_VALUE:
                    return mpxjTask.getOutlineCode(1);

                case SteelJColumn.OUTLINE_CODE2_VALUE:
                    return mpxjTask.getOutlineCode(2);

                case SteelJColumn.OUTLINE_CODE3_VALUE:
                    return mpxjTask.getOutlineCode(3);

                case SteelJColumn.OUTLINE_CODE4_VALUE:
                    return mpxjTask.getOutlineCode(4);

                case SteelJColumn.OUTLINE_CODE5_VALUE:
                    return mpxjTask.getOutlineCode(5);

                case SteelJColumn.OUTLINE_CODE6_VALUE:
                    return mpxjTask.getOutlineCode(6);

                case SteelJColumn.OUTLINE_CODE7_VALUE:
                    return mpxjTask.getOutlineCode(7);

                case SteelJColumn.OUTLINE_CODE8_VALUE:
                    return mpxjTask.getOutlineCode(8);

                case SteelJColumn.OUTLINE_CODE9_VALUE:
                    return mpxjTask.getOutlineCode(9);

                case SteelJColumn.OUTLINE_CODE10_VALUE:
                    return mpxjTask.getOutlineCode(10);

                case SteelJColumn.OVERTIME_COST_VALUE:
                    return mpxjTask.getOvertimeCost();

                case SteelJColumn.PERCENTAGE_WORK_COMPLETE_VALUE:
                    if (mpxjTask.getPercentageWorkComplete() == null) {
                        return null;
                    } else {
                        return mpxjTask.getPercentageWorkComplete().intValue();
                    }

                case SteelJColumn.PRELEVELED_FINISH_VALUE:
                    return mpxjTask.getPreleveledFinish();

                case SteelJColumn.PRELEVELED_START_VALUE:
                    return mpxjTask.getPreleveledStart();

                case SteelJColumn.PRIORITY_VALUE:
                    return priority;

                case SteelJColumn.REMAINING_COST_VALUE:
                    return mpxjTask.getRemainingCost();

                case SteelJColumn.REMAINING_DURATION_VALUE:
                    return remainingDuration;

                case SteelJColumn.REMAINING_OVERTIME_COST_VALUE:
                    return mpxjTask.getRemainingOvertimeCost();

                case SteelJColumn.REMAINING_OVERTIME_WORK_VALUE:
                    return remainingOvertimeWork;

                case SteelJColumn.REMAINING_WORK_VALUE:
                    return remainingWork;

                case SteelJColumn.RESUME_VALUE:
                    return mpxjTask.getResume();

                case SteelJColumn.ROLLUP_VALUE:
                    return mpxjTask.getRollup();

                case SteelJColumn.START1_VALUE:
                    return mpxjTask.getStart(1);

                case SteelJColumn.START2_VALUE:
                    return mpxjTask.getStart(2);

                case SteelJColumn.START3_VALUE:
                    return mpxjTask.getStart(3);

                case SteelJColumn.START4_VALUE:
                    return mpxjTask.getStart(4);

                case SteelJColumn.START5_VALUE:
                    return mpxjTask.getStart(5);

                case SteelJColumn.START6_VALUE:
                    return mpxjTask.getStart(6);

                case SteelJColumn.START7_VALUE:
                    return mpxjTask.getStart(7);

                case SteelJColumn.START8_VALUE:
                    return mpxjTask.getStart(8);

                case SteelJColumn.START9_VALUE:
                    return mpxjTask.getStart(9);

                case SteelJColumn.START10_VALUE:
                    return mpxjTask.getStart(10);

                case SteelJColumn.TEXT1_VALUE:
                    // Text columns read the MPXJ task at call time, not the snapshot in
                    // customTextColumns, so a text changed on the MPXJ task after construction
                    // shows here but is not searched by name.
                    return mpxjTask.getText(1);

                case SteelJColumn.TEXT2_VALUE:
                    return mpxjTask.getText(2);

                case SteelJColumn.TEXT3_VALUE:
                    return mpxjTask.getText(3);

                case SteelJColumn.TEXT4_VALUE:
                    return mpxjTask.getText(4);

                case SteelJColumn.TEXT5_VALUE:
                    return mpxjTask.getText(5);

                case SteelJColumn.TEXT6_VALUE:
                    return mpxjTask.getText(6);

                case SteelJColumn.TEXT7_VALUE:
                    return mpxjTask.getText(7);

                case SteelJColumn.TEXT8_VALUE:
                    return mpxjTask.getText(8);

                case SteelJColumn.TEXT9_VALUE:
                    return mpxjTask.getText(9);

                case SteelJColumn.TEXT10_VALUE:
                    return mpxjTask.getText(10);

                case SteelJColumn.TEXT11_VALUE:
                    return mpxjTask.getText(11);

                case SteelJColumn.TEXT12_VALUE:
                    return mpxjTask.getText(12);

                case SteelJColumn.TEXT13_VALUE:
                    return mpxjTask.getText(13);

                case SteelJColumn.TEXT14_VALUE:
                    return mpxjTask.getText(14);

                case SteelJColumn.TEXT15_VALUE:
                    return mpxjTask.getText(15);

                case SteelJColumn.TEXT16_VALUE:
                    return mpxjTask.getText(16);

                case SteelJColumn.TEXT17_VALUE:
                    return mpxjTask.getText(17);

                case SteelJColumn.TEXT18_VALUE:
                    return mpxjTask.getText(18);

                case SteelJColumn.TEXT19_VALUE:
                    return mpxjTask.getText(19);

                case SteelJColumn.TEXT20_VALUE:
                    return mpxjTask.getText(20);

                case SteelJColumn.TEXT21_VALUE:
                    return mpxjTask.getText(21);

                case SteelJColumn.TEXT22_VALUE:
                    return mpxjTask.getText(22);

                case SteelJColumn.TEXT23_VALUE:
                    return mpxjTask.getText(23);

                case SteelJColumn.TEXT24_VALUE:
                    return mpxjTask.getText(24);

                case SteelJColumn.TEXT25_VALUE:
                    return mpxjTask.getText(25);

                case SteelJColumn.TEXT26_VALUE:
                    return mpxjTask.getText(26);

                case SteelJColumn.TEXT27_VALUE:
                    return mpxjTask.getText(27);

                case SteelJColumn.TEXT28_VALUE:
                    return mpxjTask.getText(28);

                case SteelJColumn.TEXT29_VALUE:
                    return mpxjTask.getText(29);

                case SteelJColumn.TEXT30_VALUE:
                    return mpxjTask.getText(30);

                case SteelJColumn.TYPE_VALUE:
                    return type;

                case SteelJColumn.UNIQUE_ID_VALUE:
                    return uniqueID;

                case SteelJColumn.WBS_VALUE:
                    return wbs;

                case SteelJColumn.WORK_VALUE:
                    return work;

                case SteelJColumn.NOTES_VALUE:
                    // A null notes wrapper throws NullPointerException here, which the catch below
                    // turns into null.
                    return notes.getNotes();

                case SteelJColumn.HYPERLINK_VALUE: {
                    // An empty hyperlink falls back to the hyperlink address by calling get again,
                    // while a null hyperlink is returned as null without the fallback.
                    String hlink = mpxjTask.getHyperlink();
                    if (null != hlink) {
                        if (hlink.length() < 1) {
                            hlink = (String) get(SteelJColumn.HYPERLINK_ADDRESS_VALUE);
                        }
                    }

                    return hlink;
                }
                case SteelJColumn.HYPERLINK_ADDRESS_VALUE:
                    return mpxjTask.getHyperlinkAddress();

                case SteelJColumn.HYPERLINK_SUBADDRESS_VALUE:
                    return mpxjTask.getHyperlinkSubAddress();

                case SteelJColumn.SUCCESSORS_VALUE:
                    return successors;

                case SteelJColumn.CRITICAL_VALUE:
                    return critical;

                case SteelJColumn.INDICATORS_VALUE:
                    // No value is kept for this column.
                    return null;

                case SteelJColumn.MARKED_VALUE:
                    return mpxjTask.getMarked();

                case SteelJColumn.TOTAL_SLACK_VALUE:
                    return totalSlack;

                case SteelJColumn.FREE_SLACK_VALUE:
                    return freeSlack;

                case SteelJColumn.START_SLACK_VALUE:
                    return startSlack;

                case SteelJColumn.FINISH_SLACK_VALUE:
                    return finishSlack;

                case SteelJColumn.EARLY_START_VALUE:
                    return earlyStart;

                case SteelJColumn.EARLY_FINISH_VALUE:
                    return earlyFinish;

                case SteelJColumn.LATE_START_VALUE:
                    return mpxjTask.getLateStart();

                case SteelJColumn.LATE_FINISH_VALUE:
                    return mpxjTask.getLateFinish();

                case SteelJColumn.BASELINE1_START_VALUE:
                case SteelJColumn.BASELINE2_START_VALUE:
                case SteelJColumn.BASELINE3_START_VALUE:
                case SteelJColumn.BASELINE4_START_VALUE:
                case SteelJColumn.BASELINE5_START_VALUE:
                case SteelJColumn.BASELINE6_START_VALUE:
                case SteelJColumn.BASELINE7_START_VALUE:
                case SteelJColumn.BASELINE8_START_VALUE:
                case SteelJColumn.BASELINE9_START_VALUE:
                case SteelJColumn.BASELINE10_START_VALUE:

                    // columns 200..209 map to baseline start 1..10
                    return mpxjTask.getBaselineStart(column - SteelJColumn.BASELINE1_START_VALUE + 1);


                case SteelJColumn.BASELINE1_FINISH_VALUE:
                case SteelJColumn.BASELINE2_FINISH_VALUE:
                case SteelJColumn.BASELINE3_FINISH_VALUE:
                case SteelJColumn.BASELINE4_FINISH_VALUE:
                case SteelJColumn.BASELINE5_FINISH_VALUE:
                case SteelJColumn.BASELINE6_FINISH_VALUE:
                case SteelJColumn.BASELINE7_FINISH_VALUE:
                case SteelJColumn.BASELINE8_FINISH_VALUE:
                case SteelJColumn.BASELINE9_FINISH_VALUE:
                case SteelJColumn.BASELINE10_FINISH_VALUE:

                    // columns 210..219 map to baseline finish 1..10
                    return mpxjTask.getBaselineFinish(column - SteelJColumn.BASELINE1_FINISH_VALUE + 1);


                case SteelJColumn.BCWS_VALUE:
                    return mpxjTask.getBCWS();

                case SteelJColumn.BCWP_VALUE:
                    return mpxjTask.getBCWP();

                case SteelJColumn.ACWP_VALUE:
                    return mpxjTask.getACWP();

                case SteelJColumn.SV_VALUE:
                    return mpxjTask.getSV();

                case SteelJColumn.CV_VALUE:
                    return mpxjTask.getCV();

                case SteelJColumn.VAC_VALUE:
                    return mpxjTask.getCostVariance();

                case SteelJColumn.TASKMODE_VALUE:
                    return taskMode;

                case SteelJColumn.ACTIVE_VALUE:
                    return active;

                case SteelJColumn.COMPLETE_THROUGH_VALUE:
                    return mpxjTask.getCompleteThrough();

                case SteelJColumn.SUMMARY_PROGRESS_VALUE:
                    return mpxjTask.getSummaryProgress();

                case SteelJColumn.START_TEXT_VALUE:
                    return startText;

                case SteelJColumn.FINISH_TEXT_VALUE:
                    return finishText;

                case SteelJColumn.DURATION_TEXT_VALUE:
                    return durationText;

                default:
                    return null;
            }
        } catch (NullPointerException ne) {
            return null;
        }
    }

    //
    // Accessors
    //

    public LinkedList<SteelJTask> getChildTasks() {

        // Null until processMpxjChildTasks runs with a cached child list, and still null for a
        // task that never received children.
        return childTasks;
    }

    public SteelJTask getParentTask() {

        return parentTask;
    }

    /**
     * Adds a resource assignment object reference to the linked list, keeps it
     * from adding it more than once
     *
     * @param steelJResourceAssignment
     */
    public void addResourceAssignment(SteelJResourceAssignment steelJResourceAssignment) {
        // The first call creates the list and adds without a lookup; later calls skip an
        // assignment already present by its equals.
        if (null == resourceAssignments) {
            resourceAssignments = new LinkedList<SteelJResourceAssignment>();
        } else { // keep it from adding it more than once
            if (resourceAssignments.contains(steelJResourceAssignment)) {
                return;
            }
        }


        resourceAssignments.add(steelJResourceAssignment);
    }

    //
    // Setters - part of parsing process
    //

    public void setParentTask(SteelJTask parentTask) {

        this.parentTask = parentTask;
    }

    /**
     * Used during processing of subproject unique IDs
     */
    public void setUniqueIdFromParent() {
        // Needs a parent task; the offset comes from the parent's MPXJ task, and a null offset
        // leaves the unique ID unchanged.
        Integer offset = this.parentTask.mpxjTask.getSubprojectTasksUniqueIDOffset();
        if (offset != null) {
            // Adds the offset to the MPXJ task's own unique ID rather than the current field, so
            // calling this twice does not add the offset twice; offset 1000 and MPXJ ID 7 give
            // 1007.
            this.setUniqueId(offset + mpxjTask.getUniqueID());
        }
    }

    /**
     * Resolves the cached MPXJ child tasks into SteelJ tasks.
     */
    public void processMpxjChildTasks(SteelJFile file) {
        // With no cached MPXJ children there is nothing to resolve, and childTasks stays as it is.
        if (null == mpxjChildTasks) {
            return;
        }

        // childTasks is built only once; if it already exists the cache is discarded without being
        // merged in.
        if (null == childTasks) {
            childTasks = new LinkedList<SteelJTask>();
            for (Task mpxjChildTask : mpxjChildTasks) {
                // Each MPXJ child is mapped through the file, and any child the file cannot map is
                // dropped rather than added as null.
                SteelJTask childSteeljTask = file.getSteeljTaskByMpxjTask(mpxjChildTask);
                if (childSteeljTask != null) {
                    childTasks.add(childSteeljTask);
                }
            }
        }

        // The cache is the same list object given to setMPXJChildTasks, so clearing it empties the
        // caller's list too; nulling it makes later calls return at once.
        mpxjChildTasks.clear();
        mpxjChildTasks = null;
    }

    public void setMPXJChildTasks(List<Task> mpxjChildTasks) {
        // An empty list is ignored, leaving the cache as it was and the MPXJ summary flag
        // unchanged.
        if (mpxjChildTasks.size() > 0) {
            this.mpxjChildTasks = mpxjChildTasks;
            // Tasks with children are treated as summary tasks, reflect it in the MPXJ Task.
            mpxjTask.setSummary(true);
        }
    }

    //
    // Public Methods for Searching Data within Task
    //
    public boolean hasSearchableName(Vector words) throws IllegalArgumentException {

        // Earlier hits from any search are dropped first, so the hit list only describes this name
        // search.
        clearSearchedColumnsHit();

        // The name and each custom text column are tested separately, and a column counts only
        // when SteelJUtils.containsAllWords accepts it on its own.
        if (SteelJUtils.containsAllWords(words, name)) {
            searchedColumnsHit.add(SteelJColumn.TASK_NAME_VALUE);
        }

        int col = 0;
        for (String customCol : customTextColumns) {
            if (SteelJUtils.containsAllWords(words, customCol)) {
                // Relies on the Text column constants being consecutive from TEXT1_VALUE: a match
                // in customTextColumns[4] records TEXT1_VALUE + 4, the Text5 column.
                searchedColumnsHit.add(SteelJColumn.TEXT1_VALUE + col);

            }
            col++;
        }

        // True when at least one column matched; every matching column is recorded, not just the
        // first.
        return searchedColumnsHit.size() > 0;
    }

    public boolean hasSearchableResource(Vector words) {

        return false;
    }

    public boolean hasSearchableNotes(Vector words) throws IllegalArgumentException {

        // Only the notes text is searched; a match records just the notes column.
        clearSearchedColumnsHit();

        if (SteelJUtils.containsAllWords(words, notes.getNotes())) {
            searchedColumnsHit.add(SteelJColumn.NOTES_VALUE);
            return true;
        }
        return false;
    }

    public boolean hasSearchableActiveDate(Date searchDate, int type) {

        // The type argument picks which dates are tested; the planned, actual, baseline and
        // preleveled types each test one start and finish pair with SteelJUtils.isDateInRange and
        // record both columns on a hit.
        clearSearchedColumnsHit();

        if (SearchManager.DATE_SEARCH_PLANNED == type) {
            // Uses the start and finish fields, with the zero-duration adjustment applied, rather
            // than the finish column's choice between finish and earlyFinish.
            if (SteelJUtils.isDateInRange(searchDate, start, finish)) {
                searchedColumnsHit.add(SteelJColumn.START_DATE_VALUE);
                searchedColumnsHit.add(SteelJColumn.FINISH_DATE_VALUE);
                return true;
            }
            return false;
        } else if (SearchManager.DATE_SEARCH_ACTUAL == type) {
            if (SteelJUtils.isDateInRange(searchDate, mpxjTask.getActualStart(), mpxjTask.getActualFinish())) {
                searchedColumnsHit.add(SteelJColumn.ACTUAL_START_VALUE);
                searchedColumnsHit.add(SteelJColumn.ACTUAL_FINISH_VALUE);
                return true;
            }

            return false;

        } else if(null != mpxjTask) {
            if (SearchManager.DATE_SEARCH_BASELINE == type) {
                if (SteelJUtils.isDateInRange(searchDate, mpxjTask.getBaselineStart(), mpxjTask.getBaselineFinish())) {
                    searchedColumnsHit.add(SteelJColumn.BASELINE_START_VALUE);
                    searchedColumnsHit.add(SteelJColumn.BASELINE_FINISH_VALUE);
                    return true;
                }

                return false;
            } else if (SearchManager.DATE_SEARCH_PRELEVELED == type) {
                if (SteelJUtils.isDateInRange(searchDate, mpxjTask.getPreleveledStart(), mpxjTask.getPreleveledFinish())) {
                    searchedColumnsHit.add(SteelJColumn.PRELEVELED_START_VALUE);
                    searchedColumnsHit.add(SteelJColumn.PRELEVELED_FINISH_VALUE);
                    return true;
                }

                return false;
            }
            // Any other type compares the search date with single dates using
            // SteelJUtils.isDateOnDay: constraint, created, deadline, resume, Date1..Date10,
            // Start1..Start10 and Finish1..Finish10, 34 in all.
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getConstraintDate())) {
                searchedColumnsHit.add(SteelJColumn.CONSTRAINT_DATE_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getCreateDate())) {
                searchedColumnsHit.add(SteelJColumn.CREATED_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDeadline())) {
                searchedColumnsHit.add(SteelJColumn.DEADLINE_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getResume())) {
                searchedColumnsHit.add(SteelJColumn.RESUME_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(1))) {
                searchedColumnsHit.add(SteelJColumn.DATE1_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(2))) {
                searchedColumnsHit.add(SteelJColumn.DATE2_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(3))) {
                searchedColumnsHit.add(SteelJColumn.DATE3_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(4))) {
                searchedColumnsHit.add(SteelJColumn.DATE4_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(5))) {
                searchedColumnsHit.add(SteelJColumn.DATE5_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(6))) {
                searchedColumnsHit.add(SteelJColumn.DATE6_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(7))) {
                searchedColumnsHit.add(SteelJColumn.DATE7_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(8))) {
                searchedColumnsHit.add(SteelJColumn.DATE8_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(9))) {
                searchedColumnsHit.add(SteelJColumn.DATE9_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getDate(10))) {
                searchedColumnsHit.add(SteelJColumn.DATE10_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(1))) {
                searchedColumnsHit.add(SteelJColumn.START1_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(2))) {
                searchedColumnsHit.add(SteelJColumn.START2_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(3))) {
                searchedColumnsHit.add(SteelJColumn.START3_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(4))) {
                searchedColumnsHit.add(SteelJColumn.START4_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(5))) {
                searchedColumnsHit.add(SteelJColumn.START5_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(6))) {
                searchedColumnsHit.add(SteelJColumn.START6_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(7))) {
                searchedColumnsHit.add(SteelJColumn.START7_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(8))) {
                searchedColumnsHit.add(SteelJColumn.START8_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(9))) {
                searchedColumnsHit.add(SteelJColumn.START9_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getStart(10))) {
                searchedColumnsHit.add(SteelJColumn.START10_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(1))) {
                searchedColumnsHit.add(SteelJColumn.FINISH1_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(2))) {
                searchedColumnsHit.add(SteelJColumn.FINISH2_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(3))) {
                searchedColumnsHit.add(SteelJColumn.FINISH3_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(4))) {
                searchedColumnsHit.add(SteelJColumn.FINISH4_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(5))) {
                searchedColumnsHit.add(SteelJColumn.FINISH5_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(6))) {
                searchedColumnsHit.add(SteelJColumn.FINISH6_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(7))) {
                searchedColumnsHit.add(SteelJColumn.FINISH7_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(8))) {
                searchedColumnsHit.add(SteelJColumn.FINISH8_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(9))) {
                searchedColumnsHit.add(SteelJColumn.FINISH9_VALUE);
            }
            if(SteelJUtils.isDateOnDay(searchDate, mpxjTask.getFinish(10))) {
                searchedColumnsHit.add(SteelJColumn.FINISH10_VALUE);
            }

            // Unlike the range types, this branch collects every matching column and succeeds if
            // any matched.
            return searchedColumnsHit.size() > 0;
        } else {
            return false;
        }
    }

    public String getSearchableName() {
        // Goes through get(int), so a lookup that throws NullPointerException gives null here as
        // well.
        return (String)get(SteelJColumn.TASK_NAME_VALUE);
    }

    public Vector<Integer> getSearchResultsColumns() throws NullPointerException{
        // An empty hit list throws, which also happens right after a search that found nothing,
        // since every search clears the list first; for example, hasSearchableNotes returning
        // false leaves it empty.
        if(searchedColumnsHit.size() == 0) {
            throw new NullPointerException("Search must be performed first!");
        }
        return searchedColumnsHit;
    }

    public Object getObjectInColumn(int column) {
        // Same as get(int), so unknown columns give null.
        return this.get(column);
    }

    public int getSearchableType(){
        return SearchManager.SEARCHABLE_TYPE_TASK;
    }

    void clearSearchedColumnsHit() {
        // Package-private; each search method calls it first, and it throws on a task whose hit
        // list was never created.
        searchedColumnsHit.clear();
    }

    boolean addSuccessor(Integer uniqueID)
    {
        // A null ID is rejected and nothing is created.
        if (null == uniqueID) return false;

        if (null == successors) {
            successors = new LinkedList<Integer>();
        }

        // duplicates can occur
        if (!successors.contains(uniqueID)) {
            successors.add(uniqueID);
            return true;
        }
        return false;
    }

    void setUniqueId(Integer uniqueId) {
        // Also changes the result of equals, which compares unique IDs alone.
        this.uniqueID = uniqueId;
    }

    public Integer getUniqueId() {
        return this.uniqueID;
    }

    void setOutlineNumber(String outlineNumber) {
        // Keeps the wrapper and the MPXJ task in step, the same pairing the constructor sets up.
        this.outlineNumber = outlineNumber;
        this.mpxjTask.setOutlineNumber(outlineNumber);
    }

    void incrementOutlineLevel(Integer incValue) {
        // The pool is seeded with 1..10 on first use and never reseeded, because it only grows
        // after that.
        if (staticIntsForOutlineLevel.size() == 0) {
            for (int i = 1; i < 11; i++) {
                staticIntsForOutlineLevel.add(i);
            }
        }

        // A null increment is treated as 0, so the level stays the same but is swapped for the
        // pooled Integer.
        if (incValue == null) {
            incValue = 0;
        }

        // Unboxes the current level, so the level must already be set; level 2 with an increment
        // of 1 gives 3.
        int newOutlineLevelValue = this.outlineLevel + incValue;

        // reuse a shared Integer instance for each outline level
        Integer sharedOutlineLevel = outlineLevelListContains(newOutlineLevelValue);
        // A level outside the pool, such as 10 plus 2 giving 12, is added so later tasks with
        // level 12 share this instance.
        if (null == sharedOutlineLevel) {
            sharedOutlineLevel = newOutlineLevelValue;
            staticIntsForOutlineLevel.add(sharedOutlineLevel);
        }

        this.outlineLevel = sharedOutlineLevel;

    }

    private static Integer outlineLevelListContains(int value) {
        // Linear scan; the comparison unboxes each pooled Integer, so it matches by value and
        // returns the pooled instance itself.
        for (Integer i : staticIntsForOutlineLevel) {
            if (i == value) {
                return i;
            }
        }
        return null;
    }

    /**
     * Checks if the task is a linked subproject.
     */
    public Boolean isLinkedSubproject() {
        // Returned boxed; the summary column combines it with the MPXJ summary flag.
        return (this.subproject != null);
    }

    /**
     * Returns the path for the subproject filename
     */
    public String getSubprojectFilePath() {
        // Returns an empty string rather than null when there is no subproject, and so does the
        // file name getter below.
        if (this.subproject != null) {
            return this.subproject.getFullPath();
        }
        else return "";
    }

    /**
     * Returns the filename of the subproject
     */
    public String getSubprojectFileName() {
        if (this.subproject != null) {
            return this.subproject.getFileName();
        }
        else return "";
    }



    public SteelJTaskNotes getNotesObject() {
        return this.notes;
    }

    public Boolean getExternalTask() {
        // Read from the MPXJ task at call time; nothing is copied here.
        return mpxjTask.getExternalTask();
    }


    public List<Date> getSplits() {
        // Null before processSplitTasks, the shared DEFAULT_LIST when there are too few ranges, or
        // start and end dates in pairs for each working range.
        return this.listSplits;
    }
    
    public List getListSplitDurations() {
        // One duration per MPXJ range, gaps included, so with three ranges the second entry is the
        // gap's working time.
        return listSplitDurations;
    }

    /**
     * Returns the date up to which the task is complete.
     * <p/>
     * When MPXJ has no Stop Date the start is returned; for summary tasks the date is estimated
     * from the task's start and finish.
     *
     * @return date
     */
    public Date getPercentCompleteDate() {
        if (null != mpxjTask) {
            // Without an MPXJ stop date the start is returned whatever the percent complete; with
            // one, 100 percent gives the finish and 0 percent the start.
            if (null != mpxjTask.getStop()) {

                if (mpxjTask.getPercentageComplete().doubleValue() == 100) {
                    return this.getFinish();
                }

                if (mpxjTask.getPercentageComplete().doubleValue() == 0) {
                    return this.getStart();
                }
            } else {
                return this.getStart();
            }

            // Only summary tasks get the estimate below; other tasks return the MPXJ stop date.
            if (mpxjTask.getSummary()) {
                // Task is a summary task, we must figure out the % complete ourselves,
                // but of course after determining the duration of the Task.
                Duration origDur = mpxjTask.getDuration();

                // let's make sure the dur is in days!
                Duration dur = Duration.convertUnits(origDur.getDuration(),
                        origDur.getUnits(), TimeUnit.DAYS, 1440, 7200, 30);

                Calendar myCal = null;
                // A summary task shorter than one day, once converted to days, returns the finish.
                if (dur.getDuration() < 1) {
                    // duration less than 1 day - calculation can't be done
                    return this.getFinish();
                } else {
                    // number of whole days between start and finish
                    long iDateDif = (this.getFinish().getTime() - this.getStart().getTime()) / 86400000L;

                    // Spreads 100 percent evenly over the calendar days: a 10-day span gives 10
                    // percent per weekday counted.
                    double percentPerUnit = 100.0 / iDateDif;
                    double accum = 0.0;
                    myCal = new GregorianCalendar();
                    myCal.setTimeInMillis(this.getStart().getTime());

                    // Walks day by day from the start, adding the share only on weekdays and
                    // returning the first weekday at which the running total passes the percent
                    // complete; with 10 percent per day and 35 percent done, the fourth weekday
                    // from the start is returned.
                    for (int i = 0; i < dur.getDuration() || accum <= 100; i++) {

                        if ((myCal.get(GregorianCalendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                                && (myCal.get(GregorianCalendar.DAY_OF_WEEK) != Calendar.SATURDAY)) {
                            accum += percentPerUnit;
                            if (accum > mpxjTask.getPercentageComplete().doubleValue()) {
                                return myCal.getTime();
                            }
                        }
                        myCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }

                // Reached when the walk ends without passing the percent complete.
                return this.getFinish();

            } else {
                // Not a summary task and we can use the one given to us by MPXJ
                return mpxjTask.getStop();
            }


        } else {
            // Without an MPXJ task the start field is returned.
            return this.getStart();
        }
    }

    public LinkedList<Integer> getSuccessors() {
        // Null until addSuccessor first accepts an ID.
        return successors;
    }

    public List<SteelJDateRange> getSplitDateRanges() {
        // Only the working ranges, each one paired with a duration at an even position in
        // getListSplitDurations.
        return this.listSplitDateRanges;
    }



    /**
     * Access to the MPXJ Task behind this object.
     *
     * @return the MPXJ task
     */
    public Task getMpxjTask() {
        return mpxjTask;
    }

    //Private
    private SubProject getMPXJSubProject(int linkTaskUniqueID)
    {
        SubProject returnSubProject = null;

        if (parentTask != null)
        {
            parentTask.getMPXJSubProject(linkTaskUniqueID);
        }
        else
        {
            mpxjTask.getSubProject();
        }

        return returnSubProject;
    }

    public int getSubprojectUniqueIdOffset() {
        // Unboxes MPXJ's offset for this task alone, without any parent offsets.
        return mpxjTask.getSubprojectTasksUniqueIDOffset();
    }

    public int getSubprojectUniqueIdOffset2() {
        // Sums the offsets of this task and every ancestor: a grandparent at 1000, a parent at 500
        // and this task at 0 give 1500.
        int offset = 0;
        if (parentTask != null) {
            offset =  parentTask.getSubprojectUniqueIdOffset2();
        }
        // A task with no MPXJ task adds nothing, but its ancestors' offsets still count.
        if( mpxjTask != null) {
            offset += mpxjTask.getSubprojectTasksUniqueIDOffset();
        }
        return offset;
    }

    Date getStart() {
        // Package-private; returns the start field, which getPercentCompleteDate and the planned
        // date search also use.
        return start;
    }

    public String getStartText() {
        return this.startText;
    }

    Date getFinish() {
        // Returns the finish field after the zero-duration adjustment, not the finish column's
        // choice with earlyFinish.
        return finish;
    }

    public String getFinishText() {
        return this.finishText;
    }

    public String getDurationText() {
        return this.durationText;
    }

    void setCost(Double cost) {
        this.cost = cost;
    }

    public SubProject getSubproject() {
        return subproject;
    }

    void setSubproject(SubProject subproject) {
        this.subproject = subproject;
    }

    public boolean getActive() {
        return this.active;
    }

    public boolean equals(Object o) {
        boolean result = false;

        if(o instanceof SteelJTask) {
            // Equality rests on unique ID values alone, so two wrappers of different MPXJ tasks
            // with equal IDs are equal, and the outcome changes after setUniqueId or
            // setUniqueIdFromParent.
            result = ((SteelJTask)o).uniqueID.intValue() == uniqueID.intValue();
        }

        return result;
    }

    public void updateDateText(SimpleDateFormat formatter) {
        // Reformats the start and finish text from the date fields; a null date keeps its earlier
        // text and the duration text is left alone.
        if(this.start != null)
            this.startText = formatter.format(this.start);
        if(this.finish != null)
            this.finishText = formatter.format(this.finish);
    }

    public String toString() {
        // Shows only the name and unique ID, either of which may print as null.
        return "Task Name: "+this.name+"; Unique ID: "+this.uniqueID;
    }

    public void dump() {
    }
}
