/*
 * Maps persons to and from XML elements: the birthday is written as its millisecond timestamp
 * text, and other properties use the default conversion.
 */
package net.sourceforge.welrolio.person.core.internal;

import java.util.Date;

import net.sourceforge.welrolio.core.io.DefaultConverter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.person.core.IPerson;

import org.jdom.Element;

public class PersonConverter extends DefaultConverter<IPerson> {

	@Override
	protected void addTextProperty(IPerson spaceObject, Element element,
			String name) {
		if (name.equals(IPerson.BIRTHDAY)) {
			Date date = (Date) spaceObject.getValue(name);
			// A null birthday writes no element, which reads back as no birthday.
			if (date != null) {
				Element propertyElement = new Element(name);
				propertyElement.setText(date.getTime() + "");
				element.addContent(propertyElement);
			}
		} else {
			super.addTextProperty(spaceObject, element, name);
		}
	}

	@Override
	public IPerson toSpaceObject(Element element, ILocalResolver resolver) {
		IPerson person = new Person();
		// A missing name or data child yields null, which replaces the constructor defaults.
		person.setName(element.getChildText(IPerson.NAME));
		person.setData(element.getChildText(IPerson.DATA));
		String child = element.getChildText(IPerson.BIRTHDAY);
		if (child != null) {
			// Text that is not a valid long makes parseLong throw NumberFormatException.
			person.setBirthday(new Date(Long.parseLong(child)));
		}
		return person;
	}

	public Class<IPerson> getInterface() {
		return IPerson.class;
	}

}
