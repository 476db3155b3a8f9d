package net.sourceforge.welrolio.core.util;

/**
 * Class for generation of unique ids.
 *
 */
public class IDGenerator
{
   /**
    * Starts at zero, so the first ID handed out is 1.
    */
   private long id = 0;

   /**
    * Get the next free id.
    */
   public long nextID()
   {
      // Pre-increment: returns the new value, e.g. 5 becomes 6 and 6 is returned.
      return ++id;
   }

   /**
    * Raise the current id to the given minimum, if it is lower.
    */
   public void setMinimumID(long minimumID)
   {
      // Only raises the counter; after setMinimumID(10) the next ID is 11.
      if ( minimumID > id )
         id = minimumID;
   }

   /**
    * Get the current id.
    * <br>
    * This method gives you the minimum ID without changing the current ID.
    */
   public long getMinimumID()
   {
      return id;
   }

}
