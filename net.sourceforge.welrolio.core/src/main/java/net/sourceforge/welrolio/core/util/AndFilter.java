package net.sourceforge.welrolio.core.util;

/**
 * Filter which accepts an object only if both filters accept it.
 *
 */
public class AndFilter<T> implements IFilter<T>
{
   private final IFilter<T> first;
   private final IFilter<T> second;

   public AndFilter(IFilter<T> first, IFilter<T> second)
   {
      this.first = first;
      this.second = second;
   }

   public boolean evaluate(T o)
   {
      // Short-circuits: second is not evaluated when first rejects the object.
      return first.evaluate(o) && second.evaluate(o);
   }
}
