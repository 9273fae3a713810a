/*
 * Defines a fixed catalogue of Gantt-chart columns. Each column pairs a SteelJ index (0 to 232)
 * with one MPXJ TaskField, and static lookups move between the two numberings. Every instance
 * comes from the static entries at the end of the class. The private constructor records the
 * field's MPXJ value and name, derives a display type, and registers the column in two static hash
 * maps, one keyed by SteelJ index and one by MPXJ value. Callers look columns up by either index,
 * convert MPXJ ids to SteelJ ids, and may overlay aliases read from MPXJ, which change what
 * getName, equality and hashing see.
 */
package com.brabeza.steelj;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.sf.mpxj.TaskField;

/**
 * SteelJColumn class associates column indices with labels that will show on the Gantt chart.
 * Each column wraps one of the MPXJ TaskField entries.
 */
public class SteelJColumn {
	public static final int DEFAULT_COLUMN_WIDTH = 60;
	public static final int DEFAULT_COLUMN_ALIGNMENT = 4;
	
	/**
	 * Display category chosen once per column by putType. TASK, RESOURCE_NAMES, HYPERLINK and
	 * INDICATORS are reserved for specific MPXJ fields. COST, DATE and DURATION come from the
	 * field's data type. TEXT is the fallback for every other data type.
	 */
	public static enum Types{TEXT, TASK, DATE, COST, RESOURCE_NAMES, INDICATORS, HYPERLINK, DURATION}
	
	/**
	 * Position of this column in the SteelJ numbering given by the *_VALUE constants. It is the
	 * key in the SteelJ-index map and the value returned by convertMpxjColumnIdToSteeljColumnId.
	 */
	protected int steeljIndex;
	/**
	 * The MPXJ TaskField's own integer value, captured from getValue(). It is the key in the
	 * MPXJ-index map, so the two numberings are independent and neither is derived from the other.
	 */
	protected int mpxjIndex;
	/**
	 * Name reported by the MPXJ field itself. getName returns it whenever no non-empty alias is
	 * set, and toString always prints it.
	 */
	protected String name;
	/**
	 * Starts empty, so getName returns the MPXJ name until processTaskFieldAliases or setAlias
	 * supplies a non-empty alias. Both getName and toString also treat null as no alias.
	 */
	protected String alias = "";
	/**
	 * Assigned only by putType during construction; nothing else in this class changes it.
	 */
	protected Types type;
	
	/**
	 * Registry from SteelJ index to column, filled by the constructor. Java runs static
	 * initializers in textual order, so this declaration must stay above the static column
	 * entries. If it moved below them, the first constructor call would find the map still null
	 * and class initialization would fail with a NullPointerException.
	 */
	private static HashMap<Integer, SteelJColumn> mapSteeljIndexToColumn = new HashMap<Integer, SteelJColumn>();
	/**
	 * Registry from MPXJ field value to column, used for alias processing and id conversion. It
	 * has the same ordering requirement as the map above. Each MPXJ value maps to at most one
	 * column; a later put with the same value replaces the earlier one.
	 */
	private static HashMap<Integer, SteelJColumn> mapMpxjIndexToColumn = new HashMap<Integer, SteelJColumn>();
	
	/**
	 * Sentinel returned by convertMpxjColumnIdToSteeljColumnId when no column is registered for
	 * the given MPXJ value. It lies outside the 0 to 232 range of real columns, so it cannot
	 * collide with one.
	 */
	public static final int NO_COLUMN = -1;
	/**
	 * SteelJ indices run contiguously from 0, and each is passed to the matching static entry at
	 * the end of the class, so getColumn(TASK_ID_VALUE) returns TASK_ID. Renumbering a constant
	 * changes the map key but not the column's MPXJ value.
	 */
	public static final int TASK_ID_VALUE = 0;
	public static final int TASK_NAME_VALUE = 1;
	public static final int START_DATE_VALUE = 2;
	public static final int FINISH_DATE_VALUE = 3;
	public static final int DURATION_VALUE = 4;
	public static final int PERCENT_COMPLETE_VALUE = 5;
	public static final int RESOURCE_NAMES_VALUE = 6;
	public static final int SUMMARY_VALUE = 7;
	
	/**
	 * The numbering continues without gaps. A new column needs the next free number, and
	 * MAX_COLUMN_INDEX must rise with it, because the static toString(int) treats that bound as
	 * the end of the valid range.
	 */
	public static final int OUTLINE_LEVEL_VALUE = 8;
	public static final int PREDECESSORS_VALUE = 9;
	public static final int OUTLINE_NUM_VALUE = 10;
	public static final int MILESTONE_VALUE = 11;
	public static final int ACTUAL_COST_VALUE = 12;
	public static final int ACTUAL_DURATION_VALUE = 13;
	public static final int ACTUAL_FINISH_VALUE = 14;
	public static final int ACTUAL_OVERTIME_COST_VALUE = 15;
	public static final int ACTUAL_OVERTIME_WORK_VALUE = 16;
	public static final int ACTUAL_START_VALUE = 17;
	public static final int ACTUAL_WORK_VALUE = 18;
	public static final int BASELINE_COST_VALUE = 19;
	public static final int BASELINE_DURATION_VALUE = 20;
	public static final int BASELINE_FINISH_VALUE = 21;
	public static final int BASELINE_START_VALUE = 22;
	public static final int BASELINE_WORK_VALUE = 23;
	public static final int CONSTRAINT_DATE_VALUE = 24;
	public static final int CONSTRAINT_TYPE_VALUE = 25;
	public static final int CONTACT_VALUE = 26;
	public static final int COST_VALUE = 27;
	public static final int COST1_VALUE = 28;
	public static final int COST2_VALUE = 29;
	public static final int COST3_VALUE = 30;
	public static final int COST4_VALUE = 31;
	public static final int COST5_VALUE = 32;
	public static final int COST6_VALUE = 33;
	public static final int COST7_VALUE = 34;
	public static final int COST8_VALUE = 35;
	public static final int COST9_VALUE = 36;
	
	public static final int COST10_VALUE = 37;
	public static final int CREATED_VALUE = 38;
	public static final int DATE1_VALUE = 39;
	public static final int DATE2_VALUE = 40;
	public static final int DATE3_VALUE = 41;
	public static final int DATE4_VALUE = 42;
	public static final int DATE5_VALUE = 43;
	public static final int DATE6_VALUE = 44;
	public static final int DATE7_VALUE = 45;
	public static final int DATE8_VALUE = 46;
	
	public static final int DATE9_VALUE = 47;
	public static final int DATE10_VALUE = 48;
	public static final int DEADLINE_VALUE = 49;
	public static final int DURATION1_VALUE = 50;
	public static final int DURATION2_VALUE = 51;
	public static final int DURATION3_VALUE = 52;
	public static final int DURATION4_VALUE = 53;
	public static final int DURATION5_VALUE = 54;
	public static final int DURATION6_VALUE = 55;
	public static final int DURATION7_VALUE = 56;
	
	public static final int DURATION8_VALUE = 57;
	public static final int DURATION9_VALUE = 58;
	public static final int DURATION10_VALUE = 59;
	public static final int EFFORT_DRIVEN_VALUE = 60;
	public static final int ESTIMATED_VALUE = 61;
	public static final int FINISH1_VALUE = 62;
	public static final int FINISH2_VALUE = 63;
	public static final int FINISH3_VALUE = 64;
	public static final int FINISH4_VALUE = 65;
	public static final int FINISH5_VALUE = 66;
	
