package net.sourceforge.welrolio.core.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XMLExport {

    private Persistence persistence;
    private String file;

    public XMLExport ( Persistence persistence ) {
        this(persistence, "x.xml");
    }
    
    public XMLExport (Persistence persistence, String file) {
        this.persistence = persistence;
        this.file = file;
    }

    public void write(Writer bout) throws IOException {
        XMLOutputter outputter = new XMLOutputter ();
        // Pretty-printed with UTF-8 declared; writeXML opens its writer with the same encoding.
        Format f = Format.getPrettyFormat();
        f.setEncoding("UTF-8");
        outputter.setFormat(f);
        outputter.output(persistence.getDocument(),bout);
    }

    public void writeXML() throws IOException {
        writeXML(this.file);
    }

    /**
     * Writes "<filename>.new" first, then the old file is renamed to "<filename>.bak" and the new
     * one takes its name, so an IOException while writing leaves the previous file in place and
     * goes to the caller.
     */
    public void writeXML(String filename) throws IOException {
        File newFile = new File(filename + ".new");
        OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(newFile), "UTF-8");
        // Closing flushes the buffer, and closes the file also when writing fails; renaming
        // before it could leave a partial file in place.
        try (BufferedWriter bout=new BufferedWriter(fileWriter)) {
            write(bout);
        }
        
        File bak = new File(filename + ".bak");
        // An existing backup is removed first so the rename to the .bak name has no target in
        // the way.
        bak.delete();
        File forig = new File(filename);
        forig.renameTo(bak);

        newFile.renameTo(new File(filename));
    }
}
