/*
 * Moves the Room database schema from version 300 to 301 by adding a className column to
 * HandoutsRecord.
 */
package com.prinevo.tablet.common.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DataBase_AutoMigration_300_301_Impl extends Migration {
  public DataBase_AutoMigration_300_301_Impl() {
    super(300, 301);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Existing rows get an empty string, because SQLite cannot add a NOT NULL column without a
    // default.
    database.execSQL("ALTER TABLE `HandoutsRecord` ADD COLUMN `className` TEXT NOT NULL DEFAULT ''");
  }
}
