package net.sourceforge.welrolio.core.util;

/**
 * Factories with this interface implemented can create proxies from arguments.
 *
 */
public interface IProxyFactory<T>
{
   /**
    * Create a proxy from an object.
    *
    * @param o object to create a proxy from
    * @return a proxy for the object
    */
   T createProxy(T o);
}
