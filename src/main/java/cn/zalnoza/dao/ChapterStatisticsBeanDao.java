/*
 * Maps ChapterStatisticsBean objects to rows of a five-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id stored in "_id". The Properties ordinals, the column
 * order in createTable, the 1-based bind positions and the 0-based cursor offsets all follow the
 * same order (id, courseId, chapterId, errorIds, rightIds), so a column change must be made in
 * every one of them together. On insert, bindValues fills the statement and updateKeyAfterInsert
 * writes the generated row id back into the entity. On load, readKey and readEntity rebuild keys
 * and objects from a cursor row.
 */
package cn.zalnoza.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zalnoza.entity.ChapterStatisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAPTER_STATISTICS_BEAN".
*/
public class ChapterStatisticsBeanDao extends AbstractDao<ChapterStatisticsBean, Long> {

    /**
     * createTable and dropTable write the quoted table name out again rather than using this
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "CHAPTER_STATISTICS_BEAN";

    /**
     * Properties of entity ChapterStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position relative to the cursor offset used in
         * readEntity. Id is the only property flagged as primary key, and it maps to the "_id"
         * column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, Integer.class, "courseId", false, "COURSE_ID");
        public final static Property ChapterId = new Property(2, Integer.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ErrorIds = new Property(3, String.class, "errorIds", false, "ERROR_IDS");
        public final static Property RightIds = new Property(4, String.class, "rightIds", false, "RIGHT_IDS");
    }


    public ChapterStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a schema that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so SQLite assigns the rowid when no id is bound, and that
        // rowid is what updateKeyAfterInsert receives. No column is NOT NULL, so null fields are
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"CHAPTER_ID\" INTEGER," + // 2: chapterId
                "\"ERROR_IDS\" TEXT," + // 3: errorIds
                "\"RIGHT_IDS\" TEXT);"); // 4: rightIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterStatisticsBean entity) {
        // Null fields are skipped rather than bound, so clearing first keeps a reused statement
        // from carrying the previous entity's value into that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal: id binds at 1 and
            // rightIds at 5.
            stmt.bindLong(1, id);
        }
 
        Integer courseId = entity.getCourseId();
        if (courseId != null) {
            // The Integer is unboxed and widened to long, since SQLite integers are bound as long.
            stmt.bindLong(2, courseId);
        }
 
        Integer chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(3, chapterId);
        }
 
        String errorIds = entity.getErrorIds();
        if (errorIds != null) {
            stmt.bindString(4, errorIds);
        }
 
        String rightIds = entity.getRightIds();
        if (rightIds != null) {
            stmt.bindString(5, rightIds);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterStatisticsBean entity) {
        // This overload takes the platform SQLiteStatement and must bind exactly as the
        // DatabaseStatement overload above, position for position.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Integer chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(3, chapterId);
        }
 
        String errorIds = entity.getErrorIds();
        if (errorIds != null) {
            stmt.bindString(4, errorIds);
        }
 
        String rightIds = entity.getRightIds();
        if (rightIds != null) {
            stmt.bindString(5, rightIds);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the given offset; a NULL there yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterStatisticsBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start later in a wider row: with offset 3, id is
        // read from column 3 and rightIds from column 7. The constructor arguments must stay in
        // this column order.
        ChapterStatisticsBean entity = new ChapterStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // errorIds
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // rightIds
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterStatisticsBean entity, int offset) {
        // Every field is overwritten, including with null, so the entity ends up mirroring the row
        // exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setErrorIds(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRightIds(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChapterStatisticsBean entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, the rowId of the insert equals the stored id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterStatisticsBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterStatisticsBean entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; an entity whose id
        // is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this entity.
        return true;
    }
    
}
