/*
 * Maps PlayTimeVedio objects to the PLAY_TIME_VEDIO table through greenDAO's AbstractDao. Ten
 * columns, in Properties ordinal order, are created by createTable, written by bindValues at
 * positions ordinal+1 and read back by readEntity at offset+ordinal. Only courseId is a primitive
 * with a NOT NULL column. The other non-key fields are nullable, so each is bound only when
 * present and read with an isNull check, which keeps SQL NULL and Java null aligned in both
 * directions.
 */
package cn.zalnoza.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zalnoza.entity.PlayTimeVedio;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PLAY_TIME_VEDIO".
*/
public class PlayTimeVedioDao extends AbstractDao<PlayTimeVedio, Long> {

    /**
     * Repeated inside the CREATE and DROP SQL strings, so both change with it.
     */
    public static final String TABLENAME = "PLAY_TIME_VEDIO";

    /**
     * Properties of entity PlayTimeVedio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * VedioId and ResId use Integer rather than int, so their columns allow NULL; CourseId is
         * the primitive and becomes NOT NULL.
         */
        public final static Property VedioId = new Property(1, Integer.class, "vedioId", false, "VEDIO_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CourseId = new Property(3, int.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(4, String.class, "courseName", false, "COURSE_NAME");
        public final static Property CoursePic = new Property(5, String.class, "coursePic", false, "COURSE_PIC");
        public final static Property ChapterName = new Property(6, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ResId = new Property(7, Integer.class, "resId", false, "RES_ID");
        public final static Property ResName = new Property(8, String.class, "resName", false, "RES_NAME");
        /**
         * Year is a String stored as TEXT, not as a number.
         */
        public final static Property Year = new Property(9, String.class, "year", false, "YEAR");
    }


    public PlayTimeVedioDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class.
     */
    public PlayTimeVedioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the SQL valid when it is concatenated with
        // the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the bind positions and cursor indexes used below; for
        // example, COURSE_ID is column 3, bound at position 4 and read at offset+3.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_TIME_VEDIO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VEDIO_ID\" INTEGER," + // 1: vedioId
                "\"NAME\" TEXT," + // 2: name
                "\"COURSE_ID\" INTEGER NOT NULL," + // 3: courseId
                "\"COURSE_NAME\" TEXT," + // 4: courseName
                "\"COURSE_PIC\" TEXT," + // 5: coursePic
                "\"CHAPTER_NAME\" TEXT," + // 6: chapterName
                "\"RES_ID\" INTEGER," + // 7: resId
                "\"RES_NAME\" TEXT," + // 8: resName
                "\"YEAR\" TEXT);"); // 9: year
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_TIME_VEDIO\"";
        db.execSQL(sql);
    }

    /**
     * Fills insert and update statements through greenDAO's Database wrapper; the SQLiteStatement
     * overload below must bind the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayTimeVedio entity) {
        // Resets all ten parameters to NULL, so any field skipped below is stored as NULL instead
        // of a value left over from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer is unboxed and widened to long for bindLong; a null leaves position 2 as
        // NULL.
        Integer vedioId = entity.getVedioId();
        if (vedioId != null) {
            stmt.bindLong(2, vedioId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // courseId is bound unconditionally, which its NOT NULL column requires.
        stmt.bindLong(4, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(5, courseName);
        }
 
        String coursePic = entity.getCoursePic();
        if (coursePic != null) {
            stmt.bindString(6, coursePic);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(7, chapterName);
        }
 
        // resId follows the same null rule as vedioId, at position 8.
        Integer resId = entity.getResId();
        if (resId != null) {
            stmt.bindLong(8, resId);
        }
 
        String resName = entity.getResName();
        if (resName != null) {
            stmt.bindString(9, resName);
        }
 
        String year = entity.getYear();
        if (year != null) {
            // year, ordinal 9, is the last parameter, at position 10.
            stmt.bindString(10, year);
        }
    }

    /**
     * Same sequence for a raw Android SQLiteStatement; a change to one overload has to be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayTimeVedio entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer vedioId = entity.getVedioId();
        if (vedioId != null) {
            stmt.bindLong(2, vedioId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(5, courseName);
        }
 
        String coursePic = entity.getCoursePic();
        if (coursePic != null) {
            stmt.bindString(6, coursePic);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(7, chapterName);
        }
 
        Integer resId = entity.getResId();
        if (resId != null) {
            stmt.bindLong(8, resId);
        }
 
        String resName = entity.getResName();
        if (resName != null) {
            stmt.bindString(9, resName);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(10, year);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at this entity's offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayTimeVedio readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order, which must match the column order; the
        // isNull checks keep a NULL vedioId or resId as null instead of turning it into a number.
        PlayTimeVedio entity = new PlayTimeVedio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // vedioId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // courseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // courseName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coursePic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterName
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // resId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // year
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayTimeVedio entity, int offset) {
        // Refreshes an existing object field by field from the same indexes as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVedioId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseId(cursor.getInt(offset + 3));
        entity.setCourseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoursePic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setResName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYear(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PlayTimeVedio entity, long rowId) {
        // The row id is the _id value, so the object now carries the key SQLite assigned; for
        // example, a row inserted as id 12 makes getId() return 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayTimeVedio entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PlayTimeVedio entity) {
        // Needs a non-null entity; the result is true, for example, after updateKeyAfterInsert has
        // stored the row id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
