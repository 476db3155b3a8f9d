/*
 * Finds a space object by its numeric id; converters get one when rebuilding objects from XML.
 */
package net.sourceforge.welrolio.core.io;

import net.sourceforge.welrolio.core.space.ISpaceObject;

public interface ILocalResolver {

	ISpaceObject getSpaceObject(Long id);

}
