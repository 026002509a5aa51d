/*
 * Moves the schema from version 302 to 303 by creating an empty LocalWatchRecord table.
 */
package com.prinevo.tablet.common.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DataBase_AutoMigration_302_303_Impl extends Migration {
  public DataBase_AutoMigration_302_303_Impl() {
    super(302, 303);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // SQLite assigns id through AUTOINCREMENT. req_data and record_id are NOT NULL with no
    // default, so every insert must supply them.
    database.execSQL("CREATE TABLE IF NOT EXISTS `LocalWatchRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `req_data` TEXT NOT NULL, `record_id` TEXT NOT NULL)");
  }
}
