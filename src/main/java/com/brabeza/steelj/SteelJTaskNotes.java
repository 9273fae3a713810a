package com.brabeza.steelj;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.common.RtfHelper;
import net.sf.mpxj.mpp.RTFEmbeddedObject;

/**
 * Holds the Notes field data for a task, and provides methods for retrieving
 * and interpreting the data.
 *
 */
public class SteelJTaskNotes {

   /**
    * Shared by every EmbeddedObjects built without a list, so it must stay empty.
    */
   public final static LinkedList<EmbeddedObject> EMPTY_LIST = new LinkedList<EmbeddedObject>();

   private String rawNotes = null;
   private boolean isRTF = false;
   private EmbeddedObjects embeddedObjects = null;

   int linkedFileCount = 0;

   /**
    * Constructor
    *
    * @param notes
    */
   public SteelJTaskNotes(String notes)
   {
      // Null notes are treated as an empty string.
      if ( null == notes ) {
         notes = "";
      }
      rawNotes = notes;

      // It's hard to know for sure if the note is RTF,
      // but it should contain "{\rtf1"
      if ( rawNotes.indexOf( "{\\rtf1" ) != -1 ) {
         isRTF = true;
      }

   // Set the EmbeddedObjects if there are any
      embeddedObjects =
              new EmbeddedObjects( RTFEmbeddedObject.getEmbeddedObjects( notes ) );


      // Count how many references to external files we have
      Iterator iter = embeddedObjects.iterator();

      // Counts the objects flagged as links to files. The count is fixed at construction.
      while ( iter.hasNext() ) {
         EmbeddedObject embeddedObject = (EmbeddedObject) iter.next();
         if ( embeddedObject.isLinkToFile() ) {
            linkedFileCount++;
         }
      }
   }


   public boolean isRTF() {
      return isRTF;
   }


   public String getRawNotes() {
      return rawNotes;
   }


   /**
    * Returns the Notes field, stripped (if necessary) from RTF.
    *
    * @return the notes as plain text
    */
   public String getNotes()
   {
      // Plain notes are returned unchanged; only RTF is stripped.
      return isRTF() ? RtfHelper.strip( rawNotes ) : rawNotes;
   }


   public int getLinkedFileCount()
   {
      return linkedFileCount;
   }


   public EmbeddedObjects getEmbeddedObjects() {
      return embeddedObjects;
   }


   @Override
   public String toString()
   {
      return toString( false );
   }


   public String toString( boolean showRawNotes )
   {
      final String NEWLINE = "\n";

      String strippedNotes = getNotes();
      StringBuffer bufToString = new StringBuffer( "Stripped Notes: " + strippedNotes );

      if ( showRawNotes ) {
         bufToString.append( NEWLINE ).append( "Raw Notes: " ).append( rawNotes ).append( NEWLINE );
      }
      bufToString.append( embeddedObjects.toString() );

      return bufToString.toString();

   }




   /*****************************************************************************/
   /**
    * Holds a collection of EmbeddedObject objects
    *
    */
   public class EmbeddedObjects {

      //-- Contains a list of EmbeddedObjects
      private List<EmbeddedObject> listEmbeddedObjects = null;

      /**
       * Constructor, takes the list of embedded object data lists
       *
       * @param list
       */
      public EmbeddedObjects( List list )
      {
         //-- Build up the collection of EmbeddedObjects

         if ( null != list ) {
            // Sets the enclosing notes' isRTF flag, so a non-null list marks the notes as RTF even
            // without the {\rtf1 marker.
            isRTF = true;
            Iterator iter = list.iterator();

            // Build up the embedded objects list
            listEmbeddedObjects = new LinkedList<EmbeddedObject>();
            while ( iter.hasNext() ) {
               // Each element is itself a list of RTFEmbeddedObject chunks for one object.
               List listData = (List) iter.next();

               EmbeddedObject embeddedObject = new EmbeddedObject( listData );
               listEmbeddedObjects.add( embeddedObject );
            }
         } else {
            // With no list there are no objects, and the shared empty list is used rather than a
            // new one.
            listEmbeddedObjects = EMPTY_LIST;
         }
      }


      public Iterator iterator() {
         return listEmbeddedObjects.iterator();
      }


      @Override
      public String toString()
      {
         String toReturn = "";

         for ( EmbeddedObject listEmbeddedObject : listEmbeddedObjects ) {
            toReturn += listEmbeddedObject.toString();
         }

         return toReturn;

      }
   }
   /*****************************************************************************/

   /**
    * Represents an embedded object in Task Notes
    *
    */
   public class EmbeddedObject {


      /**
       * Amount to shift the left ends so we can store
       * multiple values in a single variable.
       */
      private static final int SHIFT_BY = 16;
      