	public static final int FINISH6_VALUE = 67;
	public static final int FINISH7_VALUE = 68;
	public static final int FINISH8_VALUE = 69;
	public static final int FINISH9_VALUE = 70;
	public static final int FINISH10_VALUE = 71;
	public static final int FIXED_COST_VALUE = 72;
	public static final int FIXED_COST_ACCRUAL_VALUE = 73;
	public static final int FLAG1_VALUE = 74;
	public static final int FLAG2_VALUE = 75;
	public static final int FLAG3_VALUE = 76;
	
	public static final int FLAG4_VALUE = 77;
	public static final int FLAG5_VALUE = 78;
	public static final int FLAG6_VALUE = 79;
	public static final int FLAG7_VALUE = 80;
	public static final int FLAG8_VALUE = 81;
	public static final int FLAG9_VALUE = 82;
	public static final int FLAG10_VALUE = 83;
	public static final int FLAG11_VALUE = 84;
	public static final int FLAG12_VALUE = 85;
	public static final int FLAG13_VALUE = 86;
	
	public static final int FLAG14_VALUE = 87;
	public static final int FLAG15_VALUE = 88;
	public static final int FLAG16_VALUE = 89;
	public static final int FLAG17_VALUE = 90;
	public static final int FLAG18_VALUE = 91;
	public static final int FLAG19_VALUE = 92;
	public static final int FLAG20_VALUE = 93;
	public static final int HIDE_BAR_VALUE = 94;
	public static final int LEVEL_ASSIGNMENTS_VALUE = 95;
	public static final int LEVELING_CAN_SPLIT_VALUE = 96;
	
	public static final int LEVELING_DELAY_VALUE = 97;
	public static final int NUMBER1_VALUE = 98;
	public static final int NUMBER2_VALUE = 99;
	public static final int NUMBER3_VALUE = 100;
	public static final int NUMBER4_VALUE = 101;
	public static final int NUMBER5_VALUE = 102;
	public static final int NUMBER6_VALUE = 103;
	public static final int NUMBER7_VALUE = 104;
	public static final int NUMBER8_VALUE = 105;
	public static final int NUMBER9_VALUE = 106;
	public static final int NUMBER10_VALUE = 107;
	public static final int NUMBER11_VALUE = 108;
	public static final int NUMBER12_VALUE = 109;
	public static final int NUMBER13_VALUE = 110;
	public static final int NUMBER14_VALUE = 111;
	public static final int NUMBER15_VALUE = 112;
	public static final int NUMBER16_VALUE = 113;
	public static final int NUMBER17_VALUE = 114;
	public static final int NUMBER18_VALUE = 115;
	public static final int NUMBER19_VALUE = 116;
	public static final int NUMBER20_VALUE = 117;
	public static final int OUTLINE_CODE1_VALUE = 118;
	public static final int OUTLINE_CODE2_VALUE = 119;
	public static final int OUTLINE_CODE3_VALUE = 120;
	public static final int OUTLINE_CODE4_VALUE = 121;
	public static final int OUTLINE_CODE5_VALUE = 122;
	public static final int OUTLINE_CODE6_VALUE = 123;
	public static final int OUTLINE_CODE7_VALUE = 124;
	public static final int OUTLINE_CODE8_VALUE = 125;
	public static final int OUTLINE_CODE9_VALUE = 126;
	public static final int OUTLINE_CODE10_VALUE = 127;
	public static final int OVERTIME_COST_VALUE = 128;
	public static final int PERCENTAGE_WORK_COMPLETE_VALUE = 129;
	public static final int PRELEVELED_FINISH_VALUE = 130;
	public static final int PRELEVELED_START_VALUE = 131;
	public static final int PRIORITY_VALUE = 132;
	public static final int REMAINING_COST_VALUE = 133;
	public static final int REMAINING_DURATION_VALUE = 134;
	public static final int REMAINING_OVERTIME_COST_VALUE = 135;
	public static final int REMAINING_OVERTIME_WORK_VALUE = 136;
	public static final int REMAINING_WORK_VALUE = 137;
	public static final int RESUME_VALUE = 138;
	public static final int ROLLUP_VALUE = 139;
	public static final int START1_VALUE = 140;
	public static final int START2_VALUE = 141;
	public static final int START3_VALUE = 142;
	public static final int START4_VALUE = 143;
	public static final int START5_VALUE = 144;
	public static final int START6_VALUE = 145;
	public static final int START7_VALUE = 146;
	public static final int START8_VALUE = 147;
	public static final int START9_VALUE = 148;
	public static final int START10_VALUE = 149;
	public static final int TEXT1_VALUE = 150;
	public static final int TEXT2_VALUE = 151;
	public static final int TEXT3_VALUE = 152;
	public static final int TEXT4_VALUE = 153;
	public static final int TEXT5_VALUE = 154;
	public static final int TEXT6_VALUE = 155;
	public static final int TEXT7_VALUE = 156;
	public static final int TEXT8_VALUE = 157;
	public static final int TEXT9_VALUE = 158;
	public static final int TEXT10_VALUE = 159;
	public static final int TEXT11_VALUE = 160;
	public static final int TEXT12_VALUE = 161;
	public static final int TEXT13_VALUE = 162;
	public static final int TEXT14_VALUE = 163;
	public static final int TEXT15_VALUE = 164;
	public static final int TEXT16_VALUE = 165;
	public static final int TEXT17_VALUE = 166;
	public static final int TEXT18_VALUE = 167;
	public static final int TEXT19_VALUE = 168;
	public static final int TEXT20_VALUE = 169;
	public static final int TEXT21_VALUE = 170;
	public static final int TEXT22_VALUE = 171;
	public static final int TEXT23_VALUE = 172;
	public static final int TEXT24_VALUE = 173;
	public static final int TEXT25_VALUE = 174;
	public static final int TEXT26_VALUE = 175;
	public static final int TEXT27_VALUE = 176;
	public static final int TEXT28_VALUE = 177;
	public static final int TEXT29_VALUE = 178;
	public static final int TEXT30_VALUE = 179;
	public static final int TYPE_VALUE = 180;
	
	public static final int UNIQUE_ID_VALUE = 181;
	public static final int WBS_VALUE = 182;
	public static final int WORK_VALUE = 183;
	public static final int NOTES_VALUE = 184;
	public static final int HYPERLINK_VALUE = 185;
	public static final int HYPERLINK_ADDRESS_VALUE = 186;
	public static final int HYPERLINK_SUBADDRESS_VALUE = 187;
	public static final int SUCCESSORS_VALUE = 188;
	public static final int CRITICAL_VALUE = 189;
	public static final int INDICATORS_VALUE = 190;
	public static final int MARKED_VALUE = 191;
		
	public static final int TOTAL_SLACK_VALUE = 192;
	public static final int FREE_SLACK_VALUE = 193;
	public static final int START_SLACK_VALUE = 194;
	public static final int FINISH_SLACK_VALUE = 195;
	public static final int EARLY_START_VALUE = 196;
	public static final int EARLY_FINISH_VALUE = 197;
	public static final int LATE_START_VALUE = 198;
	public static final int LATE_FINISH_VALUE = 199;
	
