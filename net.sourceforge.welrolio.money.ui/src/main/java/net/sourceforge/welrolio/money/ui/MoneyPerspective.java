/*
 * Sets up the money perspective with a hidden editor area, a perspective shortcut with id "money",
 * and a folder "left" taking a quarter of the width beside the editor area.
 */
package net.sourceforge.welrolio.money.ui;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class MoneyPerspective implements IPerspectiveFactory {
	public void createInitialLayout(IPageLayout layout) {
		// Editoren
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);

		layout.addPerspectiveShortcut("money");
		
		layout.createFolder("left", IPageLayout.LEFT, 0.25f,
				editorArea);

	}
}
