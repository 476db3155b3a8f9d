package net.sourceforge.welrolio.core.io;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.util.IPropertyChangeSupport;
import net.sourceforge.welrolio.core.util.PropertyChangeSupport;

import org.jdom.Element;

/**
 * A PersistenceProxyInvocationHandler backs proxies for SpaceObjects. Until
 * the real object is needed, only listener registration is handled here; on
 * any other call the object is created from its XML element and all calls are
 * redirected to it. Changes of the object are written back to the element.
 */
public class PersistenceProxyInvocationHandler extends PropertyChangeSupport implements InvocationHandler, PropertyChangeListener {

    private Converter converter;

    private Element element;
	private ISpaceObject delegate;
    private Method addPropertyChangeListenerMethod;
    private Method removePropertyChangeListenerMethod;
    
    private ILocalResolver resolver;

    public PersistenceProxyInvocationHandler(Element element, Converter converter, ILocalResolver resolver) {
        this.element=element;
        this.converter=converter;
        this.resolver=resolver;
    }
    
    /**
     * This constructor creates the proxy with a ISpaceObject already created.
     * It will react from then on like this object and turn its calls to it.
     * 
     * @param delegate
     */
	public PersistenceProxyInvocationHandler(ISpaceObject delegate, Element element, Converter converter, ILocalResolver resolver) {
		// The delegate is set at once, so invoke never builds one from the element.
		this(element,converter,resolver);
        
		setDelegate(delegate);
	}

	public Converter getConverter() {
		return converter;
	}

	public Object getDelegate() {
		return delegate;
	}

	public Element getElement() {
		return element;
	}

	/**
	 * Before the delegate exists, adding or removing a listener is kept on this handler and does
	 * not build the object from XML; any other call builds it first.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (delegate == null) {
        	// special methods to handle before the delegate exists:
            if (method.equals(getAddPropertyChangeListenerMethod())) {
                addPropertyChangeListener((PropertyChangeListener)args[0]);
                return null;
            }
            else if (method.equals(getRemovePropertyChangeListenerMethod())) {
                removePropertyChangeListener((PropertyChangeListener)args[0]);
                return null;
            }

            // access needed -> create the delegate from the element
            setDelegate(converter.toSpaceObject(element,resolver));
        }
        // all calls are now proxied to the delegate
        return method.invoke(delegate, args);
	}

	/**
	 * Every change rebuilds the element's children from the delegate's current properties.
	 * removeContent drops only content, so attributes such as the id stay.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		element.removeContent();
        converter.fillXMLElement(delegate, element);
	}

    private Method getAddPropertyChangeListenerMethod() throws NoSuchMethodException {
        if (addPropertyChangeListenerMethod == null) {
            addPropertyChangeListenerMethod = IPropertyChangeSupport.class.getMethod(
                	"addPropertyChangeListener", 
                	new Class[] { PropertyChangeListener.class } );
        }
        return addPropertyChangeListenerMethod;
    }
    private Method getRemovePropertyChangeListenerMethod() throws NoSuchMethodException {
        if (removePropertyChangeListenerMethod == null) {
            removePropertyChangeListenerMethod = IPropertyChangeSupport.class.getMethod(
                	"removePropertyChangeListener", 
                	new Class[] { PropertyChangeListener.class } );
        }
        return removePropertyChangeListenerMethod;
    }
    
    /**
     * Listeners registered before the delegate existed are moved onto it. The handler then shares
     * the delegate's listener collection, so later add and remove calls act on it. The handler
     * also listens itself to write changes back to the element.
     */
    private void setDelegate (ISpaceObject delegate) {
    	this.delegate=delegate;
    	this.delegate.getListeners().addAll(listeners);
    	this.listeners=delegate.getListeners();
    	this.delegate.addPropertyChangeListener(this);
    }
}
