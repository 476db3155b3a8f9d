/*
 * IMPORTANT marks summary rows, which the label provider draws in bold.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

public enum RowDataType {

	NORMAL,
	IMPORTANT
}
