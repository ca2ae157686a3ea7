/*
 * Holds the provider methods for application-wide objects and the schema migrations for the Room
 * database. Three bind methods return their argument unchanged, exposing a concrete class through
 * an interface type; provideGson, provideCallAdapterFactory and provideAppDatabase create a new
 * object on every call; provideContext hands back the Application. The static migration constants
 * reach Room only through provideAppDatabase, which registers all of them. Each of the seven
 * methods below the migrations has a matching factory class in this package that calls it and
 * rejects a null result.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import app.data.dao.DatabaseRepository;
import app.data.dao.EntityDao;
import app.egov.api.EgovApi;
import app.egov.api.EgovApiService;
import app.store.DelegatingStoreDao;
import app.store.StoreDao;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.room.migration.Migration;
import th.or.galrilix.bhr.data.room.AppDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room reads each Migration's start and end version to build its upgrade graph; when a file is
 * opened, it takes, from the installed version, the registered migration that ends closest to the
 * version declared on AppDatabase without passing it, and repeats from there. Every combined
 * migration must leave the schema exactly as its single steps run in sequence would, because Room
 * checks the migrated tables against the entity definitions and throws if they differ.
 */
public class AppModule {

    // One migration per supported upgrade path, each jumping straight from the old version to the target.
    private static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 2→3 adds three nullable text columns to Lab, and existing rows get NULL in
            // each, so no default is needed. Every migration that starts at 2 opens with these
            // same three statements.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 3→4 adds a nullable User column and an index on Relative.userId. CREATE INDEX
            // without IF NOT EXISTS fails if the index is already there, so this must run only on
            // a file actually at version 3, which Room's version check ensures.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
        }
    };

    private static final Migration MIGRATION_2_4 = new Migration(2,4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 2→4 is the 2→3 statements followed by the 3→4 statements, in that order.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 4→5: SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is
            // given, so DEFAULT 0 is required and every existing Lab row gets labgrp 0. LabHeader
            // is a new table with a single text key.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
        }
    };

    private static final Migration MIGRATION_3_5 = new Migration(3,5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 3→5 chains the 3→4 and 4→5 statements.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
        }
    };

    private static final Migration MIGRATION_2_5 = new Migration(2,5) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 2→5 chains 2→3, 3→4 and 4→5.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5,6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 5→6 creates LastUpdate, keyed by name with a nullable text value. CREATE TABLE
            // fails if the table exists, so each combined migration that crosses from 5 to 6
            // includes this statement exactly once.
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");
        }
    };

    private static final Migration MIGRATION_4_6 = new Migration(4,6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 4→6 chains 4→5 and 5→6.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");
        }
    };

    private static final Migration MIGRATION_3_6 = new Migration(3,6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 3→6 chains 3→4, 4→5 and 5→6. Android runs the open helper's upgrade inside one
            // transaction, so if any statement here throws, the whole upgrade rolls back rather
            // than leaving a half-migrated file.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");
        }
    };

    private static final Migration MIGRATION_2_6 = new Migration(2,6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 2→6 chains all four single steps from 2 to 6.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 6→7 adds two nullable text columns to Lab, which are NULL for existing rows.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");
        }
    };

    private static final Migration MIGRATION_5_7 = new Migration(5,7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 5→7 chains 5→6 and 6→7.
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");
        }
    };

    private static final Migration MIGRATION_4_7 = new Migration(4,7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 4→7 chains 4→5, 5→6 and 6→7.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");
        }
    };

    private static final Migration MIGRATION_3_7 = new Migration(3,7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 3→7 chains the four steps from 3→4 through 6→7.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");
        }
    };

    private static final Migration MIGRATION_2_7 = new Migration(2,7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 2→7 chains every single step from 2 to 7.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Step 7→8: the NOT NULL column again needs a default, so every existing User row
            // starts with isNotificationQueue 1. The new AppointmentRoom table is keyed by the
            // text column cliniclct.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    private static final Migration MIGRATION_6_8 = new Migration(6,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 6→8 chains 6→7 and 7→8.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    private static final Migration MIGRATION_5_8 = new Migration(5,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 5→8 chains 5→6, 6→7 and 7→8. For instance, if AppDatabase declares version 8, a
            // version-5 file runs only this migration, which adds two tables and three columns.
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    private static final Migration MIGRATION_4_8 = new Migration(4,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 4→8 chains the four steps from 4 to 8.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    private static final Migration MIGRATION_3_8 = new Migration(3,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 3→8 chains the five steps from 3 to 8.
            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");

            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    private static final Migration MIGRATION_2_8 = new Migration(2,8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // 2→8 is the longest jump and runs all six single steps in order. A change to any
            // single step must be copied into this migration and into every other migration that
            // spans that step, or Room's schema check fails for files that take that path.
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMaxnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labMinnrm` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labResultprc` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `profileImageUrl` TEXT");
            db.execSQL("CREATE INDEX index_relative_userid ON Relative(userId)");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrp` INTEGER DEFAULT 0 NOT NULL");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `labgrpnm` TEXT");
            db.execSQL("CREATE TABLE LabHeader (labAt TEXT PRIMARY KEY NOT NULL )");
            db.execSQL("CREATE TABLE LastUpdate (name TEXT PRIMARY KEY NOT NULL, lastUpdate TEXT )");

            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfid` TEXT");
            db.execSQL("ALTER TABLE `Lab` ADD COLUMN `lprfnm` TEXT");

            db.execSQL("ALTER TABLE `User` ADD COLUMN `isNotificationQueue` INTEGER DEFAULT 1 NOT NULL");
            db.execSQL("CREATE TABLE AppointmentRoom (cliniclct TEXT PRIMARY KEY NOT NULL , cliniclct_name TEXT, cliniclct_detail TEXT, cliniclct_location TEXT)");
        }
    };

    /**
     * Returns its argument unchanged, so a request for StoreDao receives whatever
     * DelegatingStoreDao the graph supplies.
     */
    StoreDao bindDataSource(DelegatingStoreDao delegatingDataSource) {
        return delegatingDataSource;
    }

    /**
     * The EgovApiService passed in is returned as the EgovApi, with no wrapping.
     */
    EgovApi bindForgetPasswordPresenter(EgovApiService appPresenter) {
        return appPresenter;
    }

    /**
     * The DatabaseRepository passed in is returned as the EntityDao, with no wrapping.
     */
    EntityDao bindSecureStore(DatabaseRepository appSecureStore) {
        return appSecureStore;
    }

    /**
     * Builds a new Gson on each call. setDateFormat applies this pattern to java.util.Date values
     * when writing and reading, where Z is an RFC 822 offset such as +0700.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * Returns a new scheduler.AppSchedulerProvider on every call. Nothing is kept.
     */
    scheduler.SchedulerProvider provideCallAdapterFactory() {
        return new scheduler.AppSchedulerProvider();
    }

    AppDatabase provideAppDatabase(Context context) {
        // Each call builds a new database object over the same file, and Room opens the file and
        // runs any migration only on first access, not here. The file name must stay the same, or
        // installed data is not found and a new empty database is created. The order of the
        // addMigrations list has no effect, since Room indexes migrations by start and end
        // version. An installed version with no path here, such as 1, makes Room throw
        // IllegalStateException on first open, because no destructive fallback is set.
        return Room.databaseBuilder(context, AppDatabase.class, "bahDB")
                .addMigrations(
                        MIGRATION_2_3, MIGRATION_3_4, MIGRATION_2_4,
                        MIGRATION_4_5, MIGRATION_3_5, MIGRATION_2_5,
                        MIGRATION_5_6, MIGRATION_4_6, MIGRATION_3_6, MIGRATION_2_6,
                        MIGRATION_6_7, MIGRATION_5_7, MIGRATION_4_7, MIGRATION_3_7, MIGRATION_2_7,
                        MIGRATION_7_8, MIGRATION_6_8, MIGRATION_5_8, MIGRATION_4_8, MIGRATION_3_8, MIGRATION_2_8)
                .build();
    }

    /**
     * The Application is returned as the Context, so objects built from it, such as the database,
     * hold the application context rather than an activity's.
     */
    Context provideContext(Application application) {
        return application;
    }
}
