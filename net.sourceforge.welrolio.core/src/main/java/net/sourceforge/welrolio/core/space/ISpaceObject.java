package net.sourceforge.welrolio.core.space;

import java.util.Set;

import net.sourceforge.welrolio.core.util.IPropertyChangeSupport;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Interface for space objects.
 *
 */

public interface ISpaceObject extends IPropertyChangeSupport, IAdaptable
{
   /**
    * Get the type of the object. This is the type (token) which can be used
    * to retrieve the object from the <code>Space</code>.
    * 
    * @return the type of the object.
    */
   String getType();
   
   /**
    * Get the set of properties therefrom you can get the list of properties.
    * 
    * @return the set of all available properties of this object
    */
   Set<String> getProperties();

   /**
    * Get the value of the given property.
    * 
    * @param propertyName name of the property
    * @return the value of the property
    */
   Object getValue(String propertyName);

   /**
    * Set the value of the given property.
    * Changes of value must be announced by a <code>PropertyChangeEvent</code>.
    * 
    * @param propertyName name of the property
    * @param newValue new value of the property
    * 
    */
   void setValue(String propertyName, Object newValue);
}
