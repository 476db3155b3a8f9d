package net.sourceforge.welrolio.core.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the property change listeners of an object and notifies them.
 *
 */
public class PropertyChangeSupport implements IPropertyChangeSupport
{
   /**
    * The live list; subclasses may replace it to share the listeners of another object.
    */
   protected List<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();

   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      // Duplicates are not checked, so a listener added twice is notified twice.
      listeners.add(listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      // ArrayList.remove drops only the first occurrence of a listener added twice.
      listeners.remove(listener);
   }

   public List<PropertyChangeListener> getListeners()
   {
      // Returns the live list, not a copy, so changing it changes who is notified.
      return listeners;
   }

   /**
    * Notifies a copy of the list, so a listener may add or remove listeners while it is notified.
    *
    * @param event event to deliver
    */
   public void firePropertyChange(PropertyChangeEvent event)
   {
      for (PropertyChangeListener l: new ArrayList<PropertyChangeListener>(listeners))
         l.propertyChange(event);
   }
}