	/**
	 * Ten baseline start indices (200 to 209) are followed by ten baseline finish indices (210 to
	 * 219), paired below with the BASELINEn_START and BASELINEn_FINISH TaskFields of the same
	 * number.
	 */
	public static final int BASELINE1_START_VALUE = 200;
	public static final int BASELINE2_START_VALUE = 201;
	public static final int BASELINE3_START_VALUE = 202;
	public static final int BASELINE4_START_VALUE = 203;
	public static final int BASELINE5_START_VALUE = 204;
	public static final int BASELINE6_START_VALUE = 205;
	public static final int BASELINE7_START_VALUE = 206;
	public static final int BASELINE8_START_VALUE = 207;
	public static final int BASELINE9_START_VALUE = 208;
	public static final int BASELINE10_START_VALUE = 209;
	
	public static final int BASELINE1_FINISH_VALUE = 210;
	public static final int BASELINE2_FINISH_VALUE = 211;
	public static final int BASELINE3_FINISH_VALUE = 212;
	public static final int BASELINE4_FINISH_VALUE = 213;
	public static final int BASELINE5_FINISH_VALUE = 214;
	public static final int BASELINE6_FINISH_VALUE = 215;
	public static final int BASELINE7_FINISH_VALUE = 216;
	public static final int BASELINE8_FINISH_VALUE = 217;
	public static final int BASELINE9_FINISH_VALUE = 218;
	public static final int BASELINE10_FINISH_VALUE = 219;
	
	/**
	 * The indices from 220 to 232 close the numbering; their static entries are the last ones in
	 * the class.
	 */
	public static final int BCWS_VALUE = 220;
	public static final int BCWP_VALUE = 221;
	public static final int ACWP_VALUE = 222;
	public static final int SV_VALUE = 223;
	public static final int CV_VALUE = 224;
	public static final int VAC_VALUE = 225;
	public static final int TASKMODE_VALUE = 226;
	public static final int ACTIVE_VALUE = 227;
	public static final int COMPLETE_THROUGH_VALUE = 228;
	public static final int SUMMARY_PROGRESS_VALUE = 229;
	public static final int START_TEXT_VALUE = 230;
	public static final int FINISH_TEXT_VALUE = 231;
	public static final int DURATION_TEXT_VALUE = 232;
	
	/**
	 * One past the highest assigned index, DURATION_TEXT_VALUE = 232. It therefore equals the
	 * number of registered columns (233) while the indices stay contiguous. In this class only the
	 * static toString(int) reads it, as an exclusive upper bound.
	 */
	public static final int MAX_COLUMN_INDEX = 233;	
	
	/**
	 * Private, so the static entries below are the only instances. Copies the MPXJ value and name,
	 * derives the type, then registers this column under both keys. A reused SteelJ index would
	 * replace the earlier column in the SteelJ map while that column stayed reachable through its
	 * own static field.
	 */
	private SteelJColumn(TaskField field, int steeljIndex) {
		this.steeljIndex = steeljIndex;
		this.mpxjIndex = field.getValue();
		this.name = field.getName();
		// The type is set before the registrations below, so a column found through either map
		// already has its type.
		putType(field);
		
		// Registering on every construction is what lets getColumn and getColumnFromMpxjIndex find
		// the static entries without a separate setup call.
		SteelJColumn.mapSteeljIndexToColumn.put(this.steeljIndex, this);
		SteelJColumn.mapMpxjIndexToColumn.put(this.mpxjIndex, this);
	}
	
	/**
	 * Getter for column object given its index
	 */
	public static SteelJColumn getColumn(int index){
		// Returns null for any index that was never registered, such as NO_COLUMN (-1) or
		// MAX_COLUMN_INDEX (233), so callers must check before dereferencing.
		return SteelJColumn.mapSteeljIndexToColumn.get(index);
	}
	/**
	 * Returns count of currently defined SteelJ columns
	 */
	public static int getColumnCount()
	{
		// Counts entries in the SteelJ-index map. Once all static entries have run this is 233,
		// because indices 0 to 232 are each registered once.
		return mapSteeljIndexToColumn.size();
	}

	/**
	 * Returns collection of all SteelJColumn objects defined in SteelJ
	 */
	public static Collection<SteelJColumn> getAllColumns() {
		// HashMap.values() is a view backed by the map, not a copy. Iteration order is not
		// guaranteed to follow SteelJ index order, and removing through the view would unregister
		// columns from getColumn.
		return SteelJColumn.mapSteeljIndexToColumn.values();
	}
	/**
	 * Returns SteelJColumn object cooresponding to MPXJ column id.
	 */
	static SteelJColumn getColumnFromMpxjIndex(int index) {
		// Looks up by the TaskField's getValue(), not by SteelJ index, and returns null for a
		// field that has no static entry.
		return SteelJColumn.mapMpxjIndexToColumn.get(index);
	}
	
	/**
	 * Returns column name or its alias
	 */
	public String getName() {
		// The alias wins only when it is non-null and non-empty, so setAlias("") or setAlias(null)
		// restores the MPXJ name. Example: NOTES given the alias "Remarks" returns "Remarks";
		// after setAlias("") it returns the MPXJ name again.
		if (this.alias != null && this.alias.length() > 0){
			return this.alias;
		}
		return this.name;
	}
	
	/**
	 * Returns column identification.  Currently it is just a column name or its alias.
	 */
	public String getIdentifier() {
		// Delegates to getName, so the identifier changes whenever an alias is set or cleared. A
		// stored identifier taken before that change will no longer match.
		return getName();
	}
	
	/**
	 * Sets column alias
	 */
	public void setAlias(String alias) {
		// Each column is a single static instance, so an alias set here is seen by every caller.
		// Because equals and hashCode use getName, do not change the alias while the column is a
		// key in a HashMap or HashSet, or later lookups will miss it.
		this.alias = alias;
	}
	
	/**
	 * Getter for column index
	 */
	public final int getSteeljIndex() {
		return this.steeljIndex;
	}
	
	/**
	 * Internal getter for MPXJ column index.
	 */
	/* package */ int getMpxjIndex() {
		// Package-private counterpart of getSteeljIndex; this value is the key under which the
		// column sits in the MPXJ-index map.
		return this.mpxjIndex;
	}
	
	/**
	 * Getter for column type - Text, Task, Date
	 */
	public Types getType() {
		// putType assigns the type on every path that returns normally, so it is non-null for
		// every constructed column.
		return this.type;
	}
	
	/**
	 * Chooses the display type in two stages. First it checks the MPXJ field's identity, comparing
	 * getValue() against a few specific TaskFields. Then it falls back to the field's data type.
	 * The order matters: NAME, RESOURCE_NAMES, HYPERLINK, HYPERLINK_ADDRESS and INDICATORS get
	 * their dedicated type even if their data type would map to COST, DURATION or DATE.
	 */
	private void putType(TaskField field) {
		int index = field.getValue();
		// TaskField.NAME is the only field that becomes TASK.
		if (index == TaskField.NAME.getValue()){
			this.type = Types.TASK;
		} else if (index == TaskField.RESOURCE_NAMES.getValue()){
			this.type = Types.RESOURCE_NAMES;
		} else if (index == TaskField.HYPERLINK.getValue() || index == TaskField.HYPERLINK_ADDRESS.getValue()){
			this.type = Types.HYPERLINK;
		} else if (index == TaskField.INDICATORS.getValue()){
			this.type = Types.INDICATORS;
		} else switch (field.getDataType())
		{
		// These case labels are the unqualified constants of the switched MPXJ data-type enum, not
		// this class's DURATION column field or the Types values. A null data type would make the
		// switch throw a NullPointerException from the constructor.
		case CURRENCY: this.type = Types.COST; break;
		case DURATION: this.type = Types.DURATION; break;
		case DATE: this.type = Types.DATE; break;
		// Any other data type falls to TEXT, so no column gets a numeric or boolean Types value.
		default: this.type = Types.TEXT;
		}
	}
	
