/*
 * Each condition is tested against the stored objects only when findAll runs. So, unlike Realm, a
 * wrong field name is caught there, and only if some object is tested, and the results are a
 * snapshot, not live.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stands in for Realm Java's RealmQuery: conditions on the named fields of one model class, all
 * of which a found object meets. Like Realm's, each condition is added to this query.
 */
public class RealmQuery<E> {
    private final List<Object> table;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(List<Object> table) {
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(object -> Objects.equals(read(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(object -> Objects.equals(read(object, fieldName), value));
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        conditions.add(object -> ((Number) read(object, fieldName)).longValue() >= value);
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        conditions.add(object -> {
            Object field = read(object, fieldName);
            if (field == null) return false;
            if (casing == Case.INSENSITIVE) {
                return field.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            }
            return field.toString().contains(value);
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : table) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) found.add((E) object);
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
