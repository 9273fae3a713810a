/*
 * Command-line demonstration that loads a plan and prints its name, start and finish. It then
 * prints one tab-separated line per non-blank task and, for each resource, its assignment count.
 */
package com.brabeza.steelj;

/**
 * Example: loads a plan and prints its project facts, tasks and resources.
 * Usage: SteelJExample path [projectId], the project ID being needed for XER files only.
 */
public class SteelJExample{

	public static void main(String[] args) throws SteelJException{
		// Without a second argument the project ID passed is -1. A second argument that is not an
		// integer throws NumberFormatException, and a missing first argument fails on args[0].
		int projectId = (args.length > 1) ? Integer.parseInt(args[1]) : -1;
		SteelJFile file = new SteelJFile().load(args[0], projectId);
		System.out.println("Project: " + file.getProjectName());
		System.out.println("Start: " + file.getStartDate() + ", finish: " + file.getFinishDate());
		for(SteelJTask task : file.getAllNonBlankTasks()){
			System.out.println(task.get(SteelJColumn.TASK_ID_VALUE) + "\t" + task.get(SteelJColumn.TASK_NAME_VALUE)
					+ "\t" + task.get(SteelJColumn.START_DATE_VALUE) + "\t" + task.get(SteelJColumn.FINISH_DATE_VALUE)
					+ "\t" + task.get(SteelJColumn.DURATION_VALUE) + "\t" + task.get(SteelJColumn.PERCENT_COMPLETE_VALUE) + "%"
					+ "\t" + task.get(SteelJColumn.RESOURCE_NAMES_VALUE));
		}
		for(SteelJResource resource : file.getAllResources()){
			System.out.println("Resource " + resource.getName() + ": " + resource.getNumTasksAssignedTo() + " assignments");
		}
	}
}
