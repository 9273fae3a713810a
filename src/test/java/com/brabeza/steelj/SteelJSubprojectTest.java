/*
 * Loads a plan whose tasks link to other project files and checks how those files are merged in.
 * addFile inserts a linked file's tasks beneath the linking task and renumbers the outline. It
 * refuses a task with no linked file, and it finds the file beside the main plan when the given
 * folder does not exist. addResourcePool copies another plan's resources in.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static com.brabeza.steelj.SteelJTestFiles.path;
import static com.brabeza.steelj.SteelJTestFiles.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SteelJSubprojectTest{

	/**
	 * Builds "outline-number name" strings for each non-blank task in order, so a whole outline
	 * can be compared in one assertion; the leading "0 " entry is outline number 0 with an empty
	 * name.
	 */
	private static List<Object> outline(SteelJFile file){
		List<Object> names = new ArrayList<Object>();
		for(SteelJTask task : file.getAllNonBlankTasks()){
			names.add(task.get(SteelJColumn.OUTLINE_NUM_VALUE) + " " + task.get(SteelJColumn.TASK_NAME_VALUE));
		}
		return names;
	}

	@Test
	public void insertsALinkedFilesTasksUnderItsTask() throws Exception{
		SteelJFile file = load("mpp9subproject.mpp");
		assertEquals(2, SteelJFile.getLinkedFileTasks().size());
		SteelJTask linked = SteelJFile.getLinkedFileTasks().get(0);
		assertEquals("SubprojectA-9", linked.get(SteelJColumn.TASK_NAME_VALUE));
		file.addFile(linked, path("SubprojectA-9.mpp"));
		assertEquals(Arrays.asList("0 ", "1 Normal Task", "2 SubprojectA-9", "2.1 Subproject Task A", "2.1.1 Subproject Task A1",
				"2.1.2 Subproject Task A2", "3 SubprojectB-9"), outline(file));
		assertSame(linked, task(file, "Subproject Task A").getParentTask());
	}

	@Test
	public void findsALinkedFileBesideTheMainFile() throws Exception{
		SteelJFile file = load("mpp9subproject.mpp");
		SteelJTask linked = SteelJFile.getLinkedFileTasks().get(1);
		// The folder does not exist, so only the file name can lead to the subproject.
		file.addFile(linked, "/nowhere/SubprojectB-9.mpp");
		assertSame(linked, task(file, "Subproject Task B").getParentTask());
	}

	@Test
	public void refusesATaskWithoutALinkedFile() throws Exception{
		SteelJFile file = load("mpp9subproject.mpp");
		try{
			file.addFile(task(file, "Normal Task"), path("SubprojectA-9.mpp"));
			fail();
		} catch(SteelJException expected){
		}
	}

	@Test
	public void addsAResourcePoolsResources() throws Exception{
		SteelJFile file = load("mpp9subproject.mpp");
		assertFalse(file.hasResourcePool());
		assertNull(file.getResourcePoolFilename());
		// Before the pool is added the plan has no resources at all.
		assertEquals(0, file.getAllResources().size());
		file.addResourcePool(path("sample.mpp"));
		assertEquals("First Resource", file.getAllResources().get(0).getName());
		assertEquals(2, file.getAllResources().size());
	}
}
