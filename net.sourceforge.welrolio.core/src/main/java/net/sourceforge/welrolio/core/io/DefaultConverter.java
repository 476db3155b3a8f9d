/*
 * Writes each property named by getProperties as a child element of that name, with its value as
 * text; subclasses still supply getInterface and toSpaceObject.
 */
package net.sourceforge.welrolio.core.io;

import net.sourceforge.welrolio.core.space.ISpaceObject;

import org.jdom.Element;

public abstract class DefaultConverter<T extends ISpaceObject> implements Converter<T> {
	
    public DefaultConverter() {
    }

    public void fillXMLElement(T object, Element element) {
        for (String property:object.getProperties()) {
        	addTextProperty(object,element,property);
        }
    }

    protected void addTextProperty(T object, Element parentElement, String propertyName) {
    	Element element = new Element(propertyName);
    	// Each property value must be a String or null, otherwise this cast throws.
    	element.setText((String) object.getValue(propertyName));
    	parentElement.addContent(element);
    }

}
