/*
 * Provides one process-wide Room database named fooder-db, exposing DAOs for branches, menu items
 * and orders, plus a shared pool of four threads for background writes. getDatabase builds the
 * instance lazily with double-checked locking on the class, so concurrent first calls still build
 * it only once.
 */
package com.cytador.fooder.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cytador.fooder.database.daos.BranchDao;
import com.cytador.fooder.database.daos.MenuItemDao;
import com.cytador.fooder.database.daos.OrderDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract public class FooderDatabase extends RoomDatabase {
    public abstract BranchDao branchDao();
    public abstract MenuItemDao menuItemDao();
    public abstract OrderDao orderDao();
    /**
     * volatile makes a fully built instance visible to threads that pass the unsynchronized null
     * check.
     */
    private static volatile FooderDatabase INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static FooderDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (FooderDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context, so the database does not keep the caller's
                    // Activity alive.
                    INSTANCE = Room.databaseBuilder(
                            context.getApplicationContext(),
                            FooderDatabase.class,
                            "fooder-db"
                    ).addCallback(sRoomDatabaseCallback).build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * onCreate runs only when the database file is first created, not on later opens.
     */
    private static final RoomDatabase.Callback sRoomDatabaseCallback =
            new RoomDatabase.Callback(){

                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    // Nothing is pre-populated on creation.
                    databaseWriteExecutor.execute(()->{
                    });
                }
            };
}
