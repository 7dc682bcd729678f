/*
 * Produces a StorIOSQLite by asking its provider for a SQLiteOpenHelper and passing it to
 * DataModule.provideStorIOSQLite. The repository factories in this package take a StorIOSQLite
 * provider as their only dependency. Dependencies resolve in order: provideInstance() obtains the
 * open helper first, and then the module wraps it.
 */
package com.brarimex.trackandtrace.data;

import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  private final DataModule module;

  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public DataModule_ProvideStorIOSQLiteFactory(DataModule module,
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public StorIOSQLite get() {
    return provideInstance(module, sqLiteOpenHelperProvider);
  }

  public static StorIOSQLite provideInstance(DataModule module,
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    // The helper provider is queried on every call, so whether one open helper is shared depends
    // on how that provider is scoped.
    return proxyProvideStorIOSQLite(module, sqLiteOpenHelperProvider.get());
  }

  public static DataModule_ProvideStorIOSQLiteFactory create(DataModule module,
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DataModule_ProvideStorIOSQLiteFactory(module, sqLiteOpenHelperProvider);
  }

  public static StorIOSQLite proxyProvideStorIOSQLite(DataModule instance,
      SQLiteOpenHelper sqLiteOpenHelper) {
    return Preconditions.checkNotNull(instance.provideStorIOSQLite(sqLiteOpenHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
