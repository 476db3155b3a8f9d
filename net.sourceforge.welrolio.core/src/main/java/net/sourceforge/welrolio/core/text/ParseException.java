package net.sourceforge.welrolio.core.text;

/**
 * The exception thrown by parsers (<code>IParser</code>).
 *
 */
public class ParseException extends Exception
{

   private static final long serialVersionUID = 3906372610315793977L;
   private String parsedText;

   public ParseException(String parsedText, Throwable cause)
   {
      // Keeps the original failure as the cause for stack traces.
      super(cause);
      this.parsedText = parsedText;
   }

   /**
    * Message shows the input text in quotes, e.g. failed to parse "abc"; null input shows as
    * "null".
    */
   public String getMessage()
   {
      StringBuilder sb = new StringBuilder("failed to parse \"");
      sb.append(parsedText).append("\"");
      return sb.toString();
   }
   
   /**
    * Get the text failed to parse.
    * 
    * @return erroneous text
    */
   public String getParsedText()
   {
      return parsedText;
   }
   
}
