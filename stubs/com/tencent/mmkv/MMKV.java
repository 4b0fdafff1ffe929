// Stand-in for Tencent's MMKV (native key-value storage): typed values per store id, kept in the app's files dir, with per-key expiry.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Unlike MMKV, which memory-maps its files natively, this stub keeps each store as a
 * java.util.Properties text file and rewrites the whole file on every write or expiry. The process
 * mode is ignored, so MULTI_PROCESS_MODE shares nothing between processes.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    public static final int ExpireNever = 0;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static File rootDir;

    // Each value is kept as "<type>:<expiry ms, 0 = never>:<text>"
    private final Properties values = new Properties();
    private final File file;
    private int autoExpireSeconds = -1;

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Sets the directory of the stores (files/mmkv) and answers it.
     */
    public static String initialize(Context context) {
        synchronized (stores) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            rootDir.mkdirs();
            stores.clear();
            return rootDir.getAbsolutePath();
        }
    }

    /**
     * The crypt key is ignored in this stub, so nothing is encrypted, unlike MMKV, which encrypts
     * the store when given a key.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID(DEFAULT_ID, mode);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = stores.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                stores.put(mmapID, kv);
            }
            return kv;
        }
    }

    /**
     * Keys written without their own duration then expire after expireDurationInSecond (0: never).
     */
    public synchronized boolean enableAutoKeyExpire(int expireDurationInSecond) {
        autoExpireSeconds = expireDurationInSecond;
        return true;
    }

    private synchronized String read(String key) {
        String raw = values.getProperty(key);
        if (raw == null) {
            return null;
        }
        int a = raw.indexOf(':');
        int b = raw.indexOf(':', a + 1);
        long expiry = Long.parseLong(raw.substring(a + 1, b));
        if (expiry != 0 && System.currentTimeMillis() >= expiry) {
            values.remove(key);
            save();
            return null;
        }
        return raw.substring(b + 1);
    }

    private synchronized boolean write(String key, char type, String text, int expireSeconds) {
        if (text == null) {
            values.remove(key);
        } else {
            long expiry = expireSeconds > 0 ? System.currentTimeMillis() + expireSeconds * 1000L : 0;
            values.setProperty(key, type + ":" + expiry + ":" + text);
        }
        return save();
    }

    private int defaultExpire() {
        return autoExpireSeconds > 0 ? autoExpireSeconds : 0;
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) {
        return write(key, 'b', String.valueOf(value), defaultExpire());
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        return write(key, 'b', String.valueOf(value), expireDurationInSecond);
    }

    public boolean encode(String key, int value) {
        return write(key, 'i', String.valueOf(value), defaultExpire());
    }

    public boolean encode(String key, int value, int expireDurationInSecond) {
        return write(key, 'i', String.valueOf(value), expireDurationInSecond);
    }

    public boolean encode(String key, long value) {
        return write(key, 'l', String.valueOf(value), defaultExpire());
    }

    public boolean encode(String key, long value, int expireDurationInSecond) {
        return write(key, 'l', String.valueOf(value), expireDurationInSecond);
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        return write(key, 's', value, defaultExpire());
    }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        return write(key, 's', value, expireDurationInSecond);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = read(key);
        try {
            return v == null ? defaultValue : (int) Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = read(key);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String v = read(key);
        return v == null ? defaultValue : v;
    }
}
