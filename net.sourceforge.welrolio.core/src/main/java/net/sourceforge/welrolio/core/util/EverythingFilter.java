package net.sourceforge.welrolio.core.util;

/**
 * Filter which matches everything. Always true is returned for any object evaluated.
 *
 */
public class EverythingFilter<T> implements IFilter<T>
{

   /**
    * Returns true for every object, null included.
    */
   public boolean evaluate(T o)
   {
      return true;
   }

}
