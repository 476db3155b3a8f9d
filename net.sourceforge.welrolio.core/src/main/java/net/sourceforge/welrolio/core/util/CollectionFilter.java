package net.sourceforge.welrolio.core.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Utility class for collection filtering.
 *
 */
public final class CollectionFilter
{
   /**
    * Filtered add from a source collection to a target collection.
    * The source collection can be the same as the target collection.
    *
    * @param source collection to add from
    * @param filter filter to apply
    * @param target collection to add to
    */
   public static <T> void filteredAddAll(Collection<T> source, IFilter<T> filter, Collection<T> target)
   {
      // A copy is iterated, so adding to the source itself does not throw
      // ConcurrentModificationException.
      for (T o: new ArrayList<T>(source))
      {
         if ( filter.evaluate(o) )
            target.add(o);
      }
   }
}
