/*
 * Unlike Realm, which hands out live managed objects backed by a native database, this keeps the
 * model objects themselves in lists in memory. It serializes all of them to one file on each
 * commit, so every stored object must be serializable.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stands in for Realm Java's Realm, whose native library runs on Android devices only. It keeps
 * the objects of each model class in memory and writes them all to its file under the app's files
 * dir when a transaction commits; opening a Realm reads that file back.
 */
public class Realm {
    static Context applicationContext;

    private final RealmConfiguration configuration;
    /** Model class name to its stored objects, in insertion order. */
    private LinkedHashMap<String, ArrayList<Object>> tables;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        load();
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Unlike Realm, which caches one instance per thread, this builds a new instance that reads
     * the file again on every call, so two instances never share objects.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(table(type));
    }

    /**
     * Does nothing here, unlike Realm, which takes the write lock; writes made outside a
     * transaction are not refused.
     */
    public void beginTransaction() {
    }

    /** Objects newly put in a stored RealmList become stored too; then the file is written. */
    public void commitTransaction() {
        for (ArrayList<Object> table : new ArrayList<>(tables.values())) {
            for (Object object : new ArrayList<>(table)) {
                storeLinked(object);
            }
        }
        save();
    }

    /** Drops the changes made since the last commit. */
    public void cancelTransaction() {
        load();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public <E> E createObject(Class<E> type, Object primaryKeyValue) {
        try {
            E object = type.getDeclaredConstructor().newInstance();
            Field key = primaryKey(type);
            if (key == null) {
                throw new IllegalArgumentException("'" + type.getSimpleName() + "' has no primary key defined.");
            }
            key.set(object, primaryKeyValue);
            store(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + type.getName(), e);
        }
    }

    /**
     * Hands back the very object it was given, not a managed copy as Realm does, and unlike Realm
     * it does not refuse a primary key that is already stored.
     */
    public <E> E copyToRealm(E object) {
        store(object);
        return object;
    }

    /** Stores the object, in place of a stored one with the same primary key. */
    public void insertOrUpdate(Object object) {
        Field key = primaryKey(object.getClass());
        if (key != null) {
            List<Object> table = table(object.getClass());
            for (Object stored : new ArrayList<>(table)) {
                if (stored != object && java.util.Objects.equals(RealmQuery.read(stored, key.getName()), RealmQuery.read(object, key.getName()))) {
                    table.remove(stored);
                }
            }
        }
        store(object);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type.getName(), name -> new ArrayList<>());
    }

    void remove(RealmObject object) {
        List<Object> table = table(object.getClass());
        table.removeIf(stored -> stored == object);
        object.realm = null;
    }

    private void store(Object object) {
        List<Object> table = table(object.getClass());
        for (Object stored : table) {
            if (stored == object) return;
        }
        table.add(object);
        if (object instanceof RealmObject) ((RealmObject) object).realm = this;
        storeLinked(object);
    }

    /** Stores the model objects held in the object's RealmLists, as Realm does. */
    private void storeLinked(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !RealmList.class.isAssignableFrom(field.getType())) continue;
                Object list = RealmQuery.read(object, field.getName());
                if (list == null) continue;
                for (Object element : new ArrayList<>((RealmList<?>) list)) {
                    if (element instanceof RealmObject) store(element);
                }
            }
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private File file() {
        return new File(configuration.directory, configuration.name);
    }

    @SuppressWarnings("unchecked")
    private void load() {
        tables = new LinkedHashMap<>();
        File file = file();
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(java.io.ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            }
        }) {
            tables = (LinkedHashMap<String, ArrayList<Object>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        for (ArrayList<Object> table : tables.values()) {
            for (Object object : table) {
                if (object instanceof RealmObject) ((RealmObject) object).realm = this;
            }
        }
    }

    private void save() {
        File file = file();
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
