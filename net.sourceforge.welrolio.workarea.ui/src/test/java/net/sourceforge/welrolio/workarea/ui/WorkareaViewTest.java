/*
 * Checks that the workarea view takes its title, "Notizblock", from its resource.
 */
package net.sourceforge.welrolio.workarea.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkareaViewTest {

	@Test
	public void theViewIsTitledFromTheResource() {
		assertEquals("Notizblock", new WorkareaView().getComponentTitle());
	}
}
