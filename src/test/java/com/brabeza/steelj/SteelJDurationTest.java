/*
 * Checks SteelJDuration unit conversion using sample.mpp's hours per day and week, formatting that
 * ignores the default locale, and the refresh of task date texts.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static com.brabeza.steelj.SteelJTestFiles.task;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

public class SteelJDurationTest{

	@Test
	public void convertsAndFormatsWhateverTheLocale() throws Exception{
		SteelJFile file = load("sample.mpp");
		SteelJDuration days = new SteelJDuration(2.5, SteelJTimeUnit.DAYS, file);
		// With 8-hour days, 2.5 days is 20 hours and 1200 minutes; with 40-hour weeks it is 0.5
		// weeks.
		assertEquals("20h", days.convertUnits(SteelJTimeUnit.HOURS).toString());
		assertEquals(1200.0d, days.convertUnits(SteelJTimeUnit.MINUTES).getDuration(), 0.0d);
		assertEquals("0.5w", days.convertUnits(SteelJTimeUnit.WEEKS).toString());
		assertEquals(SteelJTimeUnit.DAYS, SteelJTimeUnit.getInstance(SteelJTimeUnit.DAYS.getValue()));
		Locale before = Locale.getDefault();
		// Dutch uses a comma decimal and dot grouping, yet the text must still read "2.5d" and
		// "1,234.5h".
		Locale.setDefault(new Locale("nl", "NL"));
		try{
			assertEquals("2.5d", days.toString());
			assertEquals("1,234.5h", new SteelJDuration(1234.5, SteelJTimeUnit.HOURS, file).toString());
		} finally{
			Locale.setDefault(before);
		}
	}

	@Test
	public void updatesTaskDateTexts() throws Exception{
		SteelJFile file = load("sample.mpp");
		// The start and finish texts are rebuilt with the given format.
		file.updateDateText(new SimpleDateFormat("yyyy-MM-dd"));
		SteelJTask first = task(file, "First Task");
		assertEquals("2003-01-07", first.getStartText());
		assertEquals("2003-03-18", first.getFinishText());
	}
}
