/*
 * Supplies the SQLiteOpenHelper by passing the Context from its provider to
 * DataModule.provideSQLiteOpenHelper; a null result is rejected with a NullPointerException.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSQLiteOpenHelperFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // Each call fetches the Context and calls the module again, so sharing a single helper must
    // come from the module or the binding's scope.
    return provideInstance(module, contextProvider);
  }

  public static SQLiteOpenHelper provideInstance(
      DataModule module, Provider<Context> contextProvider) {
    return proxyProvideSQLiteOpenHelper(module, contextProvider.get());
  }

  public static DataModule_ProvideSQLiteOpenHelperFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSQLiteOpenHelperFactory(module, contextProvider);
  }

  public static SQLiteOpenHelper proxyProvideSQLiteOpenHelper(
      DataModule instance, Context context) {
    // Throws a NullPointerException with this message if provideSQLiteOpenHelper returns null.
    return Preconditions.checkNotNull(
        instance.provideSQLiteOpenHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
