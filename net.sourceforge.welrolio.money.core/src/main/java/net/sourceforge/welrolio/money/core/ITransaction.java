/*
 * Dated space object moving an integer amount between two accounts; getFromAmount and getToAmount
 * give each side's signed effect.
 */
package net.sourceforge.welrolio.money.core;

import java.util.Date;

import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.util.date.IDateProvider;

public interface ITransaction extends ISpaceObject, IDateProvider {

    int getAmount();

    void setAmount(int value);

    void setDate(Date date);

    String getDescription();

    void setDescription(String description);

    IAccount getFrom();

    void setFrom(IAccount from);

    IAccount getTo();

    void setTo(IAccount to);

    int getToAmount();

    int getFromAmount();

}
