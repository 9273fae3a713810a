/*
 * Turns a grid of cells into tasks, resources and assignments. Subclasses either pass a POI
 * workbook to readWorkbook, which flattens the first sheet into Dates and display strings, or pass
 * rows straight to readRows. readRows maps the titles to column indexes and then reads each row
 * through cell, text, flag and date. Those helpers share the current row and the last title looked
 * up as instance state, so a failure can report where it happened. Outline numbers and
 * parent-child links are derived from the outline levels as rows are read in order.
 */
package com.brabeza.sxls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.sf.mpxj.Duration;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.TimeUnit;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Builds an SXLSFile from the rows of a task list. The first row holds the column titles, matched
 * without regard to case or order; rows with no ID are skipped. A row whose needed cell (ID, Name,
 * Start, Finish) is missing, or whose cell can't be read, throws an exception that names the row
 * and the column.
 */
public abstract class SXLSReader{
	/**
	 * Maps each trimmed, lower-cased title to its column index. When a title repeats, the later
	 * column wins.
	 */
	private HashMap<String, Integer> columns = new HashMap<String, Integer>();
	/**
	 * row is the row being read, and column is the title of the last lookup, which the error
	 * message reports.
	 */
	private List<Object> row = null;
	private String column = null;

	public abstract SXLSFile Read(String path) throws Exception;

	/**
	 * Walks the first sheet: date cells stay Dates, every other cell becomes its text as shown.
	 */
	SXLSFile readWorkbook(Workbook workbook) throws Exception{
		Sheet sheet = workbook.getSheetAt(0);
		// A US formatter writes numbers with a dot decimal, which Double.parseDouble in readRows
		// can read.
		DataFormatter formatter = new DataFormatter(Locale.US);
		List<List<Object>> rows = new ArrayList<List<Object>>();
		// getLastRowNum is the zero-based index of the last row, hence <=. Absent rows become
		// empty lists, so list position still equals sheet row.
		for(int r = 0; r <= sheet.getLastRowNum(); r++){
			Row sheetRow = sheet.getRow(r);
			List<Object> values = new ArrayList<Object>();
			// getLastCellNum is one past the last cell, hence <. DataFormatter formats a null cell
			// as "", which cell() treats as blank.
			for(int c = 0; null != sheetRow && c < sheetRow.getLastCellNum(); c++){
				Cell cell = sheetRow.getCell(c);
				// Only numeric cells with a date format become Dates. Text that looks like a date
				// stays a string, for date() to parse.
				if(null != cell && cell.getCellTypeEnum() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) values.add(cell.getDateCellValue());
				else values.add(formatter.formatCellValue(cell));
			}
			rows.add(values);
		}
		return readRows(rows);
	}

