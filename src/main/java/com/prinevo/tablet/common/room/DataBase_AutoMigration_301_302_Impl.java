/*
 * Moves the schema from version 301 to 302 by creating a NewHandoutsRecord table. No existing rows
 * are copied into it, so it starts empty.
 */
package com.prinevo.tablet.common.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DataBase_AutoMigration_301_302_Impl extends Migration {
  public DataBase_AutoMigration_301_302_Impl() {
    super(301, 302);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // IF NOT EXISTS makes a rerun harmless. className keeps the empty-string default, the same as
    // the column added to HandoutsRecord in the 300 to 301 step.
    database.execSQL("CREATE TABLE IF NOT EXISTS `NewHandoutsRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT NOT NULL, `companyId` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL DEFAULT '', `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `handoutsName` TEXT NOT NULL, `handoutsUrl` TEXT NOT NULL)");
  }
}
