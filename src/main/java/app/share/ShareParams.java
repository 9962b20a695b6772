package app.share;

import app.errors.ErrorReporter2;
import com.mob.tools.utils.Hashon;

import kotlin.jvm.JvmClassMappingKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Untyped bag of share options keyed by plain strings.
 */
public final class ShareParams {
    public final HashMap<String, Object> values;

    public ShareParams(int flags) {
        values = new HashMap<String, Object>();
    }

    // Returns the stored value, or a zero/empty default for the requested type
    public final Object get(Class<?> cls, String key) {
        // A stored value of another type makes cls.cast throw ClassCastException; it never falls
        // back to the default.
        // A primitive class is taken as its wrapper, which cast can check values against.
        cls = JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(cls));
        Object value = values.get(key);
        if (value != null) {
            return cls.cast(value);
        } else if (Byte.class.equals(cls) || byte.class.equals(cls)) {
            return cls.cast((byte) 0);
        } else if (Short.class.equals(cls) || short.class.equals(cls)) {
            return cls.cast((short) 0);
        } else if (Integer.class.equals(cls) || int.class.equals(cls)) {
            return cls.cast((int) 0);
        } else if (Long.class.equals(cls) || long.class.equals(cls)) {
            return cls.cast((long) 0);
        } else if (Float.class.equals(cls) || float.class.equals(cls)) {
            return cls.cast((float) 0);
        } else if (Double.class.equals(cls) || double.class.equals(cls)) {
            return cls.cast((double) 0);
        } else if (Boolean.class.equals(cls) || boolean.class.equals(cls)) {
            return cls.cast(Boolean.FALSE);
        } else if (HashMap.class.equals(cls) || Map.class.equals(cls)) {
            // Each call returns a new empty map, so writes into it are not stored.
            return cls.cast(new HashMap<String, Object>());
        }
        // Any other type, such as String, gets null when the key is absent.
        return null;
    }

    /**
     * The value comes first and the key second; a repeated key replaces the earlier value.
     */
    public final void put(Object obj, String key) {
        values.put(key, obj);
    }

    public final void setShareType(int shareType) {
        put(shareType, "shareType");
    }


    @Override
    public final String toString() {
        // Returns null if serialization fails; the error is reported, not thrown.
        String str = null;
        try {
            str = new Hashon().fromHashMap(values);
        } catch (Throwable t) {
            ErrorReporter2.report(t);
        }
        return str;
    }
}
