/*
 * Checks the views read from an MPP sample, including its columns, filter and visible tasks, and
 * confirms that XML plans yield none. It also checks that font styles built with different colors
 * stay distinct and that a new style map leaves another map's dirty columns alone. Finally, it
 * checks what a view built in code holds by default.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class SteelJViewTest{

	@Test
	public void readsTheViewsOfAnMppFile() throws Exception{
		SteelJFile file = load("sample.mpp");
		assertEquals(1, file.getViews().size());
		SteelJView view = file.getViews().getFirst();
		assertEquals("Gantt Chart", view.getName());
		assertTrue(view.hasChart());
		assertEquals("&All Tasks", view.getFilterName());
		assertEquals(8, view.getColumnList().getList().size());
		assertNotNull(view.getColumn(SteelJColumn.TASK_NAME_VALUE));
		assertEquals(22, view.getListVisibleTaskUniqueIDs().size());
		assertNotNull(view.getStyleSummary());
		// only MPP files hold views
		assertTrue(load("sample.xml").getViews().isEmpty());
	}

	@Test
	public void keepsEachFontStyleAndEachMapsOwnDirtyColumns(){
		SteelJTableFontStyle red = SteelJTableFontStyle.instance("Tahoma", 8, false, false, false, null, Color.RED);
		// The same font arguments with a blue color must give a style with the blue background,
		// not the red style made above.
		assertEquals(Color.BLUE, SteelJTableFontStyle.instance("Tahoma", 8, false, false, false, null, Color.BLUE).getTextBackgroundColor());
		SteelJTableFontStyleHashMap first = new SteelJTableFontStyleHashMap();
		first.put(SteelJColumn.TASK_NAME_VALUE, 1, red, null);
		// Creating a second map must not clear the first map's dirty columns.
		new SteelJTableFontStyleHashMap();
		assertTrue(first.isColumnDirty(SteelJColumn.TASK_NAME_VALUE));
	}

	@Test
	public void defaultViewHasTheStandardColumns(){
		SteelJView view = new SteelJView("Plain", false, true);
		assertFalse(view.hasChart());
		assertTrue(view.getShowInMenu());
		assertEquals(SteelJView.ALL_TASKS_FILTER_NAME, view.getFilterName());
		assertEquals(6, view.getColumnList().getList().size());
		assertNotNull(view.getColumn(SteelJColumn.RESOURCE_NAMES_VALUE));
	}
}
