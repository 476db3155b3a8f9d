package net.sourceforge.welrolio.core.io;

/**
 * Exception to notice types, which are not supported.
 */
public class TypeNotSupportedException extends RuntimeException {

    /**
     * The element name or object type for which no converter is registered.
     */
    private final String type;

    /**
     * Constructor.
     * @param type the type of the not supported Plug-in-SpaceObject
     */
    public TypeNotSupportedException(String type) {
        this.type = type;
    }

    /**
     * Returns the message for {@link java.lang.Exception}
     */
    @Override
    public String getMessage() {
        // Built on demand; a null type gives "type null is not supported."
        return "type " + type + " is not supported.";
    }
}
