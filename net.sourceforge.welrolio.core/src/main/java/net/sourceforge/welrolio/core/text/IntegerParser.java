/*
 * Parses a decimal integer such as "42"; text like "4.2", or null, raises ParseException holding
 * the text.
 */
package net.sourceforge.welrolio.core.text;

public class IntegerParser implements IParser<Integer>
{
   public Integer parse(String value) throws ParseException
   {
      try
      {
         return new Integer(value);
      }
      catch ( NumberFormatException e )
      {
         throw new ParseException(value, e);
      }
   }
}
