package net.sourceforge.welrolio.core.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;

import net.sourceforge.welrolio.core.io.AutomaticSaver;
import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.XMLExport;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.space.Space;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.osgi.framework.BundleContext;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Base class for SpaceProviderPlugins. It implements all needed functionality
 * for space serialization and space retrieval.
 */
public abstract class SpaceProviderPlugin extends Plugin {

	private ISpace space;
	private XMLExport exporter;
	private String filename;

	/**
	 * Constructor
	 * 
	 * @param filename the file where the space is to be saved to.
	 */
	public SpaceProviderPlugin(String filename) {
		this.filename = filename;
	}

	/**
	 * Hook method
	 */
	protected abstract void addConverters(Persistence persistence);

	/**
	 * Returns the space.
	 * @return The space-object
	 */
	public synchronized ISpace getSpace() {
		// Lazy creation under the plugin's lock, so concurrent callers get one space and one saver
		// thread.
		if (space == null) {
			space=initSpace();
		}
		return space;
	}

	/**
	 * Used to create Backups.
	 */
    public void backup() throws IOException {
		// exporter is created in initSpace, so getSpace must have been called first. The relative
		// name resolves against the working directory, not the platform location.
		exporter.writeXML("backup-"+System.currentTimeMillis()+".xml");
    }

	@Override
	public void stop(BundleContext context) throws Exception {
		// a plug-in started without its space being opened has nothing to write
		if (exporter != null)
			exporter.writeXML();
		super.stop(context);
	}
	
	protected Space initSpace() {
		// The data file lives under the platform instance location.
		IPath path = Platform.getLocation().append(filename);
       
        Document document = new Document();
        document.setRootElement(new Element("data"));

        Persistence persistence = new Persistence();
        // Converters must be registered before setDocument, which only loads elements whose name
        // has a converter.
        addConverters(persistence);

        exporter = new XMLExport(persistence, path.toString());

        // now get the data
        Space space = new Space();
        space.setProxyFactory(persistence);

        // empty document is set
        persistence.setDocument(document, space);

        File file = new File(path.toString());
        System.out.println(path.toString());
        if (file.exists()) {
        	try {
        		SAXBuilder sb = new SAXBuilder();
        		// external entities are not resolved
        		sb.setEntityResolver(new EntityResolver() {
        			public InputSource resolveEntity(String publicId, String systemId) {
        				return new InputSource(new StringReader(""));
        			}
        		});
	            // Read data from disk
	            try (InputStreamReader fr = new InputStreamReader(new FileInputStream(new File(path.toString())), "UTF-8")) {
	            	Document doc = sb.build(fr);
	            
	            	// empty document was set, no data was lost
	            	persistence.setDocument(doc, space);
	            }
	            
        	} catch (JDOMException | IOException e) {
				// On a read error the space does not open and nothing is saved, so the file is
				// never overwritten.
				exporter = null;
				throw new IllegalStateException("can't read " + path, e);
			}
        }

        // Registered only after loading, so adding the loaded objects does not mark the space as
        // changed.
        AutomaticSaver saver = new AutomaticSaver(space, exporter);
        space.addSpaceListener(saver);
        Thread t = new Thread(saver);
        // A daemon thread does not keep the VM alive; stop() writes once more to catch changes
        // from the last interval.
        t.setDaemon(true);
        t.start();
        
        return space;
	}
}
