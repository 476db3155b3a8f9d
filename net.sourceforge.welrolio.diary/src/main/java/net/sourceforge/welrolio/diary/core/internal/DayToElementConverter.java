package net.sourceforge.welrolio.diary.core.internal;

import java.text.DateFormat;
import java.text.ParseException;

import net.sourceforge.welrolio.core.io.Converter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.diary.core.IDay;

import org.jdom.Element;

public class DayToElementConverter implements Converter<IDay> {
    private final DateFormat formatter = DateFormat.getDateInstance();

    public void fillXMLElement(IDay o, Element element) {
        // Uses the same default-locale format as the shared formatter, so written dates parse
        // back.
        DateFormat dateInstance = DateFormat.getDateInstance();

        Element planElement = new Element("date");
        planElement.setText(dateInstance.format(o.getDate()));
        element.addContent(planElement);

        planElement = new Element("text");
        planElement.setText(o.getText());
        element.addContent(planElement);
    }

    public Class<IDay> getInterface() {
        return IDay.class;
    }

    public IDay toSpaceObject(Element e, ILocalResolver l) {
        Day day = new Day();
        try {
            // The date is parsed in the default locale's format; a change of locale between
            // writing and reading makes parsing fail.
            day.setDate(formatter.parse(e.getChildText("date")));
        } catch ( ParseException e1 ) {
            // On a parse failure the day is still returned, with its date left unset.
            e1.printStackTrace();
        }
        day.setText(e.getChildText("text"));
        return day;
    }
}
