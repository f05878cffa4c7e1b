// Stand-in for the Firebase Realtime Database DataSnapshot (not served here): a key and the JSON
// value under it (org.json object, array, string, number or boolean; null when absent).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {

    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The child snapshots: an object's members in the database's key order (keys that are 32-bit
     * integers first, by value, then the others as strings), or an array's items by index.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) value).keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
            Collections.sort(keys, DataSnapshot::compareKeys);
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            Object child = child(value, childKey);
            if (child != null && child != JSONObject.NULL) {
                children.add(new DataSnapshot(childKey, child));
            }
        }
        return children;
    }

    /**
     * The value as type: a string, number or boolean as such, or an object of type made with its
     * no-argument constructor, each JSON member going to the setter or public field of that name.
     */
    public <T> T getValue(Class<T> type) {
        return type.cast(convert(value, type));
    }

    static int compareKeys(String a, String b) {
        Integer x = intKey(a);
        Integer y = intKey(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    }

    /** The key's value when it is a 32-bit integer written plainly, else null. */
    static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9]\\d{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    static Object child(Object value, String key) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).opt(key);
        }
        if (value instanceof JSONArray && key.matches("\\d+")) {
            return ((JSONArray) value).opt(Integer.parseInt(key));
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            // Numbers and booleans become their text here, where Firebase's getValue(String.class)
            // throws a DatabaseException for any non-string.
            return value instanceof String ? value : value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // intValue() wraps a number outside the int range, where Firebase throws a
            // DatabaseException for it.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        // Asked for as Object, a JSON object or array comes back as its org.json type and a small
        // integer as Integer, where Firebase gives a Map, List or Long.
        if (type.isInstance(value) || (type == boolean.class && value instanceof Boolean)) {
            return value;
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Can't convert " + value.getClass().getSimpleName() + " to " + type.getName());
        }
        try {
            Object bean = type.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                set(bean, name, object.get(name));
            }
            return bean;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new DatabaseException("Can't make " + type.getName() + ": " + e);
        }
    }

    private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convert(value, field.getType()));
                return;
            }
        }
    }
}
