package net.sourceforge.welrolio.core.util;

/**
 * Filter which matches nothing. Always false is returned for any object evaluated.
 */
public class NothingFilter<T> implements IFilter<T>
{
   /**
    * Returns false for every object, null included.
    */
   public boolean evaluate(T o)
   {
      return false;
   }

}
