/*
 * Gives the tests one way to open sample files, look up a task by its name and build whole-hour
 * dates. It also provides a generated plan whose every value is set here, so tests can assert
 * those values exactly.
 */
package com.brabeza.steelj;

import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;

import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Resource;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.mspdi.MSPDIWriter;

/**
 * Opens the samples in ../shared/data in place, and writes the small MSPDI plan some tests need.
 */
class SteelJTestFiles{
	/**
	 * Resolved relative to the working directory the tests run in.
	 */
	static final String DATA = "../shared/data/";

	static SteelJFile load(String sampleName) throws SteelJException{
		return new SteelJFile().load(path(sampleName), -1);
	}

	static String path(String sampleName){
		return new File(DATA + sampleName).getAbsolutePath();
	}

	static SteelJTask task(SteelJFile file, String name){
		for(SteelJTask task : file.getAllTasks()){
			if(name.equals(task.get(SteelJColumn.TASK_NAME_VALUE))) return task;
		}
		// An AssertionError fails the calling test and names the missing task.
		throw new AssertionError("no task " + name);
	}

	static Date date(int year, int month, int day, int hour){
		// Months are taken 1-based and shifted to the calendar's 0-based months, and minutes are
		// always zero, so passing month 2 gives a February date on the hour.
		return new GregorianCalendar(year, month - 1, day, hour, 0).getTime();
	}

	/**
	 * A plan of one task "Build" (2026-02-23 08:00 to 2026-02-27 17:00, Baseline1 the same, early
	 * finish 2026-02-27 17:00, Text1 aliased "Trade"), a resource "Ann" of group "Builders"
	 * assigned to it, and a non-working exception on 2026-02-25 in the Standard calendar.
	 */
	static String writePlan(File folder) throws Exception{
		ProjectFile project = new ProjectFile();
		ProjectCalendar calendar = project.addDefaultBaseCalendar();
		// The exception marks a whole day, from midnight to 23:00, as non-working.
		calendar.addCalendarException(date(2026, 2, 25, 0), date(2026, 2, 25, 23));
		project.getCustomFields().getCustomField(TaskField.TEXT1).setAlias("Trade");
		Task task = project.addTask();
		task.setName("Build");
		task.setStart(date(2026, 2, 23, 8));
		task.setFinish(date(2026, 2, 27, 17));
		task.setDuration(Duration.getInstance(5, TimeUnit.DAYS));
		task.setBaselineStart(1, date(2026, 2, 23, 8));
		task.setBaselineFinish(1, date(2026, 2, 27, 17));
		task.setEarlyFinish(date(2026, 2, 27, 17));
		task.setText(1, "Masonry");
		Resource resource = project.addResource();
		resource.setName("Ann");
		resource.setGroup("Builders");
		// Assigning the resource gives the plan its one assignment, at 100 units.
		task.addResourceAssignment(resource).setUnits(100);
		String path = new File(folder, "plan.xml").getAbsolutePath();
		new MSPDIWriter().write(project, path);
		return path;
	}
}