	/**
	 * Used internally to map aliases from MPXJ to <code>SteelJColumn</code> objects
	 * @param sourceMap
	 */
	static void processTaskFieldAliases(Map sourceMap)
	{
		// Takes a raw Map keyed by TaskField with String alias values. A key that is not a
		// TaskField, or a value that is not a String, throws ClassCastException partway through,
		// after earlier aliases have already been applied. Null keys and null values are skipped,
		// leaving any existing alias untouched.
		for (Object element : sourceMap.keySet()){
			if (element != null){
				TaskField field = (TaskField) element;
				Object value = sourceMap.get(field);
				if (value != null){
					int index = field.getValue();
					// Fields with no static entry are ignored. Matching is by getValue(), and the
					// new alias replaces whatever the column held, so after two maps are processed
					// the later map's aliases remain. Example: a map with TEXT1 to "Owner" makes
					// TEXT1.getName() return "Owner".
					if (SteelJColumn.mapMpxjIndexToColumn.containsKey(index)){
						// Writes the field directly rather than through setAlias. An empty string
						// value effectively clears the displayed alias, because getName ignores
						// empty aliases.
						SteelJColumn.mapMpxjIndexToColumn.get(index).alias = (String)value;
					}
				}
			}
		}
	}
	
	/**
	 * Converts index of column as set inside MPXJ reader to that of the SteelJColumn object.
	 * Returns NO_COLUMN if there is no matching column.
	 * @param mpxjIndex
	 * @throws IllegalArgumentException
	 */
	static int convertMpxjColumnIdToSteeljColumnId(int mpxjIndex) throws IllegalArgumentException
	{
		// Defaults to NO_COLUMN, so an unknown MPXJ value yields -1 rather than null. Example:
		// passing TaskField.NAME.getValue() finds TASK_NAME and returns 1, while a value with no
		// static entry returns -1.
		int retVal = NO_COLUMN;
		SteelJColumn column = SteelJColumn.mapMpxjIndexToColumn.get(mpxjIndex);
		if (column != null){
			retVal = column.getSteeljIndex();
		}
		return retVal;
	}
	
	/**
	 * Two columns are equal if names are the same.
	 * This will not handle localizations or multiple levels of aliases.
	 */
	public boolean equals(Object o)
	{
		// Equality follows getName, so it depends on aliases. Two different columns aliased to the
		// same text compare equal, and whether a column equals another can change when its alias
		// changes. The instanceof test makes a null argument return false.
		if (o instanceof SteelJColumn){
			if (((SteelJColumn)(o)).getName().equals(this.getName())){return true;}
		}
		return false;
	}

	public int hashCode()
	{
		// Uses the same getName value as equals, which keeps the hash codes of equal columns
		// equal; the hash therefore changes with the alias.
		return getName().hashCode();
	}
	
	public String toString()
	{
		// Always shows the MPXJ name, not the alias, and appends the alias only when it is
		// non-empty. Example: TASK_NAME with no alias renders as "SteelJColumn - ID: 1; Name: "
		// followed by the MPXJ name and "; Type: TASK".
		String str = "SteelJColumn - ID: " + this.steeljIndex + "; Name: " + this.name;
		str += ("; Type: " + type);
		if (this.alias != null && this.alias.length() > 0){
			str += "; Alias: " + this.alias;
		}
		return str;
	}
	
	public static String toString(int columnId)
	{
		// Only the upper bound is checked. An index of 233 or more gives "Invalid index: 233" and
		// the like. Any smaller index, including negatives such as NO_COLUMN, goes to getColumn,
		// and an unregistered one concatenates as "null". A registered index embeds the instance
		// toString, e.g. 1 gives "SteelJColumnData name: SteelJColumn - ID: 1; ...".
		return "SteelJColumnData name: " + (columnId < MAX_COLUMN_INDEX ? SteelJColumn.getColumn(columnId) : "Invalid index: " + columnId);
	}
	
	////////////////////////////  STATIC COLUMN ENTRIES  ///////////////////////////////////////
	public static final SteelJColumn TASK_ID = new SteelJColumn(TaskField.ID, TASK_ID_VALUE);
	/**
	 * These initializers run after both maps exist, and each constructor call registers itself, so
	 * the registries are complete once class initialization ends. A lookup run from inside one of
	 * these initializers would see only the entries above it. TASK_NAME is the only column whose
	 * type is TASK.
	 */
	public static final SteelJColumn TASK_NAME = new SteelJColumn(TaskField.NAME, TASK_NAME_VALUE);
	/**
	 * START_DATE gets its Types value from the MPXJ data type of TaskField.START; nothing here
	 * sets DATE because of a column's name.
	 */
	public static final SteelJColumn START_DATE = new SteelJColumn(TaskField.START, START_DATE_VALUE);
	public static final SteelJColumn FINISH_DATE = new SteelJColumn(TaskField.FINISH, FINISH_DATE_VALUE);
	public static final SteelJColumn DURATION = new SteelJColumn(TaskField.DURATION, DURATION_VALUE);
	public static final SteelJColumn PERCENT_COMPLETE = new SteelJColumn(TaskField.PERCENT_COMPLETE, PERCENT_COMPLETE_VALUE);
	/**
	 * putType matches this field by identity, making it Types.RESOURCE_NAMES whatever its data
	 * type.
	 */
	public static final SteelJColumn RESOURCE_NAMES = new SteelJColumn(TaskField.RESOURCE_NAMES, RESOURCE_NAMES_VALUE);
	public static final SteelJColumn SUMMARY = new SteelJColumn(TaskField.SUMMARY, SUMMARY_VALUE);
	
