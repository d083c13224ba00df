/*
 * Provides one process-wide Room database file named consumer_database whose only DAO is
 * ConsumerDao. getDatabase builds it from the application context, so the instance does not keep
 * an Activity alive. A schema change with no migration path is handled by dropping and recreating
 * the tables, which discards stored consumers.
 */
package tara.com.taraurja.database;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import tara.com.taraurja.dao.ConsumerDao;

public abstract class ConsumerRoomDatabase extends RoomDatabase {
    public abstract ConsumerDao consumerDao();
    private static volatile ConsumerRoomDatabase INSTANCE;

    public static ConsumerRoomDatabase getDatabase(final Context context) {
        // The unlocked check skips locking once the instance exists; the check inside the lock
        // stops a thread that waited on the lock from building a second database.
        if (INSTANCE == null) {
            synchronized (ConsumerRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    ConsumerRoomDatabase.class, "consumer_database").fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // Not registered with the database builder.
    private static RoomDatabase.Callback sRoomDatabaseCallback =
            new RoomDatabase.Callback() {

                @Override
                public void onOpen(SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    // Reads INSTANCE at the time onOpen fires, so it depends on getDatabase having
                    // assigned the field.
                    new PopulateDbAsync(INSTANCE).execute();
                }
            };

    /**
     * Background task that currently performs no work.
     */
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private final ConsumerDao mDao;

        PopulateDbAsync(ConsumerRoomDatabase db) {

            // The DAO is fetched in the constructor, on the constructing thread, and kept for the
            // background step.
            mDao = db.consumerDao();

        }

        @Override
        protected Void doInBackground(final Void... params) {
            return null;
        }
    }

}
