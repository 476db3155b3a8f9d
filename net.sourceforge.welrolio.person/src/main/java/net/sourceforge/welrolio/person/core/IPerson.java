package net.sourceforge.welrolio.person.core;

import java.util.Date;

import net.sourceforge.welrolio.core.space.ISpaceObject;

/**
 * Die Repraesentation einer Person.
 * Eine Person hat zur Zeit einen Namen, Daten und einen Geburtstag.
 * 
 */
public interface IPerson extends ISpaceObject {

	static final String DEFAULT_PERSON = "neue Person";

	static final String DEFAULT_DATA = "";

	/**
	 * Type key of a person object; also registers its converter in the persistence layer.
	 */
	static final String PERSON = "person";
	
	/**
	 * Property keys under which the values live in the space object and in the XML.
	 */
	static final String NAME = "name";
	
	static final String DATA = "data";

	static final String BIRTHDAY = "birthday";

	/**
	 * Liefert den Namen der Person.
	 * 
	 * @return Name oder null, wenn noch kein Name definiert wurde.
	 */
	public String getName();

	/**
	 * Setzt den Namen der Person.
	 * 
	 * @param name
	 *            Name der Person.
	 */
	public void setName(String name);

	/**
	 * Liefert zusaetzliche Daten zu der Person.
	 * 
	 * @return zusaetzliche Daten oder null, wenn keine definiert wurden oder
	 *         diese nicht existieren.
	 */
	public String getData();

	/**
	 * Setzt zusaetzliche Daten zu der Person.
	 * 
	 * @param data
	 *            zusaetzliche Daten
	 */
	public void setData(String data);

	/**
	 * Setzt den Geburtstag einer Person.
	 * 
	 * @param birthday
	 *            Geburtstag.
	 */
	public void setBirthday(Date birthday);

	/**
	 * Liefert den Geburtstag einer Person.
	 * 
	 * @return Geburtstag, oder null wenn kein Geburtstag gesetzt wurde.
	 */
	public Date getBirthday();

}
