package com.brabeza.steelj;

import java.awt.Color;
import java.util.LinkedList;
import java.util.Objects;

public class SteelJTableFontStyle
{
  private String fontName = null;
  private int fontSize = 0;
  private boolean isItalic = false;
  private boolean isBold = false;
  private boolean isUnderline = false;
  private Color textColor = null;
  private Color textBackgroundColor = null;
  private boolean isAutomatic = false;

  /**
   * A null text colour is stored as black and flagged automatic, so an explicit black is a
   * different style.
   */
  private static final Color COLOR_AUTOMATIC = Color.BLACK;
  
  /**
   * Cache shared by every table. Styles are only added, never removed.
   */
  private static LinkedList<SteelJTableFontStyle> listTableFontStyles = new LinkedList<SteelJTableFontStyle>();

  private SteelJTableFontStyle(String fontName, int fontSize, boolean isItalic, boolean isBold, boolean isUnderline,
                               Color textColor, Color textBackgroundColor)
  {
    this.fontName = fontName;
    this.fontSize = fontSize;

    this.isItalic = isItalic;
    this.isBold = isBold;
    this.isUnderline = isUnderline;

    if (null == textColor)
    {
      isAutomatic = true;
      this.textColor = COLOR_AUTOMATIC;
    }
    else
    {
      this.textColor = textColor;
    }

    this.textBackgroundColor = textBackgroundColor;
  }

  /**
   * Retrieves an instance of SteelJTableFontStyle that fits the requried
   * criteria.  If the instance doesn't yet exist, a new one is created based
   * off of the parameters passed in.
   * 
   * @param fontName
   * @param fontSize
   * @param isItalic
   * @param isBold
   * @param isUnderline
   * @param textColor
   * @param textBackgroundColor
   * @return
   */
  static SteelJTableFontStyle instance(String fontName, int fontSize, boolean isItalic,
      boolean isBold, boolean isUnderline, Color textColor, Color textBackgroundColor)
  {
    SteelJTableFontStyle SteelJTableFontStyle = null;

    for (SteelJTableFontStyle listSteelJTableFontStyle : listTableFontStyles)
    {
      // The background colour must match as well, so a style with another background is new.
      if (listSteelJTableFontStyle.equals(fontName, fontSize, isItalic, isBold, isUnderline, textColor)
          && Objects.equals(listSteelJTableFontStyle.textBackgroundColor, textBackgroundColor))
      {
        SteelJTableFontStyle = listSteelJTableFontStyle;
        break;
      }
    }

    if (null == SteelJTableFontStyle)
    {
      SteelJTableFontStyle = new SteelJTableFontStyle(fontName, fontSize, isItalic, isBold, isUnderline, textColor, textBackgroundColor);
      listTableFontStyles.add(SteelJTableFontStyle);
    }

    return SteelJTableFontStyle;
  }

  /* Checks whether this style matches the criteria passed in.  */
  boolean equals(String fontName, int fontSize, boolean isItalic, boolean isBold, boolean isUnderline, Color textColor)
  {
    // Cached font names must be non-null or this throws. An automatic style matches only a null
    // colour, never an explicit black.
    if (this.fontName.equals(fontName)
        && this.fontSize == fontSize
        && this.isItalic == isItalic
        && this.isBold == isBold
        && this.isUnderline == isUnderline
        && (isAutomatic ? textColor == null : this.textColor.equals(textColor)))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String getFontName()
  {
    return fontName;
  }

  public int getFontSize()
  {
    return fontSize;
  }

  public boolean isBold()
  {
    return isBold;
  }

  public boolean isItalic()
  {
    return isItalic;
  }

  public boolean isUnderline()
  {
    return isUnderline;
  }

  public Color getTextColor()
  {
    return textColor;
  }

  public Color getTextBackgroundColor()
  {
    return textBackgroundColor;
  }

  public boolean isAutomatic()
  {
      return isAutomatic;
  }

  /**
   * Overrides Object.toString to provide a string representation of this object
   * 
   */
  @Override
  public String toString()
  {
    // The background colour is not included.
    StringBuffer strbuf = new StringBuffer();
    strbuf.append("Font Name: ").append(fontName).append("; ");
    strbuf.append("Font Size: ").append(fontSize).append("; ");
    strbuf.append("Bold = ").append(isBold).append("; ");
    strbuf.append("Italic = ").append(isItalic).append("; ");
    strbuf.append("Underline = ").append(isUnderline).append("; ");
    strbuf.append("Font Color: ").append(textColor).append("; ");
    strbuf.append("Automatic: ").append(isAutomatic);

    return strbuf.toString();
  }
}
