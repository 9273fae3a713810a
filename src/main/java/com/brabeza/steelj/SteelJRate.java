package com.brabeza.steelj;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Locale;

import net.sf.mpxj.Rate;
import net.sf.mpxj.TimeUnit;

/**
 *  Reference class defining a rate, either cost per resource usage or for participating in a task.
 *
 */
public class SteelJRate
{
  private double amount;
  private SteelJTimeUnit units;
  private NumberFormat currencyFormat = null;
  private SteelJFile steeljFile = null;

  
  /**
   * Cache shared by every file. Entries are only ever added, never removed.
   */
  private static LinkedList<SteelJRate> listRates = new LinkedList<SteelJRate>();

  /**
   * Constructor used to specify a rate
   * 
   * @param amount rate amount
   * @param units rate time units
   */
  private SteelJRate(double amount, TimeUnit units, NumberFormat currencyFormat, SteelJFile steeljFile)
  {
    this.amount = amount;
    this.units = SteelJTimeUnit.getInstance(units);
    this.currencyFormat = currencyFormat;
    this.steeljFile = steeljFile;
  }

  /**
   * Retrieve an instance of SteelJRate.  Attempts to find an existing one first
   * before creating a brand new one.
   * 
   * @param rate
   * @param format
   * @param steeljFile 
   * @return
   */
  static SteelJRate instance(Rate rate, NumberFormat format, SteelJFile steeljFile)
  {
    if (null == rate)
    {
      // A missing rate is treated as zero per day, so it shares the cached zero-per-day instance
      // for the same format.
      rate = new Rate(0.0, TimeUnit.DAYS);
    }
    
    // Matching ignores steeljFile, so a reused rate keeps the file, and so the locale, of whoever
    // created it first.
    for (SteelJRate steeljRate : listRates)
    {
      if (steeljRate.equals(rate.getAmount(), rate.getUnits(), format))
        return steeljRate;
    }

    SteelJRate steeljRate = new SteelJRate(rate.getAmount(), rate.getUnits(), format, steeljFile);
    listRates.add(steeljRate);

    return steeljRate;
  }

  /**
   * This method allows a check to be performed to se if the passed instance
   * of SteelJRate is the same as the reference instance.
   */
  private boolean equals(double amount, TimeUnit units, NumberFormat currencyFormat)
  {
    // Amounts must match exactly as doubles. Units are compared by value, and the format by
    // equals.
    return (amount == this.amount) && (units.getValue() == this.units.getValue()) && (currencyFormat.equals(this.currencyFormat));
  }

  /**
   * Overrides Object.toString to generate a formatted instance of this class
   * 
   */
  @Override
  public String toString()
  {
    // The unit text follows the file's locale, while the amount text follows the stored currency
    // format.
    Locale locale = steeljFile.getLocale();
    
    StringBuffer strbuf = new StringBuffer(currencyFormat.format(amount));
    strbuf.append("/");
    strbuf.append(SteelJTimeUnit.format(units, locale));
    return strbuf.toString();
  }

}