	/**
	 * @param rows the cells of each row, as Dates or text; row n of the list is row n + 1 of the
	 * file
	 */
	SXLSFile readRows(List<List<Object>> rows) throws Exception{
		SXLSFile file = new SXLSFile();
		// With not even a title row, the result is an empty file.
		if(rows.isEmpty()) return file;
		for(int c = 0; c < rows.get(0).size(); c++){
			// Trimming and lower-casing the titles lets "START " be found by a lookup of "Start".
			columns.put(rows.get(0).get(c).toString().trim().toLowerCase(), c);
		}
		// When the sheet has an Outline Number column, its values are kept; otherwise numbers are
		// computed from the levels below.
		boolean hasOutlineNumbers = columns.containsKey("outline number");
		LinkedHashMap<String, SXLSResource> resources = new LinkedHashMap<String, SXLSResource>();
		LinkedList<SXLSTask> openTasks = new LinkedList<SXLSTask>();
		// outline holds the current counter at each depth. openTasks holds the latest task at each
		// depth along the current branch and is used to find parents.
		LinkedList<Integer> outline = new LinkedList<Integer>();
		// Starts at 1 to skip the title row.
		for(int r = 1; r < rows.size(); r++){
			row = rows.get(r);
			// Rows without an ID, such as blank lines, are skipped. They leave outline numbering
			// and parent links untouched.
			if(null == text("ID")) continue;
			SXLSTask task = new SXLSTask();
			try{
				// An ID that is not an integer text, such as "3.0", throws NumberFormatException,
				// which is caught below.
				task.id = Integer.valueOf(text("ID"));
				task.name = text("Name");
				if(null == task.name) throw new IllegalArgumentException("missing");
				task.start = date("Start");
				task.finish = date("Finish");
				String value = text("Duration");
				// The value is always taken as days and a blank gives 0. Text with a unit, such as
				// "5d", fails to parse.
				task.duration = Duration.getInstance((null == value) ? 0d : Double.parseDouble(value), TimeUnit.DAYS);
				value = text("% Complete");
				// Both "50%" and "50" give 50.0.
				task.percentageComplete = (null == value) ? 0d : Double.valueOf(value.replace("%", "").trim());
				value = text("Outline Level");
				// A blank level counts as 1, so a list without levels reads flat.
				task.outlineLevel = (null == value) ? 1 : Integer.valueOf(value);
				task.outlineNumber = text("Outline Number");
				task.wbs = text("WBS");
				task.milestone = flag("Milestone");
				task.summary = flag("Summary");
				task.critical = flag("Critical");
				task.notes = text("Notes");
				// The Text1 to Text30 columns go to slots 0 to 29.
				for(int i = 0; i < 30; i++){
					task.customText[i] = text("Text" + (i + 1));
				}
				value = text("Predecessors");
				if(null != value){
					task.predecessors = new SXLSRelationList();
					for(String predecessor : value.split(",")){
						// Upper-casing lets "3ss" read as start-start.
						task.predecessors.list.add(readRelation(predecessor.trim().toUpperCase()));
					}
				}
			} catch(ParseException | RuntimeException e){
				throw new Exception("Row " + (r + 1) + ", column " + column + ": missing or can't be read", e);
			}
			// the numbers made from the levels: 1, 1.1, 1.2, 2 ...
			while(outline.size() > task.outlineLevel) outline.removeLast();
			while(outline.size() < task.outlineLevel) outline.add(0);
			// The counters are cut to the level, padded with zeros, and the last is then
			// incremented. Levels 1, 2, 2, 1 give 1, 1.1, 1.2, 2, and a jump from level 1 to level
			// 3 gives 1.0.1.
			outline.add(outline.removeLast() + 1);
			if(!hasOutlineNumbers) task.outlineNumber = outline.stream().map(String::valueOf).collect(Collectors.joining("."));
			// children are the following rows one level deeper, up to a row at the level or above
			while(!openTasks.isEmpty() && openTasks.getLast().outlineLevel >= task.outlineLevel) openTasks.removeLast();
			if(!openTasks.isEmpty() && openTasks.getLast().outlineLevel == task.outlineLevel - 1) openTasks.getLast().childTasks.add(task);
			// Every task is pushed, so it can be the parent of later rows.
			openTasks.add(task);
			file.tasks.add(task);

			String names = text("Resource Names");
			if(null != names){
				for(String name : names.split(",")){
					name = name.trim();
					// Empty pieces, as in "A,,B", are skipped.
					if(name.length() == 0) continue;
					// Resources are shared by exact trimmed name, case-sensitive. They get IDs 1,
					// 2, ... in order of first mention, and the LinkedHashMap keeps that order for
					// the resource list.
					if(!resources.containsKey(name)) resources.put(name, new SXLSResource(resources.size() + 1, name));
					file.assignments.add(new SXLSResourceAssignment(task, resources.get(name)));
				}
			}
		}
		file.resources.addAll(resources.values());
		return file;
	}

	/**
	 * Reads an ID, optionally followed by FS, SS, FF or SF (FS when none), e.g. "3SS".
	 */
	private SXLSRelation readRelation(String predecessor){
		// "3SS" gives START_START with ID 3. Both "7" and "5FS" stay FINISH_START. A lag such as
		// "3FS+2d" leaves text that Integer.valueOf rejects, so the row fails.
		RelationType type = RelationType.FINISH_START;
		if(predecessor.endsWith("SS")) type = RelationType.START_START;
		else if(predecessor.endsWith("FF")) type = RelationType.FINISH_FINISH;
		else if(predecessor.endsWith("SF")) type = RelationType.START_FINISH;
		// The pattern is anchored at the end, so only a trailing type code is stripped.
		String id = predecessor.replaceAll("(FS|SS|FF|SF)$", "").trim();
		return new SXLSRelation(Integer.valueOf(id), type);
	}

	/**
	 * @return the cell under the title, or null when it is empty or the column is missing
	 */
	private Object cell(String title){
		// column is set before any check, so an error names this title even when the column is
		// absent.
		column = title;
		Integer index = columns.get(title.toLowerCase());
		// A row shorter than the title row, such as a CSV line with fewer fields, reads as missing
		// in the trailing columns.
		if(null == index || index >= row.size()) return null;
		Object value = row.get(index);
		if(value instanceof String && ((String) value).trim().length() == 0) return null;
		// Strings are trimmed, while Dates pass through unchanged.
		return (value instanceof String) ? ((String) value).trim() : value;
	}

	private String text(String title){
		Object value = cell(title);
		return (null == value) ? null : value.toString();
	}

	private boolean flag(String title){
		String value = text(title);
		// Only "yes" or "true", in any case, give true; a blank gives false.
		return null != value && (value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("true"));
	}

	/**
	 * A date cell as it is, or text as yyyy-MM-dd or yyyy-MM-dd HH:mm.
	 */
	private Date date(String title) throws ParseException{
		Object value = cell(title);
		if(value instanceof Date) return (Date) value;
		// A missing date throws ParseException, so it gets the row and column message.
		if(null == value) throw new ParseException("missing", 0);
		String text = (String) value;
		// The text length picks the pattern: "2003-01-09" (10 characters) is a date only, and
		// "2003-01-09 08:00" includes a time.
		SimpleDateFormat format = new SimpleDateFormat((text.length() > 10) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
		// Non-lenient parsing rejects out-of-range fields such as "2003-02-30" instead of rolling
		// them over.
		format.setLenient(false);
		return format.parse(text);
	}
}