      /** Document formats **/
      public static final int FILE_TYPE_MS_WORD = 0;
      public static final int FILE_TYPE_RTF = 1;
      /**
       * Types other than Word and RTF are small numbers shifted left 16 bits, so they never equal
       * 0 or 1. For example, TXT = 1 << 16 = 65536 and HTML = 2 << 16 = 131072.
       */
      public static final int FILE_TYPE_TXT = 1 << SHIFT_BY;
      public static final int FILE_TYPE_HTML = 2 << SHIFT_BY;
      public static final int FILE_TYPE_MS_EXCEL = 3 << SHIFT_BY;
      public static final int FILE_TYPE_MS_PPT = 4 << SHIFT_BY;
      public static final int FILE_TYPE_PDF = 5 <<  SHIFT_BY; 
      public static final int FILE_TYPE_BMP = 6 << SHIFT_BY;
      public static final int FILE_TYPE_GIF = 7 << SHIFT_BY;
      public static final int FILE_TYPE_JPG = 8 << SHIFT_BY;
      public static final int FILE_TYPE_PNG = 9 << SHIFT_BY;
      public static final int FILE_TYPE_MEDIA_CLIP = 10 << SHIFT_BY;
      public static final int FILE_TYPE_VIDEO_CLIP = 11 << SHIFT_BY;
      public static final int FILE_TYPE_MS_EQUATION = 12 << SHIFT_BY;
      public static final int FILE_TYPE_MS_GRAPH_CHART = 13 << SHIFT_BY;
      public static final int FILE_TYPE_MS_WORD_PICTURE = 14 << SHIFT_BY;

      /**
       * Stays -1 when the constructor gets a null or empty list.
       */
      private int documentType = -1;

      private boolean isLinkToFile = false;
      private String objectFileName = "";

      private String object1Header = "";
      private String object1Data = "";

      private String object2Header = "";
      private String object2Data = "";

      /**
       * Constructor
       *
       * @param list
       */
      public EmbeddedObject( List list ) {
         // A non-empty list must hold at least three chunks, because indices 0 to 2 are read. A
         // list of one or two throws IndexOutOfBoundsException. A fourth chunk is object 2's data.
         if ( null != list && list.size() > 0)
         {
            RTFEmbeddedObject object;

            // Get object1
            object = (RTFEmbeddedObject) list.get( 0 );
            object1Header = object.getDataString();
            documentType = determineDocumentType( object );

            object = (RTFEmbeddedObject) list.get( 1 );
            object1Data = object.getDataString();

            // Get object2
            object = (RTFEmbeddedObject) list.get( 2 );
            object2Header = object.getDataString();

            if ( list.size() > 3 ) {
               object = (RTFEmbeddedObject) list.get( 3 );
               object2Data = object.getDataString();
            }
         }
      }


      public int getDocumentType()
      {
         return this.documentType;
      }


      public String getObject1Data()
      {
         return object1Data;
      }


      public String getObject1Header()
      {
         return object1Header;
      }


      public String getObject2Data()
      {
         return object2Data;
      }


      public String getObject2Header()
      {
         return object2Header;
      }


      public String getObjectFileName()
      {
         return objectFileName;
      }


      public boolean isLinkToFile()
      {
         return isLinkToFile;
      }


      private int determineDocumentType( RTFEmbeddedObject object )
      {
         String data = object.getDataString();

         // Only data naming "Word.Document." counts as Word; everything else is reported as
         // FILE_TYPE_TXT.
         if ( contains( data, "Word.Document.") )
         {
            return FILE_TYPE_MS_WORD;
         }

         if ( contains( data, "Package" ) )
         {
            
         }
         return FILE_TYPE_TXT;
         
      }


      // Reads the name from char[2] up to the first non-ASCII char
      private String parseFileName( String data )
      {
         // Skips the first two chars, so "##plan.mpp" followed by a char 0 gives "plan.mpp".
         // Returns "" when no rejected char follows or the string is shorter than three chars.
         char[] chars = data.toCharArray();

         for ( int n = 2; n < chars.length; n++ )
         {

            if ( !isAscii( chars[ n ] ) )
            {
               return new String( chars, 2, n - 2 );
            }
         }

         return "";

      }


      private boolean isAscii(char c)
      {
         // Accepts space through '9', '@' through '[', ']' through 'z', and '~'. Any other char,
         // such as ':', '<', '?', '\\', '{' or a control char, ends a file name.
         return ( c > 31 && c < 58 ) || ( c > 63 && c < 92 ) || ( c > 92 && c < 123 ) || ( c == 126 );
      }


      private boolean contains( String data, String toFind )
      {
         return ( data.indexOf( toFind ) > -1 );
      }


      public boolean isSupportedType( String objectText )
      {
               return true;
      }


      @Override
      public String toString()
      {
         final String NEWLINE = "\n"; // use this to embed newline char in string

         String toReturn = "Header 1: " + object1Header + NEWLINE;

         // Data is cut to at most 80 chars for display.
         String shortString = object1Data.substring( 0, Math.min( 80, object1Data.length() ) );
         toReturn += "Data 1: " + shortString + NEWLINE;

         toReturn += "Header 2: " + object2Header + NEWLINE;

         shortString = object2Data.substring( 0, Math.min( 80, object2Data.length() ) );
         toReturn += "Data 2: " + shortString + NEWLINE;

         toReturn += "isLink: " + isLinkToFile + NEWLINE;

         if ( isLinkToFile ) {
            toReturn = toReturn +
               "fileName: " + objectFileName + NEWLINE +
               NEWLINE;
         }
         return toReturn;
      }
   }
   /*****************************************************************************/
}
