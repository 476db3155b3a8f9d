/*
 * Keeps space objects in an insertion-ordered list and groups space listeners by their parameter
 * class. Adding or removing an object notifies each listener whose class the object is an instance
 * of. Each stored object also gets the shared forwarder, which relays the object's property change
 * events to the listeners whose class matches the event source. When a proxy factory is set, the
 * proxy replaces the object before it is stored.
 */
package net.sourceforge.welrolio.core.space;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.welrolio.core.util.EverythingFilter;
import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.core.util.IProxyFactory;

/**
 * Default implementation of the <code>ISpace</code>.
 *
 */
public class Space implements ISpace
{

   // delegate property change events to space listeners
   private final class Forwarder implements PropertyChangeListener
   {
      public void propertyChange(PropertyChangeEvent evt)
      {
         // A listener sits only under its own parameter class, so it hears each event at most
         // once. A listener for a supertype still hears every subtype; for example, a listener for
         // ISpaceObject gets events from any SpaceObject.
         for (Map.Entry<Class, Set<SpaceListener>> e: listeners.entrySet())
         {
            if ( e.getKey().isInstance(evt.getSource()) )
            {
               for (SpaceListener l: e.getValue() )
                  l.propertyChange(evt);
            }
         }
      }
   }


   // Space content
   private Map<Class, Set<SpaceListener>> listeners;
   /**
    * Duplicates are not rejected, and getObjects returns objects in this list's order.
    */
   private List<ISpaceObject> objects = new ArrayList<ISpaceObject>();

   private final Forwarder forwarder;
   private IProxyFactory proxyFactory;

   public Space()
   {
      listeners = new HashMap<Class, Set<SpaceListener>>();
      forwarder = new Forwarder();
   }
   
   /**
    * When a proxy factory is set, the proxy is what gets stored, announced and returned by
    * queries. Listeners hear about the object once it is in the list, so a refresh shows it.
    */
   public void add(ISpaceObject element)
   {
      if ( proxyFactory != null )
         element = (ISpaceObject)proxyFactory.createProxy(element);
      objects.add(element);
      fireObjectAdded(element);
      addForwarder(element);
   }

   public void remove(ISpaceObject element)
   {
      // Membership uses equals. With a proxy factory the stored element is the proxy, so pass the
      // object obtained from getObjects. Objects that are not in the list are ignored and nothing
      // is fired.
      if ( objects.contains(element) )
      {
         // Detaching the forwarder stops later changes of the removed object from reaching space
         // listeners.
         element.removePropertyChangeListener(forwarder);
         objects.remove(element);
         fireObjectRemoved(element);
      }
   }

   private void addForwarder(ISpaceObject o)
   {
      o.addPropertyChangeListener(forwarder);
   }


   public <T> List<T> getObjects(Class<T> type, IFilter<T> filter)
   {
      List<T> result = new ArrayList<T>();
      for (Object e: objects )
      {
         // isInstance runs first, so the unchecked cast only ever hands the filter instances of
         // type.
         if ( type.isInstance(e) && filter.evaluate((T)e) )
            result.add(type.cast(e));
      }
      return result;
   }

   public <T> List<T> getObjects(Class<T> type)
   {
      return getObjects(type, new EverythingFilter<T>());
   }


   private Set<SpaceListener> getListeners(Class type)
   {
      // Sets are created on first use, so adding and removing a listener always find one.
      Set<SpaceListener> result = listeners.get(type);
      if ( result == null )
      {
         result = new HashSet<SpaceListener>();
         listeners.put(type, result);
      }
      return result;
   }

   public void addSpaceListener(SpaceListener listener)
   {
      getListeners(listener.getParameterClass()).add(listener);
   }


   private void fireObjectAdded(Object o)
   {
      for (Map.Entry<Class,Set<SpaceListener>> e: listeners.entrySet())
      {
         if ( e.getKey().isInstance(o) )
         {
            for (SpaceListener l: e.getValue())
               l.objectAdded(o);
         }
      }

   }
   private void fireObjectRemoved(Object o)
   {
      for (Map.Entry<Class,Set<SpaceListener>> e: listeners.entrySet())
      {
         if ( e.getKey().isInstance(o) )
         {
            for (SpaceListener l: e.getValue())
               l.objectRemoved(o);
         }
      }

   }

   /**
    * Set the proxy factory for this space.
    * 
    * @param factory proxy factory
    */
   public void setProxyFactory(IProxyFactory factory)
   {
      this.proxyFactory = factory;
   }

   /**
    * Get the number of objects in the space
    * 
    */
   public int size()
   {
      return objects.size();
   }

   /**
    * Clear the Space, i.e. delete all objects
    */
   public void clear()
   {
      // Only the list is emptied: no objectRemoved notifications go out, and listeners stay
      // registered.
      objects.clear();
   }

   public void removeSpaceListener(SpaceListener listener)
   {
      getListeners(listener.getParameterClass()).remove(listener);
      
   }

}
