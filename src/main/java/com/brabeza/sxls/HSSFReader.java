/*
 * Opens a legacy .xls workbook with POI's HSSF model and hands it to readWorkbook. The stream and
 * the workbook are closed whether reading succeeds or fails.
 */
package com.brabeza.sxls;

import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Reads the first sheet of an XLS workbook.
 */
public class HSSFReader extends SXLSReader{

	public SXLSFile Read(String path) throws Exception{
		try(FileInputStream input = new FileInputStream(path); HSSFWorkbook workbook = new HSSFWorkbook(input)){
			return readWorkbook(workbook);
		}
	}
}
