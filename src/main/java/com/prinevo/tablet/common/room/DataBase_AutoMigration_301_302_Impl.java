/*
 * Moves the database from schema 301 to 302 by creating the new_handouts_record table, with an
 * auto-increment id and NOT NULL text columns for phone, company, cover, class, course, category
 * and handout details.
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
    // IF NOT EXISTS leaves an existing table of that name untouched, so the statement does not
    // fail when the table is already there.
    database.execSQL("CREATE TABLE IF NOT EXISTS `new_handouts_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT NOT NULL, `company_id` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `class_id` TEXT NOT NULL, `class_name` TEXT NOT NULL DEFAULT '', `course_id` TEXT NOT NULL, `course_name` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `handouts_name` TEXT NOT NULL, `handouts_url` TEXT NOT NULL)");
  }
}
