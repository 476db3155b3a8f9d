/*
 * Lists the diary's days, newest first. Double-click handling comes from the base list view, which
 * calls execute to open the chosen day in the day view.
 */
package net.sourceforge.welrolio.diary.ui;

import java.util.Comparator;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.ui.SpaceListView;
import net.sourceforge.welrolio.core.ui.UIPlugin;
import net.sourceforge.welrolio.core.ui.viewstarters.OpenInOneViewRunnable;
import net.sourceforge.welrolio.diary.core.DiaryCorePlugin;
import net.sourceforge.welrolio.diary.core.IDay;

public class DayListView extends SpaceListView<IDay> {
	public static final String ID = "net.sourceforge.welrolio.diary.ui.DayListView";

	public DayListView() {
		super(IDay.class);
		// newest day first
		comparator = new Comparator<IDay>() {
			// Reverses date order so a later date sorts before an earlier one.
			public int compare(IDay o1, IDay o2) {
				return -1 * o1.getDate().compareTo(o2.getDate());
			}
			// A comparator that equals nothing, not even itself.
			@Override
			public boolean equals( Object obj ) {
				return false;
			}
		};
	}

    /**
     * The days shown come from the diary plugin's space.
     */
    protected ISpace getSpace() {
    	return DiaryCorePlugin.getDefault().getSpace();
    }

	/**
	 * Reads the selected row index and takes the day at that position in the sorted viewer. It
	 * then opens that day in the single day view.
	 */
	protected void execute() {
		int i = list.getSelectionIndex();
		IDay day = (IDay)listViewer.getElementAt(i);
		UIPlugin.getDefault().syncExec( new OpenInOneViewRunnable(day, DayView.ID) );
	}

}
