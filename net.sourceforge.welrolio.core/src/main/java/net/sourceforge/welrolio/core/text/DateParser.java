/*
 * Parses dates with the DateFormat given to the constructor. It turns the library's checked
 * ParseException into this package's ParseException, which keeps the rejected text for its
 * message.
 */
package net.sourceforge.welrolio.core.text;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date parser implementing the <code>IParser</code> interface.
 *
 */
public class DateParser implements IParser<Date>
{
   /**
    * The constructor always replaces this default.
    */
   private DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);

   public DateParser(DateFormat format)
   {
      this.format = format;
   }

   public Date parse(String value) throws ParseException
   {
      try
      {
         return format.parse(value);
      }
      catch (java.text.ParseException e)
      {
         throw new ParseException(value, e);
      }
      
   }

   
}
