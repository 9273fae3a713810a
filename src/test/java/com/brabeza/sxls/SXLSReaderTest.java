/*
 * Writes one task list as XLSX, XLS and CSV into a temporary folder, opens each through
 * SteelJFile.load and checks that all three yield the same plan. assertPlan holds the shared
 * expectations: the outline from the Outline Level column, parent and child links, and milestone
 * and percent values. It also expects a start-to-start predecessor and resources split from a
 * comma list. A further case checks that a row without a start is refused with its row and column
 * named.
 */
package com.brabeza.sxls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJException;
import com.brabeza.steelj.SteelJFile;
import com.brabeza.steelj.SteelJRelation;
import com.brabeza.steelj.SteelJRelationList;
import com.brabeza.steelj.SteelJResource;
import com.brabeza.steelj.SteelJTask;

public class SXLSReaderTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A summary with two children, a milestone, a 2SS predecessor and two resources on one task. */
	private static final String[][] PLAN = {
		{"id", "Name", "Start", "Finish", "Duration", "% Complete", "Outline Level", "Predecessors", "Resource Names", "Milestone"},
		{"1", "Build", "2026-03-02", "2026-03-06 17:00", "5", "50%", "1", "", "", ""},
		{"2", "Walls", "2026-03-02", "2026-03-04", "3", "100", "2", "", "Ann, Bob", "No"},
		{"3", "Roof, tiles", "2026-03-03", "2026-03-06", "4", "", "2", "2SS", "Bob", ""},
		{"", "", "", "", "", "", "", "", "", ""},
		{"4", "Done", "2026-03-06", "2026-03-06", "0", "0", "", "3", "", "Yes"}};

	/** Writes the rows to the first sheet, Start and Finish as date cells. */
	private String writeWorkbook(Workbook workbook, String name, String[][] rows) throws Exception{
		Sheet sheet = workbook.createSheet("Tasks");
		CellStyle dateStyle = workbook.createCellStyle();
		dateStyle.setDataFormat(workbook.getCreationHelper().createDataFormat().getFormat("yyyy-mm-dd hh:mm"));
		for(int r = 0; r < rows.length; r++){
			Row row = sheet.createRow(r);
			for(int c = 0; c < rows[r].length; c++){
				Cell cell = row.createCell(c);
				// Only non-empty Start and Finish cells of data rows become date cells; the header
				// and empty cells stay text.
				if(r > 0 && (c == 2 || c == 3) && rows[r][c].length() > 0){
					String text = rows[r][c];
					// A value longer than 10 characters carries a time, such as the 16-character
					// Finish of Build, and is parsed with its hour and minute.
					cell.setCellValue(new SimpleDateFormat((text.length() > 10) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(text));
					cell.setCellStyle(dateStyle);
				} else cell.setCellValue(rows[r][c]);
			}
		}
		File file = new File(folder.getRoot(), name);
		try(OutputStream out = new FileOutputStream(file)){
			workbook.write(out);
		}
		return file.getAbsolutePath();
	}

	private String writeCsv(String[][] rows) throws Exception{
		StringBuilder text = new StringBuilder();
		for(String[] row : rows){
			for(int c = 0; c < row.length; c++){
				// Fields holding a comma are quoted, so "Roof, tiles" and "Ann, Bob" each stay one
				// field.
				text.append((c > 0) ? "," : "").append(row[c].contains(",") ? "\"" + row[c] + "\"" : row[c]);
			}
			// Rows end in CRLF and the file is written as UTF-8.
			text.append("\r\n");
		}
		File file = new File(folder.getRoot(), "plan.csv");
		Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
		return file.getAbsolutePath();
	}

	private static SteelJTask task(SteelJFile file, int id){
		// The id column becomes each task's unique ID, so tasks are looked up by the numbers in
		// PLAN.
		return file.getTaskByUniqueId(id);
	}

	private void assertPlan(String path) throws Exception{
		SteelJFile file = new SteelJFile().load(path, -1);
		List<String> outline = new ArrayList<String>();
		for(SteelJTask task : file.getAllTasks()){
			outline.add(task.get(SteelJColumn.OUTLINE_NUM_VALUE) + " " + task.get(SteelJColumn.TASK_NAME_VALUE));
		}
		// The blank row yields no task, and Done, whose Outline Level is empty, lands at the top
		// level as 2.
		assertEquals(Arrays.asList("1 Build", "1.1 Walls", "1.2 Roof, tiles", "2 Done"), outline);
		assertEquals(Arrays.asList(task(file, 2), task(file, 3)), task(file, 1).getChildTasks());
		assertEquals(task(file, 1), task(file, 3).getParentTask());
		assertEquals(Boolean.TRUE, task(file, 4).get(SteelJColumn.MILESTONE_VALUE));
		// The "50%" text is read as the number 50.
		assertEquals(50, task(file, 1).get(SteelJColumn.PERCENT_COMPLETE_VALUE));

		SteelJRelation relation = ((SteelJRelationList) task(file, 3).get(SteelJColumn.PREDECESSORS_VALUE)).getRelationList().get(0);
		assertEquals(task(file, 2), relation.getSteeljTask());
		// The "2SS" predecessor refers to task 2 with a start-to-start link.
		assertEquals(SteelJRelation.START_START, relation.getType());

		List<String> resources = new ArrayList<String>();
		for(SteelJResource resource : file.getAllResources()){
			resources.add(resource.getName() + " " + resource.getNumTasksAssignedTo());
		}
		// Bob appears on Walls and on Roof, so that resource counts two tasks, making three
		// assignments in all.
		assertEquals(Arrays.asList("Ann 1", "Bob 2"), resources);
		assertEquals(2, task(file, 2).getResourceAssignments().size());
		assertEquals(3, file.getAllResourceAssignments().size());
	}

	@Test
	public void opensAnXlsxTaskList() throws Exception{
		assertPlan(writeWorkbook(new XSSFWorkbook(), "plan.xlsx", PLAN));
	}

	@Test
	public void opensAnXlsTaskList() throws Exception{
		assertPlan(writeWorkbook(new HSSFWorkbook(), "plan.xls", PLAN));
	}

	@Test
	public void opensACsvTaskList() throws Exception{
		assertPlan(writeCsv(PLAN));
	}

	@Test
	public void refusesARowMissingItsStart() throws Exception{
		String[][] rows = {PLAN[0], PLAN[1], {"2", "Walls", "", "2026-03-04", "3", "", "2", "", "", ""}};
		try{
			new SteelJFile().load(writeCsv(rows), -1);
			fail();
		} catch(SteelJException e){
			// Row numbers count the header as row 1, and the column is named by its header.
			assertTrue(e.getMessage(), e.getMessage().contains("Row 3, column Start"));
		}
	}
}
