/*
 * Checks what a Space tells its listeners: on add the object is already listed, and on remove it
 * is already gone. Property changes pass on only while the object is in the space, and a listener
 * hears only objects of its class.
 */
package net.sourceforge.welrolio.core.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SpaceTest {

	private final Space space = new Space();
	private final List<String> heard = new ArrayList<String>();

	private final class Recorder extends AbstractSpaceListener<ISpaceObject> {
		Recorder() {
			super(ISpaceObject.class);
		}

		public void objectAdded(ISpaceObject o) {
			heard.add("added, listed " + space.getObjects(ISpaceObject.class).contains(o));
		}

		public void objectRemoved(ISpaceObject o) {
			heard.add("removed, listed " + space.getObjects(ISpaceObject.class).contains(o));
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			heard.add(evt.getPropertyName() + "=" + evt.getNewValue());
		}
	}

	@Test
	public void listenersHearChangesOfTheObjectsInTheSpace() {
		space.addSpaceListener(new Recorder());
		SpaceObject o = new SpaceObject("note");
		space.add(o);
		o.setValue("text", "a");
		// Setting the same value again fires nothing, so only one text=a is heard.
		o.setValue("text", "a");
		space.remove(o);
		// After removal the object's changes no longer reach the listener.
		o.setValue("text", "b");
		assertEquals("[added, listed true, text=a, removed, listed false]", heard.toString());
	}

	@Test
	public void listenersAreChosenByTheClassOfTheObject() {
		// A String listener ignores a SpaceObject, and getObjects filters by class the same way.
		space.addSpaceListener(new AbstractSpaceListener<String>(String.class) {
			public void objectAdded(String o) {
				heard.add(o);
			}

			public void objectRemoved(String o) {
			}
		});
		space.add(new SpaceObject("note"));
		assertTrue(heard.isEmpty());
		assertEquals(1, space.getObjects(SpaceObject.class).size());
		assertEquals(0, space.getObjects(String.class).size());
	}
}