	public static final SteelJColumn OUTLINE_LEVEL = new SteelJColumn(TaskField.OUTLINE_LEVEL, OUTLINE_LEVEL_VALUE);
	public static final SteelJColumn PREDECESSORS = new SteelJColumn(TaskField.PREDECESSORS, PREDECESSORS_VALUE);
	/**
	 * The SteelJ name differs from the wrapped field: OUTLINE_NUM wraps TaskField.OUTLINE_NUMBER,
	 * so getName reports MPXJ's name for that field.
	 */
	public static final SteelJColumn OUTLINE_NUM = new SteelJColumn(TaskField.OUTLINE_NUMBER, OUTLINE_NUM_VALUE);
	public static final SteelJColumn MILESTONE = new SteelJColumn(TaskField.MILESTONE, MILESTONE_VALUE);
	public static final SteelJColumn ACTUAL_COST = new SteelJColumn(TaskField.ACTUAL_COST, ACTUAL_COST_VALUE);
	public static final SteelJColumn ACTUAL_DURATION = new SteelJColumn(TaskField.ACTUAL_DURATION, ACTUAL_DURATION_VALUE);
	public static final SteelJColumn ACTUAL_FINISH = new SteelJColumn(TaskField.ACTUAL_FINISH, ACTUAL_FINISH_VALUE);
	public static final SteelJColumn ACTUAL_OVERTIME_COST = new SteelJColumn(TaskField.ACTUAL_OVERTIME_COST, ACTUAL_OVERTIME_COST_VALUE);
	public static final SteelJColumn ACTUAL_OVERTIME_WORK = new SteelJColumn(TaskField.ACTUAL_OVERTIME_WORK, ACTUAL_OVERTIME_WORK_VALUE);
	public static final SteelJColumn ACTUAL_START = new SteelJColumn(TaskField.ACTUAL_START, ACTUAL_START_VALUE);
	public static final SteelJColumn ACTUAL_WORK = new SteelJColumn(TaskField.ACTUAL_WORK, ACTUAL_WORK_VALUE);
	public static final SteelJColumn BASELINE_COST = new SteelJColumn(TaskField.BASELINE_COST, BASELINE_COST_VALUE);
	public static final SteelJColumn BASELINE_DURATION = new SteelJColumn(TaskField.BASELINE_DURATION, BASELINE_DURATION_VALUE);
	public static final SteelJColumn BASELINE_FINISH = new SteelJColumn(TaskField.BASELINE_FINISH, BASELINE_FINISH_VALUE);
	public static final SteelJColumn BASELINE_START = new SteelJColumn(TaskField.BASELINE_START, BASELINE_START_VALUE);
	public static final SteelJColumn BASELINE_WORK = new SteelJColumn(TaskField.BASELINE_WORK, BASELINE_WORK_VALUE);
	public static final SteelJColumn CONSTRAINT_DATE = new SteelJColumn(TaskField.CONSTRAINT_DATE, CONSTRAINT_DATE_VALUE);
	public static final SteelJColumn CONSTRAINT_TYPE = new SteelJColumn(TaskField.CONSTRAINT_TYPE, CONSTRAINT_TYPE_VALUE);
	public static final SteelJColumn CONTACT = new SteelJColumn(TaskField.CONTACT, CONTACT_VALUE);
	/**
	 * COST and COST1 to COST10 become Types.COST only if MPXJ reports a currency data type for
	 * their fields; the column names play no part.
	 */
	public static final SteelJColumn COST = new SteelJColumn(TaskField.COST, COST_VALUE);
	public static final SteelJColumn COST1 = new SteelJColumn(TaskField.COST1, COST1_VALUE);
	public static final SteelJColumn COST2 = new SteelJColumn(TaskField.COST2, COST2_VALUE);
	public static final SteelJColumn COST3 = new SteelJColumn(TaskField.COST3, COST3_VALUE);
	public static final SteelJColumn COST4 = new SteelJColumn(TaskField.COST4, COST4_VALUE);
	public static final SteelJColumn COST5 = new SteelJColumn(TaskField.COST5, COST5_VALUE);
	public static final SteelJColumn COST6 = new SteelJColumn(TaskField.COST6, COST6_VALUE);
	public static final SteelJColumn COST7 = new SteelJColumn(TaskField.COST7, COST7_VALUE);
	public static final SteelJColumn COST8 = new SteelJColumn(TaskField.COST8, COST8_VALUE);
	public static final SteelJColumn COST9 = new SteelJColumn(TaskField.COST9, COST9_VALUE);
	public static final SteelJColumn COST10 = new SteelJColumn(TaskField.COST10, COST10_VALUE);
	public static final SteelJColumn CREATED = new SteelJColumn(TaskField.CREATED, CREATED_VALUE);
	public static final SteelJColumn DATE1 = new SteelJColumn(TaskField.DATE1, DATE1_VALUE);
	public static final SteelJColumn DATE2 = new SteelJColumn(TaskField.DATE2, DATE2_VALUE);
	public static final SteelJColumn DATE3 = new SteelJColumn(TaskField.DATE3, DATE3_VALUE);
	public static final SteelJColumn DATE4 = new SteelJColumn(TaskField.DATE4, DATE4_VALUE);
	public static final SteelJColumn DATE5 = new SteelJColumn(TaskField.DATE5, DATE5_VALUE);
	public static final SteelJColumn DATE6 = new SteelJColumn(TaskField.DATE6, DATE6_VALUE);
	public static final SteelJColumn DATE7 = new SteelJColumn(TaskField.DATE7, DATE7_VALUE);
	public static final SteelJColumn DATE8 = new SteelJColumn(TaskField.DATE8, DATE8_VALUE);
	public static final SteelJColumn DATE9 = new SteelJColumn(TaskField.DATE9, DATE9_VALUE);
	public static final SteelJColumn DATE10 = new SteelJColumn(TaskField.DATE10, DATE10_VALUE);
	public static final SteelJColumn DEADLINE = new SteelJColumn(TaskField.DEADLINE, DEADLINE_VALUE);
	public static final SteelJColumn DURATION1 = new SteelJColumn(TaskField.DURATION1, DURATION1_VALUE);
	public static final SteelJColumn DURATION2 = new SteelJColumn(TaskField.DURATION2, DURATION2_VALUE);
	public static final SteelJColumn DURATION3 = new SteelJColumn(TaskField.DURATION3, DURATION3_VALUE);
	public static final SteelJColumn DURATION4 = new SteelJColumn(TaskField.DURATION4, DURATION4_VALUE);
	public static final SteelJColumn DURATION5 = new SteelJColumn(TaskField.DURATION5, DURATION5_VALUE);
	public static final SteelJColumn DURATION6 = new SteelJColumn(TaskField.DURATION6, DURATION6_VALUE);
	public static final SteelJColumn DURATION7 = new SteelJColumn(TaskField.DURATION7, DURATION7_VALUE);
	public static final SteelJColumn DURATION8 = new SteelJColumn(TaskField.DURATION8, DURATION8_VALUE);
	public static final SteelJColumn DURATION9 = new SteelJColumn(TaskField.DURATION9, DURATION9_VALUE);
	public static final SteelJColumn DURATION10 = new SteelJColumn(TaskField.DURATION10, DURATION10_VALUE);
	public static final SteelJColumn EFFORT_DRIVEN = new SteelJColumn(TaskField.EFFORT_DRIVEN, EFFORT_DRIVEN_VALUE);
	public static final SteelJColumn ESTIMATED = new SteelJColumn(TaskField.ESTIMATED, ESTIMATED_VALUE);
	public static final SteelJColumn FINISH1 = new SteelJColumn(TaskField.FINISH1, FINISH1_VALUE);
	public static final SteelJColumn FINISH2 = new SteelJColumn(TaskField.FINISH2, FINISH2_VALUE);
	public static final SteelJColumn FINISH3 = new SteelJColumn(TaskField.FINISH3, FINISH3_VALUE);
	public static final SteelJColumn FINISH4 = new SteelJColumn(TaskField.FINISH4, FINISH4_VALUE);
	public static final SteelJColumn FINISH5 = new SteelJColumn(TaskField.FINISH5, FINISH5_VALUE);
	public static final SteelJColumn FINISH6 = new SteelJColumn(TaskField.FINISH6, FINISH6_VALUE);
	public static final SteelJColumn FINISH7 = new SteelJColumn(TaskField.FINISH7, FINISH7_VALUE);
	public static final SteelJColumn FINISH8 = new SteelJColumn(TaskField.FINISH8, FINISH8_VALUE);
	public static final SteelJColumn FINISH9 = new SteelJColumn(TaskField.FINISH9, FINISH9_VALUE);
	public static final SteelJColumn FINISH10 = new SteelJColumn(TaskField.FINISH10, FINISH10_VALUE);
	public static final SteelJColumn FIXED_COST = new SteelJColumn(TaskField.FIXED_COST, FIXED_COST_VALUE);
	public static final SteelJColumn FIXED_COST_ACCRUAL = new SteelJColumn(TaskField.FIXED_COST_ACCRUAL, FIXED_COST_ACCRUAL_VALUE);
	public static final SteelJColumn FLAG1 = new SteelJColumn(TaskField.FLAG1, FLAG1_VALUE);
	public static final SteelJColumn FLAG2 = new SteelJColumn(TaskField.FLAG2, FLAG2_VALUE);
	public static final SteelJColumn FLAG3 = new SteelJColumn(TaskField.FLAG3, FLAG3_VALUE);
	public static final SteelJColumn FLAG4 = new SteelJColumn(TaskField.FLAG4, FLAG4_VALUE);
	public static final SteelJColumn FLAG5 = new SteelJColumn(TaskField.FLAG5, FLAG5_VALUE);
	public static final SteelJColumn FLAG6 = new SteelJColumn(TaskField.FLAG6, FLAG6_VALUE);
	public static final SteelJColumn FLAG7 = new SteelJColumn(TaskField.FLAG7, FLAG7_VALUE);
	public static final SteelJColumn FLAG8 = new SteelJColumn(TaskField.FLAG8, FLAG8_VALUE);
	public static final SteelJColumn FLAG9 = new SteelJColumn(TaskField.FLAG9, FLAG9_VALUE);
	public static final SteelJColumn FLAG10 = new SteelJColumn(TaskField.FLAG10, FLAG10_VALUE);
	public static final SteelJColumn FLAG11 = new SteelJColumn(TaskField.FLAG11, FLAG11_VALUE);
	public static final SteelJColumn FLAG12 = new SteelJColumn(TaskField.FLAG12, FLAG12_VALUE);
	public static final SteelJColumn FLAG13 = new SteelJColumn(TaskField.FLAG13, FLAG13_VALUE);
	public static final SteelJColumn FLAG14 = new SteelJColumn(TaskField.FLAG14, FLAG14_VALUE);
	public static final SteelJColumn FLAG15 = new SteelJColumn(TaskField.FLAG15, FLAG15_VALUE);
	public static final SteelJColumn FLAG16 = new SteelJColumn(TaskField.FLAG16, FLAG16_VALUE);
	public static final SteelJColumn FLAG17 = new SteelJColumn(TaskField.FLAG17, FLAG17_VALUE);
	public static final SteelJColumn FLAG18 = new SteelJColumn(TaskField.FLAG18, FLAG18_VALUE);
	public static final SteelJColumn FLAG19 = new SteelJColumn(TaskField.FLAG19, FLAG19_VALUE);
	public static final SteelJColumn FLAG20 = new SteelJColumn(TaskField.FLAG20, FLAG20_VALUE);
	public static final SteelJColumn HIDE_BAR = new SteelJColumn(TaskField.HIDE_BAR, HIDE_BAR_VALUE);
	public static final SteelJColumn LEVEL_ASSIGNMENTS = new SteelJColumn(TaskField.LEVEL_ASSIGNMENTS, LEVEL_ASSIGNMENTS_VALUE);
	public static final SteelJColumn LEVELING_CAN_SPLIT = new SteelJColumn(TaskField.LEVELING_CAN_SPLIT, LEVELING_CAN_SPLIT_VALUE);
	public static final SteelJColumn LEVELING_DELAY = new SteelJColumn(TaskField.LEVELING_DELAY, LEVELING_DELAY_VALUE);
	public static final SteelJColumn NUMBER1 = new SteelJColumn(TaskField.NUMBER1, NUMBER1_VALUE);
	public static final SteelJColumn NUMBER2 = new SteelJColumn(TaskField.NUMBER2, NUMBER2_VALUE);
	public static final SteelJColumn NUMBER3 = new SteelJColumn(TaskField.NUMBER3, NUMBER3_VALUE);
	public static final SteelJColumn NUMBER4 = new SteelJColumn(TaskField.NUMBER4, NUMBER4_VALUE);
	public static final SteelJColumn NUMBER5 = new SteelJColumn(TaskField.NUMBER5, NUMBER5_VALUE);
	public static final SteelJColumn NUMBER6 = new SteelJColumn(TaskField.NUMBER6, NUMBER6_VALUE);
	public static final SteelJColumn NUMBER7 = new SteelJColumn(TaskField.NUMBER7, NUMBER7_VALUE);
	public static final SteelJColumn NUMBER8 = new SteelJColumn(TaskField.NUMBER8, NUMBER8_VALUE);
	public static final SteelJColumn NUMBER9 = new SteelJColumn(TaskField.NUMBER9, NUMBER9_VALUE);
	public static final SteelJColumn NUMBER10 = new SteelJColumn(TaskField.NUMBER10, NUMBER10_VALUE);
	public static final SteelJColumn NUMBER11 = new SteelJColumn(TaskField.NUMBER11, NUMBER11_VALUE);
	public static final SteelJColumn NUMBER12 = new SteelJColumn(TaskField.NUMBER12, NUMBER12_VALUE);
	public static final SteelJColumn NUMBER13 = new SteelJColumn(TaskField.NUMBER13, NUMBER13_VALUE);
	public static final SteelJColumn NUMBER14 = new SteelJColumn(TaskField.NUMBER14, NUMBER14_VALUE);
	public static final SteelJColumn NUMBER15 = new SteelJColumn(TaskField.NUMBER15, NUMBER15_VALUE);
	public static final SteelJColumn NUMBER16 = new SteelJColumn(TaskField.NUMBER16, NUMBER16_VALUE);
	public static final SteelJColumn NUMBER17 = new SteelJColumn(TaskField.NUMBER17, NUMBER17_VALUE);
	public static final SteelJColumn NUMBER18 = new SteelJColumn(TaskField.NUMBER18, NUMBER18_VALUE);
	public static final SteelJColumn NUMBER19 = new SteelJColumn(TaskField.NUMBER19, NUMBER19_VALUE);
	public static final SteelJColumn NUMBER20 = new SteelJColumn(TaskField.NUMBER20, NUMBER20_VALUE);
	public static final SteelJColumn OUTLINE_CODE1 = new SteelJColumn(TaskField.OUTLINE_CODE1, OUTLINE_CODE1_VALUE);
	public static final SteelJColumn OUTLINE_CODE2 = new SteelJColumn(TaskField.OUTLINE_CODE2, OUTLINE_CODE2_VALUE);
	public static final SteelJColumn OUTLINE_CODE3 = new SteelJColumn(TaskField.OUTLINE_CODE3, OUTLINE_CODE3_VALUE);
	public static final SteelJColumn OUTLINE_CODE4 = new SteelJColumn(TaskField.OUTLINE_CODE4, OUTLINE_CODE4_VALUE);
	public static final SteelJColumn OUTLINE_CODE5 = new SteelJColumn(TaskField.OUTLINE_CODE5, OUTLINE_CODE5_VALUE);
	public static final SteelJColumn OUTLINE_CODE6 = new SteelJColumn(TaskField.OUTLINE_CODE6, OUTLINE_CODE6_VALUE);
	public static final SteelJColumn OUTLINE_CODE7 = new SteelJColumn(TaskField.OUTLINE_CODE7, OUTLINE_CODE7_VALUE);
	public static final SteelJColumn OUTLINE_CODE8 = new SteelJColumn(TaskField.OUTLINE_CODE8, OUTLINE_CODE8_VALUE);
	public static final SteelJColumn OUTLINE_CODE9 = new SteelJColumn(TaskField.OUTLINE_CODE9, OUTLINE_CODE9_VALUE);
	public static final SteelJColumn OUTLINE_CODE10 = new SteelJColumn(TaskField.OUTLINE_CODE10, OUTLINE_CODE10_VALUE);
	public static final SteelJColumn OVERTIME_COST = new SteelJColumn(TaskField.OVERTIME_COST, OVERTIME_COST_VALUE);
	/**
	 * PERCENTAGE_WORK_COMPLETE wraps TaskField.PERCENT_WORK_COMPLETE, so MPXJ-index lookups and
	 * aliases use that field's value.
	 */
	public static final SteelJColumn PERCENTAGE_WORK_COMPLETE = new SteelJColumn(TaskField.PERCENT_WORK_COMPLETE, PERCENTAGE_WORK_COMPLETE_VALUE);
	public static final SteelJColumn PRELEVELED_FINISH = new SteelJColumn(TaskField.PRELEVELED_FINISH, PRELEVELED_FINISH_VALUE);
	public static final SteelJColumn PRELEVELED_START = new SteelJColumn(TaskField.PRELEVELED_START, PRELEVELED_START_VALUE);
	public static final SteelJColumn PRIORITY = new SteelJColumn(TaskField.PRIORITY, PRIORITY_VALUE);
	public static final SteelJColumn REMAINING_COST = new SteelJColumn(TaskField.REMAINING_COST, REMAINING_COST_VALUE);
	public static final SteelJColumn REMAINING_DURATION = new SteelJColumn(TaskField.REMAINING_DURATION, REMAINING_DURATION_VALUE);
	public static final SteelJColumn REMAINING_OVERTIME_COST = new SteelJColumn(TaskField.REMAINING_OVERTIME_COST, REMAINING_OVERTIME_COST_VALUE);
	public static final SteelJColumn REMAINING_OVERTIME_WORK = new SteelJColumn(TaskField.REMAINING_OVERTIME_WORK, REMAINING_OVERTIME_WORK_VALUE);
	public static final SteelJColumn REMAINING_WORK = new SteelJColumn(TaskField.REMAINING_WORK, REMAINING_WORK_VALUE);
	public static final SteelJColumn RESUME = new SteelJColumn(TaskField.RESUME, RESUME_VALUE);
	public static final SteelJColumn ROLLUP = new SteelJColumn(TaskField.ROLLUP, ROLLUP_VALUE);
	public static final SteelJColumn START1 = new SteelJColumn(TaskField.START1, START1_VALUE);
	public static final SteelJColumn START2 = new SteelJColumn(TaskField.START2, START2_VALUE);
	public static final SteelJColumn START3 = new SteelJColumn(TaskField.START3, START3_VALUE);
	public static final SteelJColumn START4 = new SteelJColumn(TaskField.START4, START4_VALUE);
	public static final SteelJColumn START5 = new SteelJColumn(TaskField.START5, START5_VALUE);
	public static final SteelJColumn START6 = new SteelJColumn(TaskField.START6, START6_VALUE);
	public static final SteelJColumn START7 = new SteelJColumn(TaskField.START7, START7_VALUE);
	public static final SteelJColumn START8 = new SteelJColumn(TaskField.START8, START8_VALUE);
	public static final SteelJColumn START9 = new SteelJColumn(TaskField.START9, START9_VALUE);
	public static final SteelJColumn START10 = new SteelJColumn(TaskField.START10, START10_VALUE);
	public static final SteelJColumn TEXT1 = new SteelJColumn(TaskField.TEXT1, TEXT1_VALUE);
	public static final SteelJColumn TEXT2 = new SteelJColumn(TaskField.TEXT2, TEXT2_VALUE);
	public static final SteelJColumn TEXT3 = new SteelJColumn(TaskField.TEXT3, TEXT3_VALUE);
	public static final SteelJColumn TEXT4 = new SteelJColumn(TaskField.TEXT4, TEXT4_VALUE);
	public static final SteelJColumn TEXT5 = new SteelJColumn(TaskField.TEXT5, TEXT5_VALUE);
	public static final SteelJColumn TEXT6 = new SteelJColumn(TaskField.TEXT6, TEXT6_VALUE);
	public static final SteelJColumn TEXT7 = new SteelJColumn(TaskField.TEXT7, TEXT7_VALUE);
	public static final SteelJColumn TEXT8 = new SteelJColumn(TaskField.TEXT8, TEXT8_VALUE);
	public static final SteelJColumn TEXT9 = new SteelJColumn(TaskField.TEXT9, TEXT9_VALUE);
	public static final SteelJColumn TEXT10 = new SteelJColumn(TaskField.TEXT10, TEXT10_VALUE);
	public static final SteelJColumn TEXT11 = new SteelJColumn(TaskField.TEXT11, TEXT11_VALUE);
	public static final SteelJColumn TEXT12 = new SteelJColumn(TaskField.TEXT12, TEXT12_VALUE);
	public static final SteelJColumn TEXT13 = new SteelJColumn(TaskField.TEXT13, TEXT13_VALUE);
	public static final SteelJColumn TEXT14 = new SteelJColumn(TaskField.TEXT14, TEXT14_VALUE);
	public static final SteelJColumn TEXT15 = new SteelJColumn(TaskField.TEXT15, TEXT15_VALUE);
	public static final SteelJColumn TEXT16 = new SteelJColumn(TaskField.TEXT16, TEXT16_VALUE);
	public static final SteelJColumn TEXT17 = new SteelJColumn(TaskField.TEXT17, TEXT17_VALUE);
	public static final SteelJColumn TEXT18 = new SteelJColumn(TaskField.TEXT18, TEXT18_VALUE);
	public static final SteelJColumn TEXT19 = new SteelJColumn(TaskField.TEXT19, TEXT19_VALUE);
	public static final SteelJColumn TEXT20 = new SteelJColumn(TaskField.TEXT20, TEXT20_VALUE);
	public static final SteelJColumn TEXT21 = new SteelJColumn(TaskField.TEXT21, TEXT21_VALUE);
	public static final SteelJColumn TEXT22 = new SteelJColumn(TaskField.TEXT22, TEXT22_VALUE);
	public static final SteelJColumn TEXT23 = new SteelJColumn(TaskField.TEXT23, TEXT23_VALUE);
	public static final SteelJColumn TEXT24 = new SteelJColumn(TaskField.TEXT24, TEXT24_VALUE);
	public static final SteelJColumn TEXT25 = new SteelJColumn(TaskField.TEXT25, TEXT25_VALUE);
	public static final SteelJColumn TEXT26 = new SteelJColumn(TaskField.TEXT26, TEXT26_VALUE);
	public static final SteelJColumn TEXT27 = new SteelJColumn(TaskField.TEXT27, TEXT27_VALUE);
	public static final SteelJColumn TEXT28 = new SteelJColumn(TaskField.TEXT28, TEXT28_VALUE);
	public static final SteelJColumn TEXT29 = new SteelJColumn(TaskField.TEXT29, TEXT29_VALUE);
	public static final SteelJColumn TEXT30 = new SteelJColumn(TaskField.TEXT30, TEXT30_VALUE);
	public static final SteelJColumn TYPE = new SteelJColumn(TaskField.TYPE, TYPE_VALUE);
	public static final SteelJColumn UNIQUE_ID = new SteelJColumn(TaskField.UNIQUE_ID, UNIQUE_ID_VALUE);
	public static final SteelJColumn WBS = new SteelJColumn(TaskField.WBS, WBS_VALUE);
	public static final SteelJColumn WORK = new SteelJColumn(TaskField.WORK, WORK_VALUE);
	public static final SteelJColumn NOTES = new SteelJColumn(TaskField.NOTES, NOTES_VALUE);
	/**
	 * HYPERLINK and HYPERLINK_ADDRESS both become Types.HYPERLINK through the identity check;
	 * HYPERLINK_SUBADDRESS two lines down does not.
	 */
	public static final SteelJColumn HYPERLINK = new SteelJColumn(TaskField.HYPERLINK, HYPERLINK_VALUE);
	public static final SteelJColumn HYPERLINK_ADDRESS = new SteelJColumn(TaskField.HYPERLINK_ADDRESS, HYPERLINK_ADDRESS_VALUE);
	public static final SteelJColumn HYPERLINK_SUBADDRESS = new SteelJColumn(TaskField.HYPERLINK_SUBADDRESS, HYPERLINK_SUBADDRESS_VALUE);
	public static final SteelJColumn SUCCESSORS = new SteelJColumn(TaskField.SUCCESSORS, SUCCESSORS_VALUE);
	public static final SteelJColumn CRITICAL = new SteelJColumn(TaskField.CRITICAL, CRITICAL_VALUE);
	/**
	 * INDICATORS is the only column given Types.INDICATORS.
	 */
	public static final SteelJColumn INDICATORS = new SteelJColumn(TaskField.INDICATORS, INDICATORS_VALUE);
	public static final SteelJColumn MARKED = new SteelJColumn(TaskField.MARKED, MARKED_VALUE);
	
