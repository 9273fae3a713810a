/*
 * Exercises SteelJFile from end to end. It opens MSPDI XML, MPP (also under an .spv name) and XER
 * by project ID, refuses bad files, saves as XML, counts listener calls, and reads document
 * properties and protected-file rules. Each test loads its own fixtures and writes only into a
 * TemporaryFolder.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static com.brabeza.steelj.SteelJTestFiles.path;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteelJFileTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Collects task names in file order, so whole plans can be compared.
	 */
	private static List<Object> names(SteelJFile file){
		List<Object> names = new ArrayList<Object>();
		for(SteelJTask task : file.getAllTasks()) names.add(task.get(SteelJColumn.TASK_NAME_VALUE));
		return names;
	}

	@Test
	public void opensMspdiXml() throws Exception{
		SteelJFile file = load("sample.xml");
		assertEquals(20, file.getAllTasks().size());
		assertTrue(names(file).contains("First Task"));
	}

	@Test
	public void opensMppAndSpvAsMpp() throws Exception{
		SteelJFile file = load("sample.mpp");
		assertEquals(23, file.getAllTasks().size());
		File spv = new File(folder.getRoot(), "sample.spv");
		// The same bytes under an .spv name must load to the same task names.
		Files.copy(new File(path("sample.mpp")).toPath(), spv.toPath());
		assertEquals(names(file), names(new SteelJFile().load(spv.getAbsolutePath(), -1)));
	}

	@Test
	public void listsAndOpensXerProjects() throws Exception{
		SteelJFile file = new SteelJFile();
		// The XER projects are listed as ID and name before loading, and load then takes the
		// chosen ID.
		assertEquals(Collections.singletonMap(4507, "EC00640"), file.getProjectIds(path("percent-complete.xer")));
		file.load(path("percent-complete.xer"), 4507);
		assertEquals(13, file.getAllTasks().size());
		assertEquals("EC00640", file.getProjectName());
	}

	/**
	 * Passes only when load throws SteelJException; any other exception propagates and fails the
	 * test.
	 */
	private void assertRefused(String path){
		try{
			new SteelJFile().load(path, -1);
			fail("loaded " + path);
		} catch(SteelJException expected){
		}
	}

	@Test
	public void refusesUnsupportedMissingAndBrokenFiles() throws Exception{
		// Refused in turn: an unknown extension, a missing file, and an .mpp whose content is not
		// a plan.
		File text = folder.newFile("plan.txt");
		assertRefused(text.getAbsolutePath());
		assertRefused(new File(folder.getRoot(), "missing.mpp").getAbsolutePath());
		File broken = folder.newFile("broken.mpp");
		Files.write(broken.toPath(), "not a plan".getBytes());
		assertRefused(broken.getAbsolutePath());
	}

	@Test
	public void savesAsMspdiXml() throws Exception{
		SteelJFile file = load("sample.mpp");
		String xml = new File(folder.getRoot(), "saved.xml").getAbsolutePath();
		file.writeXML(xml);
		// Saving and reloading must keep every task name in order.
		assertEquals(names(file), names(new SteelJFile().load(xml, -1)));
	}

	@Test
	public void projectListenersHearReadsAndWrites() throws Exception{
		// The slots count taskRead, taskWritten, resourceRead and resourceWritten.
		final int[] heard = new int[4];
		SteelJProjectListener listener = new SteelJProjectListener(){
			public void taskRead(){ heard[0]++; }
			public void taskWritten(){ heard[1]++; }
			public void resourceRead(){ heard[2]++; }
			public void resourceWritten(){ heard[3]++; }
			public void mpxjProcessingDone(){ }
		};
		SteelJFile file = new SteelJFile();
		file.addProjectListener(listener);
		file.load(path("sample.mpp"), -1);
		// One call per task, 23 in all, and per resource, 2 in all.
		assertEquals(23, heard[0]);
		assertEquals(2, heard[2]);
		file.writeXML(new File(folder.getRoot(), "saved.xml").getAbsolutePath());
		assertEquals(23, heard[1]);
		assertEquals(2, heard[3]);

		file.removeProjectListener(listener);
		file.load(path("sample.mpp"), -1);
		// After removal, a second load adds nothing to the count.
		assertEquals(23, heard[0]);
	}

	@Test
	public void readsDocumentInformation() throws Exception{
		// This plan carries custom document properties and settings that sample.mpp lacks.
		SteelJFile file = load("sample-spp.mpp");
		assertEquals("sample", file.getProjectName());
		assertEquals("C:\\plans\\sample.mpp", file.getProjectFilePath());
		assertEquals("pm@example.com", file.getProjectUpdateEmail());
		assertFalse(file.getProjectUpdateDuration());
		assertEquals("1.0", file.getValueFromDocSummaryInfo(SteelJFile.PROJECT_PROPERTY_SPP_VERSION));
		assertTrue(file.getBooleanFromDocSummaryInfo(SteelJFile.PROJECT_PROPERTY_HIDE_COSTS));
		assertEquals(SteelJTestFiles.date(2003, 1, 7, 8), file.getStartDate());
		assertEquals(SteelJTestFiles.date(2003, 3, 18, 8), file.getFinishDate());
		assertEquals(SteelJDateFormat.DD_MM_YYYY, file.getDateFormat());
		// the last format is in range as well
		assertEquals(SteelJDateFormat.YYYY_MM_DD, SteelJDateFormat.getInstance(SteelJDateFormat.YYYY_MM_DD.getValue()));
		assertEquals(480.0d, file.getMinutesPerDay(), 0.0d);
		// The currency format comes from the plan: a pound sign and two decimals.
		assertEquals("£12.50", file.getCurrencyFormat().format(12.5));
		assertEquals(SteelJTimeUnit.HOURS, file.getDefaultWorkUnits());
		assertEquals(1, file.getWeekStartDay());

		// no such properties: empty values, and the update rule is Duration
		file = load("sample.mpp");
		assertEquals("", file.getProjectFilePath());
		assertEquals("", file.getProjectUpdateEmail());
		assertFalse(file.getBooleanFromDocSummaryInfo(SteelJFile.PROJECT_PROPERTY_HIDE_COSTS));
		assertTrue(file.getProjectUpdateDuration());
	}

	@Test
	public void protectedFileHidesCostsAndLoadsOnlyTheStoredFiltersTasks() throws Exception{
		// The protected plan hides costs, so column 27 is hidden, and only the three tasks passing
		// its stored filter are loaded.
		SteelJFile file = load("sample-spp.mpp");
		assertTrue(file.isProtectedFile());
		assertTrue(file.doHideCosts());
		assertTrue(file.getColumnsToHide().contains(27));
		assertEquals(java.util.Arrays.asList("sample", "First Task", "Third task"), names(file));

		// Without protection nothing is hidden and all 23 tasks load.
		file = load("sample.mpp");
		assertFalse(file.isProtectedFile());
		assertFalse(file.doHideCosts());
		assertTrue(file.getColumnsToHide().isEmpty());
		assertEquals(23, file.getAllTasks().size());
	}
}
