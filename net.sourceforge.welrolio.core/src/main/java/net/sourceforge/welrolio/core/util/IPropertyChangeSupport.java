package net.sourceforge.welrolio.core.util;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * PropertyChangeSupportImplementations must implement this interface.
 *
 */
public interface IPropertyChangeSupport
{
   /**
    * Use this method to register a listener with the underlying property changed support.
    *
    * @param listener listener to add
    */
   void addPropertyChangeListener(PropertyChangeListener listener);
   /**
    * Use this method to deregister a listener from the underlying property changed support.
    *
    * @param listener listener to remove
    */
   void removePropertyChangeListener(PropertyChangeListener listener);

   /**
    * Use this method to obtain the registered listeners.
    *
    * @return list of listeners
    */
   List<PropertyChangeListener> getListeners();
}
