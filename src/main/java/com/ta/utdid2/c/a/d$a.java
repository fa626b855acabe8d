/*
 * Keeps string-keyed values in an in-memory map and writes them to file a as XML, with reads and
 * map replacement guarded by the instance lock. Getters return stored longs or strings with
 * defaults, b returns a copy, and c returns a d$a$a bound to this instance. Writing in f moves the
 * current file to the second path before rewriting and removes that copy only after a complete
 * write. The flag e_3 is set by d and read by e.
 */
package com.ta.utdid2.c.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

final class d$a implements b_2 {
    private final File a;
    private final File b;
    private final int c;
    private boolean e_3;
    Map d_3;
    WeakHashMap<b$b, Object> g;
    private static final Object f;

    static {
        f = new Object();
    }

    d$a(File file, Map map) {
        super();
        this.e_3 = false;
        this.a = file;
        // Second path, which f uses as the backup location.
        this.b = d.b(file);
        this.c = 0;
        this.d_3 = map;
        // A null map becomes an empty HashMap, so the getters never see a null map.
        if(map == null) {
            this.d_3 = new HashMap();
        }

        this.g = new WeakHashMap();
    }

    /**
     * Creates only the immediate parent directory, retries once, and returns null instead of
     * throwing when the file still cannot be opened.
     */
    private static FileOutputStream a(File file) {
        FileOutputStream stream;
        try {
            stream = new FileOutputStream(file);
        }
        catch(FileNotFoundException notFound) {
            if(!file.getParentFile().mkdir()) {
                stream = null;
                return stream;
            }

            try {
                stream = new FileOutputStream(file);
            }
            catch(FileNotFoundException retryNotFound) {
                stream = null;
                return stream;
            }
        }

        return stream;
    }

    // Writes the values as XML; the old file is kept as backup until the write succeeds.
    final boolean f() {
        boolean written = false;
        if(this.a.exists()) {
            if(!this.b.exists()) {
                // If the rename fails, f returns false without writing anything.
                if(!this.a.renameTo(this.b)) {
                    return written;
                }
            }
            else {
                // The existing backup is kept, since f deletes it only after a completed write;
                // the current file is discarded.
                this.a.delete();
            }
        }

        try {
            FileOutputStream stream = d$a.a(this.a);
            // A null stream makes f return false and leaves the backup in place.
            if(stream != null) {
                Map values = this.d_3;
                XmlSerializer serializer = new a_2();
                serializer.setOutput(stream, "utf-8");
                serializer.startDocument(null, Boolean.valueOf(true));
                serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                e.a(values, null, serializer);
                serializer.endDocument();
                stream.close();
                // The backup is deleted only after close succeeds, so a failed write still leaves
                // it on disk.
                this.b.delete();
                written = true;
            }
        }
        catch(XmlPullParserException | IOException writeError) {
            // Removes the partly written file; the backup stays for recovery.
            if(this.a.exists()) {
                this.a.delete();
            }
        }

        return written;
    }

    @Override
    public final long a(String key) {
        synchronized(this) {
            // A missing key gives 0; a stored value of any type other than Long makes the cast
            // throw.
            Long value = (Long) this.d_3.get(key);
            if(value != null) {
                return value.longValue();
            }

            return 0L;
        }
    }

    @Override
    public final String a(String key, String defaultValue) {
        synchronized(this) {
            String value = (String) this.d_3.get(key);
            // A missing key or a null value yields defaultValue.
            value = value != null ? value : defaultValue;
            return value;
        }
    }

    /**
     * A null argument is ignored; otherwise the given map is stored by reference, not copied.
     */
    public final void a(Map values) {
        if(values != null) {
            synchronized(this) {
                this.d_3 = values;
            }
        }
    }

    @Override
    public final boolean a() {
        // False when a is null or no file exists at its absolute path.
        boolean exists = this.a == null || !new File(this.a.getAbsolutePath()).exists() ? false : true;
        return exists;
    }

    @Override
    public final Map<String, ?> b() {
        Map<String, ?> copy;
        synchronized(this) {
            // The copy is made under the lock, so callers can iterate it without holding the lock;
            // the values themselves are shared.
            copy = new HashMap(this.d_3);
        }

        return copy;
    }

    @Override
    public final b$a c() {
        return new d$a$a(this);
    }

    public final void d() {
        synchronized(this) {
            this.e_3 = true;
        }
    }

    public final boolean e() {
        boolean flag;
        synchronized(this) {
            flag = this.e_3;
        }

        return flag;
    }
}
