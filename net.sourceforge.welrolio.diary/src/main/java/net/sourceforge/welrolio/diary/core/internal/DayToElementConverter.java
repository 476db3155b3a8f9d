package net.sourceforge.welrolio.diary.core.internal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.sourceforge.welrolio.core.io.Converter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.diary.core.IDay;

import org.jdom.Element;

public class DayToElementConverter implements Converter<IDay> {
    // Dates are written in one fixed format, so a file reads back in every default locale.
    private final DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
    // Files written before hold their dates in the default locale's format.
    private final DateFormat localFormatter = DateFormat.getDateInstance();

    public void fillXMLElement(IDay o, Element element) {
        Element childElement = new Element("date");
        childElement.setText(formatter.format(o.getDate()));
        element.addContent(childElement);

        childElement = new Element("text");
        childElement.setText(o.getText());
        element.addContent(childElement);
    }

    public Class<IDay> getInterface() {
        return IDay.class;
    }

    public IDay toSpaceObject(Element e, ILocalResolver l) {
        Day day = new Day();
        try {
            // The fixed format first, then the default locale's format of older files.
            String date = e.getChildText("date");
            Date fixed = formatter.parse(date, new ParsePosition(0));
            day.setDate(fixed != null ? fixed : localFormatter.parse(date));
        } catch ( ParseException e1 ) {
            // On a parse failure the day is still returned, with its date left unset.
            e1.printStackTrace();
        }
        day.setText(e.getChildText("text"));
        return day;
    }
}
