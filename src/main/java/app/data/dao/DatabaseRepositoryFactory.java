/*
 * Supplies DatabaseRepository instances to the injection setup. It keeps only a Provider of
 * AppDatabase and asks that provider for a database each time get is called.
 */
package app.data.dao;

import javax.inject.Provider;

import th.or.galrilix.bhr.data.room.AppDatabase;

import di.core.ScopedSource;

public final class DatabaseRepositoryFactory implements ScopedSource<DatabaseRepository> {

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------

    private final Provider<AppDatabase> databaseProvider;

// ---------------------------------------------------------------------------
// Constructors
// ---------------------------------------------------------------------------

    public DatabaseRepositoryFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

// ---------------------------------------------------------------------------
// Static Methods
// ---------------------------------------------------------------------------
    
    public static DatabaseRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
        // Static entry point that does the same as the constructor.
        return new DatabaseRepositoryFactory(databaseProvider);
    }
    
// ---------------------------------------------------------------------------
// Methods - Public
// ---------------------------------------------------------------------------

    @Override
    public DatabaseRepository get() {
        // Builds a new repository on every call. Whether callers share one repository or one
        // database depends on the provider and on the scope that calls get.
        return new DatabaseRepository(
            databaseProvider.get()
        );
    }
}