	public static final SteelJColumn TOTAL_SLACK = new SteelJColumn(TaskField.TOTAL_SLACK, TOTAL_SLACK_VALUE);
	public static final SteelJColumn FREE_SLACK = new SteelJColumn(TaskField.FREE_SLACK, FREE_SLACK_VALUE);
	public static final SteelJColumn START_SLACK = new SteelJColumn(TaskField.START_SLACK, START_SLACK_VALUE);
	public static final SteelJColumn FINISH_SLACK = new SteelJColumn(TaskField.FINISH_SLACK, FINISH_SLACK_VALUE);
	public static final SteelJColumn EARLY_START = new SteelJColumn(TaskField.EARLY_START, EARLY_START_VALUE);
	public static final SteelJColumn EARLY_FINISH = new SteelJColumn(TaskField.EARLY_FINISH, EARLY_FINISH_VALUE);
	public static final SteelJColumn LATE_START = new SteelJColumn(TaskField.LATE_START, LATE_START_VALUE);
	public static final SteelJColumn LATE_FINISH = new SteelJColumn(TaskField.LATE_FINISH, LATE_FINISH_VALUE);
	
	public static final SteelJColumn BASELINE1_START = new SteelJColumn(TaskField.BASELINE1_START, BASELINE1_START_VALUE);
	public static final SteelJColumn BASELINE2_START = new SteelJColumn(TaskField.BASELINE2_START, BASELINE2_START_VALUE);
	public static final SteelJColumn BASELINE3_START = new SteelJColumn(TaskField.BASELINE3_START, BASELINE3_START_VALUE);
	public static final SteelJColumn BASELINE4_START = new SteelJColumn(TaskField.BASELINE4_START, BASELINE4_START_VALUE);
	public static final SteelJColumn BASELINE5_START = new SteelJColumn(TaskField.BASELINE5_START, BASELINE5_START_VALUE);
	public static final SteelJColumn BASELINE6_START = new SteelJColumn(TaskField.BASELINE6_START, BASELINE6_START_VALUE);
	
