/*
 * Maps DownExamBean objects to the DOWN_EXAM_BEAN SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The base class calls bindValues to fill insert and
 * update statements, readKey and readEntity to build objects from cursors, and
 * updateKeyAfterInsert to copy the new row id back. All of them share one order: Properties
 * ordinal n is bind position n+1 and cursor index offset+n.
 */
package cn.zalnoza.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zalnoza.entity.DownExamBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_EXAM_BEAN".
*/
public class DownExamBeanDao extends AbstractDao<DownExamBean, Long> {

    /**
     * createTable and dropTable spell this same name out inside their SQL strings, so a rename has
     * to touch all three.
     */
    public static final String TABLENAME = "DOWN_EXAM_BEAN";

    /**
     * Properties of entity DownExamBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; primitive int fields line up with NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChapterId = new Property(1, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(2, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property SectionId = new Property(3, int.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(4, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property DoneNum = new Property(5, int.class, "doneNum", false, "DONE_NUM");
        public final static Property RightNum = new Property(6, int.class, "rightNum", false, "RIGHT_NUM");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
    }


    public DownExamBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DownExamBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenation valid, for example producing CREATE TABLE IF
        // NOT EXISTS "DOWN_EXAM_BEAN" when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it in when it is
        // inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_EXAM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHAPTER_ID\" INTEGER NOT NULL," + // 1: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 2: chapterName
                "\"SECTION_ID\" INTEGER NOT NULL," + // 3: sectionId
                "\"SECTION_NAME\" TEXT," + // 4: sectionName
                "\"DONE_NUM\" INTEGER NOT NULL," + // 5: doneNum
                "\"RIGHT_NUM\" INTEGER NOT NULL," + // 6: rightNum
                "\"CONTENT\" TEXT);"); // 7: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_EXAM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database statement
     * wrapper; it must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownExamBean entity) {
        // Clearing first resets every parameter to NULL, so a skipped null field never keeps the
        // value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving _id unbound inserts NULL there, and SQLite then picks the row id.
            stmt.bindLong(1, id);
        }
        // chapterId is a primitive int, so it is always bound, which matches its NOT NULL column.
        stmt.bindLong(2, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        stmt.bindLong(4, entity.getSectionId());
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(5, sectionName);
        }
        stmt.bindLong(6, entity.getDoneNum());
        stmt.bindLong(7, entity.getRightNum());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownExamBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        stmt.bindLong(4, entity.getSectionId());
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(5, sectionName);
        }
        stmt.bindLong(6, entity.getDoneNum());
        stmt.bindLong(7, entity.getRightNum());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so offset+0 is _id; a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownExamBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which must match the column
        // order; NOT NULL int columns are read without an isNull check.
        DownExamBean entity = new DownExamBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterName
            cursor.getInt(offset + 3), // sectionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionName
            cursor.getInt(offset + 5), // doneNum
            cursor.getInt(offset + 6), // rightNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownExamBean entity, int offset) {
        // Overwrites every field of an existing object instead of allocating a new one, reading
        // the same indexes as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.getInt(offset + 1));
        entity.setChapterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionId(cursor.getInt(offset + 3));
        entity.setSectionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDoneNum(cursor.getInt(offset + 5));
        entity.setRightNum(cursor.getInt(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownExamBean entity, long rowId) {
        // Because _id is the row id, storing rowId gives the object its new key; an entity
        // inserted with a null id into row 7 then reports getId() 7 and hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownExamBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownExamBean entity) {
        // Unlike getKey, this calls getId directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
