package app.data.dao;

import p7.a_2;

import th.or.galrilix.bhr.data.room.AppDatabase;

import di.core.c_2;

/**
 * Builds DatabaseRepository from a provider of AppDatabase and keeps no instance of its own.
 */
public final class DatabaseRepositoryFactory implements c_2<DatabaseRepository> {

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------

    private final a_2<AppDatabase> databaseProvider;

// ---------------------------------------------------------------------------
// Constructors
// ---------------------------------------------------------------------------

    public DatabaseRepositoryFactory(a_2<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

// ---------------------------------------------------------------------------
// Static Methods
// ---------------------------------------------------------------------------
    
    public static DatabaseRepositoryFactory create(a_2<AppDatabase> databaseProvider) {
        // Equivalent to calling the constructor with the same provider.
        return new DatabaseRepositoryFactory(databaseProvider);
    }
    
// ---------------------------------------------------------------------------
// Methods - Public
// ---------------------------------------------------------------------------

    @Override
    public DatabaseRepository get() {
        // Each call makes a new repository and asks the provider for the database at that moment.
        return new DatabaseRepository(
            databaseProvider.get()
        );
    }
}
