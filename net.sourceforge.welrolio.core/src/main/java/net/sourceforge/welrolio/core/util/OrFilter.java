package net.sourceforge.welrolio.core.util;

/**
 * Filter which accepts an object if at least one of both filters accepts it.
 *
 */
public class OrFilter<T> implements IFilter<T>
{
   private final IFilter<T> first;
   private final IFilter<T> second;

   public OrFilter(IFilter<T> first, IFilter<T> second)
   {
      this.first = first;
      this.second = second;
   }

   public boolean evaluate(T o)
   {
      // Short-circuits: second is evaluated only when first rejects the object.
      return first.evaluate(o) || second.evaluate(o);
   }
}