	public static final SteelJColumn BASELINE7_START = new SteelJColumn(TaskField.BASELINE7_START, BASELINE7_START_VALUE);
	public static final SteelJColumn BASELINE8_START = new SteelJColumn(TaskField.BASELINE8_START, BASELINE8_START_VALUE);
	public static final SteelJColumn BASELINE9_START = new SteelJColumn(TaskField.BASELINE9_START, BASELINE9_START_VALUE);
	public static final SteelJColumn BASELINE10_START = new SteelJColumn(TaskField.BASELINE10_START, BASELINE10_START_VALUE);
	
	public static final SteelJColumn BASELINE1_FINISH = new SteelJColumn(TaskField.BASELINE1_FINISH, BASELINE1_FINISH_VALUE);
	public static final SteelJColumn BASELINE2_FINISH = new SteelJColumn(TaskField.BASELINE2_FINISH, BASELINE2_FINISH_VALUE);
	public static final SteelJColumn BASELINE3_FINISH = new SteelJColumn(TaskField.BASELINE3_FINISH, BASELINE3_FINISH_VALUE);
	public static final SteelJColumn BASELINE4_FINISH = new SteelJColumn(TaskField.BASELINE4_FINISH, BASELINE4_FINISH_VALUE);
	public static final SteelJColumn BASELINE5_FINISH = new SteelJColumn(TaskField.BASELINE5_FINISH, BASELINE5_FINISH_VALUE);
	public static final SteelJColumn BASELINE6_FINISH = new SteelJColumn(TaskField.BASELINE6_FINISH, BASELINE6_FINISH_VALUE);
	public static final SteelJColumn BASELINE7_FINISH = new SteelJColumn(TaskField.BASELINE7_FINISH, BASELINE7_FINISH_VALUE);
	public static final SteelJColumn BASELINE8_FINISH = new SteelJColumn(TaskField.BASELINE8_FINISH, BASELINE8_FINISH_VALUE);
	public static final SteelJColumn BASELINE9_FINISH = new SteelJColumn(TaskField.BASELINE9_FINISH, BASELINE9_FINISH_VALUE);
	public static final SteelJColumn BASELINE10_FINISH = new SteelJColumn(TaskField.BASELINE10_FINISH, BASELINE10_FINISH_VALUE);
	
