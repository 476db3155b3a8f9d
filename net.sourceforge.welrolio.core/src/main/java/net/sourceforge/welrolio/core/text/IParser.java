package net.sourceforge.welrolio.core.text;

/**
 * Parser interface. This interface is implemented to parse objects from strings.
 *
 */
public interface IParser<T>
{
   /**
    * Parse the given value
    * @param value value to parse
    * @return the parsed result
    * @throws ParseException exception if parsing the value failed
    */
   T parse(String value) throws ParseException;
}
