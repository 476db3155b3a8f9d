package net.sourceforge.welrolio.core.io;

import java.beans.PropertyChangeEvent;
import java.io.IOException;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.space.Space;

/**
 * Marks the space as changed on any add, remove or property change; run() polls that flag and
 * writes the XML at most once every ten seconds.
 */
public class AutomaticSaver extends AbstractSpaceListener<ISpaceObject> implements Runnable {

    private final Space space;
    private final XMLExport exporter;
    private volatile boolean changed=false;
    
    public AutomaticSaver(Space space, XMLExport exporter) {
    	super(ISpaceObject.class);
    	this.exporter = exporter;
    	this.space=space;
    }
    
    public synchronized void objectAdded(ISpaceObject o) {
    	changed=true;
    }

    public synchronized void objectRemoved(ISpaceObject o) {
    	changed=true;
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    @Override
    public synchronized void propertyChange(PropertyChangeEvent evt) {
    	changed=true;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
    	while (true) {
    		if (changed) {
                // Listener methods share this lock, so a change reported during the write waits
                // and sets the flag after it is cleared, which causes the next save.
                // A failed write leaves the flag set, so the next interval tries again.
                synchronized (this) {
                	try {
                		exporter.writeXML();
                		changed=false;
                	} catch (IOException e) {
                		e.printStackTrace();
                	}
                }
    		}
    		try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
    	}
    }

}