	public static final SteelJColumn BCWS = new SteelJColumn(TaskField.BCWS, BCWS_VALUE);
	public static final SteelJColumn BCWP = new SteelJColumn(TaskField.BCWP, BCWP_VALUE);
	public static final SteelJColumn ACWP = new SteelJColumn(TaskField.ACWP, ACWP_VALUE);
	public static final SteelJColumn SV = new SteelJColumn(TaskField.SV, SV_VALUE);
	public static final SteelJColumn CV = new SteelJColumn(TaskField.CV, CV_VALUE);
	public static final SteelJColumn VAC = new SteelJColumn(TaskField.VAC, VAC_VALUE);
	
	/**
	 * TASKMODE wraps TaskField.TASK_MODE. This group ends at DURATION_TEXT (232), which is why
	 * MAX_COLUMN_INDEX is 233.
	 */
	public static final SteelJColumn TASKMODE = new SteelJColumn(TaskField.TASK_MODE, TASKMODE_VALUE);
	public static final SteelJColumn ACTIVE = new SteelJColumn(TaskField.ACTIVE, ACTIVE_VALUE);
	public static final SteelJColumn COMPLETE_THROUGH = new SteelJColumn(TaskField.COMPLETE_THROUGH, COMPLETE_THROUGH_VALUE);
	public static final SteelJColumn SUMMARY_PROGRESS = new SteelJColumn(TaskField.SUMMARY_PROGRESS, SUMMARY_PROGRESS_VALUE);
	public static final SteelJColumn START_TEXT = new SteelJColumn(TaskField.START_TEXT, START_TEXT_VALUE);
	public static final SteelJColumn FINISH_TEXT = new SteelJColumn(TaskField.FINISH_TEXT, FINISH_TEXT_VALUE);
	/**
	 * Last registration. After this line the SteelJ-index map holds 233 columns, the count
	 * getColumnCount reports.
	 */
	public static final SteelJColumn DURATION_TEXT = new SteelJColumn(TaskField.DURATION_TEXT, DURATION_TEXT_VALUE);
	
	///////////////////////////////////////  END OF STATIC COLUMN ENTRIES  ///////////////////////////////////////

}
