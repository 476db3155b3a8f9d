package net.sourceforge.welrolio.core.util.date;

import java.util.Date;

/**
 * IDateProvider is an interface for all classes, for which the <code>TimeFilter</code> should apply.
 * 
 *
 */
public interface IDateProvider {

    /**
     * Returns the date reported by this date provider.
     * 
     * @return date of this date provider
     */
    Date getDate();

}
