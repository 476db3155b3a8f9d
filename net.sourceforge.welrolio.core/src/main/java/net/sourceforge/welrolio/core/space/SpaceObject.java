/*
 * A property bag keyed by name, with a fixed type token. setValue stores a value and, only when it
 * really changed, fires a PropertyChangeEvent with this object as source to the delegate's
 * listeners. This is how Space's forwarder learns of changes.
 */
package net.sourceforge.welrolio.core.space;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.welrolio.core.util.PropertyChangeSupport;

import org.eclipse.core.runtime.PlatformObject;

/**
 * Default implementation of the <code>ISpaceObject</code>.
 *
 */
public class SpaceObject extends PlatformObject implements ISpaceObject
{

   private PropertyChangeSupport delegate = new PropertyChangeSupport();

   private final String type;
   private final Map<String,Object> values = new HashMap<String,Object>();

   /**
    * Create a new space object.
    *
    * @param type type of the object
    */
   public SpaceObject(String type)
   {
      this.type = type;
   }

   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      delegate.addPropertyChangeListener(listener);
   }

   public void firePropertyChange(PropertyChangeEvent e)
   {
      delegate.firePropertyChange(e);
   }

   public List<PropertyChangeListener> getListeners()
   {
      return delegate.getListeners();
   }

   public Set<String> getProperties()
   {
      // The key set is the map's live view, so it reflects later setValue calls.
      return values.keySet();
   }

   public String getType()
   {
      return type;
   }
   
   public Object getValue(String propertyName)
   {
      return values.get(propertyName);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      delegate.removePropertyChangeListener(listener);
   }

   public void setValue(String propertyName, Object newValue)
   {
      // The same reference, including null replacing null, counts as no change.
      if(newValue == getValue(propertyName))
         return;
      
      // Equal values count as no change: setting "a" and then a new "a" fires nothing. Setting "a"
      // and then null passes both checks and fires with old "a" and new null.
      if (newValue != null && newValue.equals(getValue(propertyName)))
         return;

      Object oldValue = getValue(propertyName);
      values.put(propertyName, newValue);
      
      firePropertyChange(new PropertyChangeEvent(this, propertyName, oldValue, getValue(propertyName)));
   }

}
