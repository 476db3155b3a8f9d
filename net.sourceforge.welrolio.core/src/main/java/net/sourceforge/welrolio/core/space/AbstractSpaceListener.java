/*
 * Base for space listeners. It keeps the class that Space matches added, removed and changing
 * objects against, and it ignores property changes unless a subclass overrides propertyChange.
 */
package net.sourceforge.welrolio.core.space;

import java.beans.PropertyChangeEvent;

/**
 * Adapter for interface <code>SpaceListener</code>.
 *
 */
public abstract class AbstractSpaceListener<A> implements SpaceListener<A>
{
   private final Class<A> clazz;

   public AbstractSpaceListener(Class<A> clazz)
   {
      if ( clazz == null )
       throw new IllegalArgumentException("null not allowed as argument");
      this.clazz = clazz;
   }

   public final Class<A> getParameterClass()
   {
      return clazz;
   }

   public void propertyChange(PropertyChangeEvent evt)
   {
      // nothing to do
   }

}
