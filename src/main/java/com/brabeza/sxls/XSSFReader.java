/*
 * Opens an .xlsx workbook with POI's XSSF model and hands it to readWorkbook. The stream and the
 * workbook are closed whether reading succeeds or fails.
 */
package com.brabeza.sxls;

import java.io.FileInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads the first sheet of an XLSX workbook.
 */
public class XSSFReader extends SXLSReader{

	public SXLSFile Read(String path) throws Exception{
		try(FileInputStream input = new FileInputStream(path); XSSFWorkbook workbook = new XSSFWorkbook(input)){
			return readWorkbook(workbook);
		}
	}
}
