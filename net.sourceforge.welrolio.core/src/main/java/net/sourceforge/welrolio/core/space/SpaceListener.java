package net.sourceforge.welrolio.core.space;

import java.beans.PropertyChangeListener;

/**
 * Listener for spaces. Implementors of this interface receive notifications before
 * a <code>PropertyChangeEvent</code> if the parameter of the <code>Space.add(X obj)<code> or
 * <code>Space.remove(X obj)<code> matches the parameter <code>A</code> of the Listener.
 * 
 *
 */
public interface SpaceListener<A> extends PropertyChangeListener
{

   /**
    * Returns the parameter class of the <code>SpaceListener</code>.
    * If the parameter <code>obj</code> of the <code>Space.add(X obj)</code>
    * or <code>Space.remove(X obj)</code> is an instance of class <code>A</code>
    * then +this* <code>SpaceListener</code> is notified.
    * 
    * @return parameter class
    */
   Class<A> getParameterClass();

   /**
    * Notification about object added to space.
    * 
    * @param object object added to space
    */
   void objectAdded(A object);

   /**
    * Notification about object removed from space.
    * 
    * @param object object removed from space
    */
   void objectRemoved(A object);
}
