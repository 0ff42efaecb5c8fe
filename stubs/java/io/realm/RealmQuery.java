// Stand-in for Realm Java (io.realm; the served 10.x needs native code and bytecode
// transformation): a query over one model class; each equalTo narrows it, findAll runs it. A field
// is read through the model's realmGet$<field> accessor.
package io.realm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Map.Entry<Method, Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new AbstractMap.SimpleEntry<>(getter(fieldName, int.class, Integer.class), (Object) value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(new AbstractMap.SimpleEntry<>(getter(fieldName, boolean.class, Boolean.class), (Object) value));
        return this;
    }

    /**
     * The results are a snapshot of the matches at this call, whereas Realm's RealmResults are
     * live and update as the stored objects change.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(matches);
    }

    private boolean matches(E object) {
        try {
            for (Map.Entry<Method, Object> condition : conditions) {
                if (!Objects.equals(condition.getKey().invoke(object), condition.getValue())) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot read a field of " + clazz.getName(), e);
        }
    }

    private Method getter(String fieldName, Class<?> primitiveType, Class<?> boxedType) {
        Method getter;
        try {
            getter = clazz.getMethod("realmGet$" + fieldName);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Invalid field name '" + fieldName + "' for " + clazz.getSimpleName(), e);
        }
        if (getter.getReturnType() != primitiveType && getter.getReturnType() != boxedType) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not of type " + boxedType.getSimpleName());
        }
        return getter;
    }
}
