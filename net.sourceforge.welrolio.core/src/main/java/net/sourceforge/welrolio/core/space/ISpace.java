package net.sourceforge.welrolio.core.space;

import java.util.List;

import net.sourceforge.welrolio.core.util.IFilter;

/**
 * Interface for space components.
 *
 */
public interface ISpace
{
   /**
    * Add an object to the space.
    *
    * @param element object to add
    */
   void add(ISpaceObject element);

   /**
    * Remove an object from the space.
    *
    * @param element object to remove.
    */
   void remove(ISpaceObject element);

   /**
    * Get objects by type.
    *
    * @param type class of the requested objects
    * @return list of the objects of this type, empty if none can be found
    */
   <T> List<T> getObjects(Class<T> type);

   /**
    * Get the objects of the type matching the given filter.
    * 
    * @param <T> Type of Element
    * @param type type to match
    * @param filter filter to match
    * @return List of objects found for query
    */
   <T> List<T> getObjects(Class<T> type, IFilter<T> filter);

   /**
    * Add a space listener
    *
    * @param listener listener to add
    */
   void addSpaceListener(SpaceListener listener);

   /**
    * Remove a space listener. If the Listener was not added, this method will have no effect.
    *
    * @param listener listener to remove
    * @see #addSpaceListener(SpaceListener)
    */
   void removeSpaceListener(SpaceListener listener);

   /**
    * Clear the space, i.e. remove all objects
    */
   void clear();
   
}
