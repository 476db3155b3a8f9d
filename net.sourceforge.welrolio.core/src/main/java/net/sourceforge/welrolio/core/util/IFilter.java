package net.sourceforge.welrolio.core.util;

/**
 * Filter interface. Classes implementing this interface can perform evaluations.
 *
 */
public interface IFilter<T>
{
   /**
    * Return true, if the given object is accepted by the filter.
    *
    * @param item object to evaluate
    * @return true if the object is accepted by the filter
    */
   boolean evaluate(T item);
}
