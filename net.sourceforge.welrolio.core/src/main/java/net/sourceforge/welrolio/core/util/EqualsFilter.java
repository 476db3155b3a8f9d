/*
 * Accepts items equal to the stored value under its equals. The stored value must not be null,
 * since both methods call equals on it.
 */
package net.sourceforge.welrolio.core.util;

public final class EqualsFilter<T> implements IFilter<T>
{
   private T o;

   public EqualsFilter(T o)
   {
      this.o = o;
   }

   public boolean evaluate(T o)
   {
      return this.o.equals(o);
   }

   public boolean equals(Object obj)
   {
      if ( obj == null ) return false;
      if ( ! (obj instanceof EqualsFilter) ) return false;
      EqualsFilter other = (EqualsFilter)obj;
      return o.equals(other.o);
   }
}
