package net.sourceforge.welrolio.core.io;

import net.sourceforge.welrolio.core.space.ISpaceObject;

import org.jdom.Element;

/**
 * A converter is able to fill out a Jdom-Element with the attributes of an
 * SpaceObject and vice versa.
 *
 */
public interface Converter<T extends ISpaceObject> {

    /**
     * Fills out the attributes of the element with the information of the
     * SpaceObject. The names of the attributes must match exactly to those
     * names of the SpaceObject-Property.
     * @param object the source object
     * @param element the element to get the information
     */
    public void fillXMLElement(T object, Element element);

    /**
     * Returns the interface we are able to convert to and from. This is
     * used as a class for the proxy object.
     * @return a class, preferably the interface-class
     */
	public Class<T> getInterface();

    /**
     * The element already contains the information for the SpaceObject.
     * A new SpaceObject is created, filled with the information and is returned.
     * @return the new SpaceObject
     */
    public T toSpaceObject(Element element, ILocalResolver resolver);
}
