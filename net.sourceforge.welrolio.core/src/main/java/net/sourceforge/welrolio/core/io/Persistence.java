package net.sourceforge.welrolio.core.io;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.util.IDGenerator;
import net.sourceforge.welrolio.core.util.IProxyFactory;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A persistence is a proxy factory.
 */
public class Persistence implements IProxyFactory<ISpaceObject>, ILocalResolver {

    public static final String ID_ATTRIBUTE = "id";

    private Map<String, Converter> converters = new HashMap<String, Converter>();

    private Document document;

    // for creating new ids
    private IDGenerator idGenerator = new IDGenerator();
    
	public IDGenerator getIdGenerator() {
		return idGenerator;
	}

    /**
     * Maps persistent ids to proxies; filled by setDocument and createProxy(ISpaceObject), read by
     * getSpaceObject.
     */
    private Map<Long,ISpaceObject> idMap = new TreeMap<Long,ISpaceObject>();


    /**
     * Converts the XMLElement to a Proxy-SpaceObject
     * @param element a xml-element whose name is the type of the object
     * @return a mock as an SpaceObject for the needed interface
     */
    public ISpaceObject createProxy(Element element) {
        // The element name selects the converter; an unregistered name throws
        // TypeNotSupportedException.
        Converter converter = getConverter(element.getName());

       	// No delegate yet: the object is built from the element only on its first call that is not
       	// listener registration.
       	PersistenceProxyInvocationHandler invocationHandler = new PersistenceProxyInvocationHandler(element,converter, this);
       	return (ISpaceObject) Proxy.newProxyInstance(
        				converter.getInterface().getClassLoader(),
        				new Class[] { ISpaceObject.class, converter.getInterface() },
        				invocationHandler);
    }

    public ISpaceObject createProxy(ISpaceObject o) {
        // Wrapping a proxy again would add a second element and id for the same object.
        if (isProxy(o)) {
            return o;
        }

    	// The new element gets a fresh id and is appended to the current document, so setDocument
    	// must have been called first.
    	long id = idGenerator.nextID();
    	Element element = createElement(o,id);
        Converter converter = getConverter(o.getType());

       	PersistenceProxyInvocationHandler invocationHandler = new PersistenceProxyInvocationHandler(o,element,converter, this);
       	ISpaceObject proxy = (ISpaceObject) Proxy.newProxyInstance(
        				converter.getInterface().getClassLoader(),
        				new Class[] { ISpaceObject.class, converter.getInterface() },
        				invocationHandler);
        idMap.put(id, proxy);
        return proxy;
    }

    private Element createElement(ISpaceObject o, long id) {
        Element element = new Element(o.getType());
        getConverter(o.getType()).fillXMLElement(o,element);
        element.setAttribute(ID_ATTRIBUTE, Long.toString(id));
        document.getRootElement().addContent(element);
        return element;
    }

    private boolean isProxy(ISpaceObject o) {
        if (Proxy.isProxyClass(o.getClass()) &&
        	Proxy.getInvocationHandler(o) instanceof PersistenceProxyInvocationHandler) {
            return true;
        }
        return false;
    }

    /**
     * @return Returns the converters.
     */
    public Map<String, Converter> getConverters() {
        return converters;
    }

    /**
     * @return Returns the document.
     */
    public Document getDocument() {
        return document;
    }

    public void putConverter(String type, Converter converter) {
        converters.put(type, converter);
    }

    /**
     * Only root children whose name has a registered converter are loaded, so converters must be
     * put before this call. Each loaded object is added to the space. Elements without an id are
     * numbered only after every element of every type has been read, so the generator has seen
     * those ids first.
     */
    public void setDocument(Document document,  ISpace space) {
        this.document = document;
        Element rootElement = document.getRootElement();
		List<Element> elementsWithoutID=new ArrayList<Element>();

        for (Iterator<Entry<String, Converter>> it = converters.entrySet().iterator(); it.hasNext();) {
        	List<Element> children;
            Entry<String, Converter> entry = it.next();

			children = rootElement.getChildren(entry.getKey());
			for (Iterator<Element> it2 = children.iterator(); it2.hasNext();) {
				Element element = it2.next();
				String idAttributeValue = element.getAttributeValue(ID_ATTRIBUTE);
				if (idAttributeValue == null) {
					elementsWithoutID.add(element);
				}
	            else {
	            	ISpaceObject proxy = createProxy(element);
	        		space.add(proxy);
	    			// A non-numeric id attribute throws NumberFormatException and stops loading.
	    			Long id=new Long(idAttributeValue);
					idMap.put(id,proxy);
					idGenerator.setMinimumID(id);
	            }
			}
        }
			// add all the elements, which don't have an id
			for (Iterator<Element> it2 = elementsWithoutID.iterator(); it2.hasNext();) {
				Element element = it2.next();
				ISpaceObject proxy = createProxy(element);
	    		space.add(proxy);
				Long id=idGenerator.nextID();
				// The new id is written into the element, so the next save keeps it.
				element.setAttribute(ID_ATTRIBUTE,id.toString());
				idMap.put(id,proxy);
				idGenerator.setMinimumID(id);
			}
    }

    private Converter getConverter(String type) {
        if (!converters.containsKey(type)) {
            throw new TypeNotSupportedException(type);
        }
        return converters.get(type);
    }

    /**
     * Returns the persistent object behind the id. May return null, if the space
     * has not yet been opened.
     * 
     * @param id
     */
	public ISpaceObject getSpaceObject(Long id) {
		return idMap.get(id);
	}
}
