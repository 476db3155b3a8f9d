package net.sourceforge.welrolio.core.text;

/**
 * Null parser implementing the <code>IParser</code> interface.
 * The parse method returns the input parameter.
 *
 */
public class NullParser implements IParser<String>
{

   /**
    * Identity parse: never throws, and null comes back as null.
    */
   public String parse(String value)
   {
      return value;
   }

}
