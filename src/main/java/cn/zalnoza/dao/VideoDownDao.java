/*
 * Maps VideoDown objects to the 22-column VIDEO_DOWN table through greenDAO's AbstractDao.
 * createTable defines the columns, and bindValues writes an object's fields into insert and update
 * statements. The readEntity pair turns a cursor row back into an object, and updateKeyAfterInsert
 * copies the new row id into the object. All of them share one column order: Properties ordinal n
 * is bind position n+1 and cursor index offset+n. The three boolean flags and chapterId are the
 * only non-key columns declared NOT NULL, with the flags stored as INTEGER 0 or 1; every other
 * field may be null.
 */
package cn.zalnoza.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zalnoza.entity.VideoDown;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_DOWN".
*/
public class VideoDownDao extends AbstractDao<VideoDown, Long> {

    /**
     * Spelled out again in the CREATE and DROP SQL strings, so a rename means editing those too.
     */
    public static final String TABLENAME = "VIDEO_DOWN";

    /**
     * Properties of entity VideoDown.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal must equal the field's place in CREATE TABLE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, Integer.class, "classId", false, "CLASS_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        /**
         * The field is resID with a capital D, so its getter and setter are getResID and setResID,
         * while the column is RES_ID.
         */
        public final static Property ResID = new Property(3, Integer.class, "resID", false, "RES_ID");
        public final static Property ResName = new Property(4, String.class, "resName", false, "RES_NAME");
        public final static Property VedioId = new Property(5, Integer.class, "vedioId", false, "VEDIO_ID");
        public final static Property VedioUrl = new Property(6, String.class, "vedioUrl", false, "VEDIO_URL");
        /**
         * totalSize and overDownSize are Integer, so both can be null and are then stored as NULL
         * rather than 0.
         */
        public final static Property TotalSize = new Property(7, Integer.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property OverDownSize = new Property(8, Integer.class, "overDownSize", false, "OVER_DOWN_SIZE");
        /**
         * Primitive booleans map to INTEGER NOT NULL columns that hold 1 for true and 0 for false.
         */
        public final static Property IsPause = new Property(9, boolean.class, "isPause", false, "IS_PAUSE");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
        public final static Property Teacher = new Property(11, String.class, "teacher", false, "TEACHER");
        public final static Property Hantout = new Property(12, String.class, "hantout", false, "HANTOUT");
        public final static Property Locationurl = new Property(13, String.class, "locationurl", false, "LOCATIONURL");
        public final static Property IsDone = new Property(14, boolean.class, "isDone", false, "IS_DONE");
        /**
         * chapterId is a primitive int, so it can never be null, unlike classId or vedioId.
         */
        public final static Property ChapterId = new Property(15, int.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(16, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterOrder = new Property(17, String.class, "chapterOrder", false, "CHAPTER_ORDER");
        public final static Property SectionOrder = new Property(18, String.class, "sectionOrder", false, "SECTION_ORDER");
        public final static Property Year = new Property(19, String.class, "year", false, "YEAR");
        public final static Property IsEncode = new Property(20, boolean.class, "isEncode", false, "IS_ENCODE");
        /**
         * This is the last ordinal, 21, so it is bind position 22 and cursor index offset+21.
         */
        public final static Property DownTime = new Property(21, String.class, "downTime", false, "DOWN_TIME");
    }


    public VideoDownDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but the base class also receives the session.
     */
    public VideoDownDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "VIDEO_DOWN"
        // (...); the trailing space is needed for the concatenation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so inserting it as NULL makes SQLite
        // choose a value.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DOWN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASS_ID\" INTEGER," + // 1: classId
                "\"CLASS_NAME\" TEXT," + // 2: className
                "\"RES_ID\" INTEGER," + // 3: resID
                "\"RES_NAME\" TEXT," + // 4: resName
                "\"VEDIO_ID\" INTEGER," + // 5: vedioId
                "\"VEDIO_URL\" TEXT," + // 6: vedioUrl
                "\"TOTAL_SIZE\" INTEGER," + // 7: totalSize
                "\"OVER_DOWN_SIZE\" INTEGER," + // 8: overDownSize
                "\"IS_PAUSE\" INTEGER NOT NULL," + // 9: isPause
                "\"NAME\" TEXT," + // 10: name
                "\"TEACHER\" TEXT," + // 11: teacher
                "\"HANTOUT\" TEXT," + // 12: hantout
                "\"LOCATIONURL\" TEXT," + // 13: locationurl
                "\"IS_DONE\" INTEGER NOT NULL," + // 14: isDone
                "\"CHAPTER_ID\" INTEGER NOT NULL," + // 15: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 16: chapterName
                "\"CHAPTER_ORDER\" TEXT," + // 17: chapterOrder
                "\"SECTION_ORDER\" TEXT," + // 18: sectionOrder
                "\"YEAR\" TEXT," + // 19: year
                "\"IS_ENCODE\" INTEGER NOT NULL," + // 20: isEncode
                "\"DOWN_TIME\" TEXT);"); // 21: downTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DOWN\"";
        db.execSQL(sql);
    }

    /**
     * Writes all 22 fields to the statement through greenDAO's Database wrapper; the
     * SQLiteStatement overload below must bind the same positions in the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDown entity) {
        // Resets every parameter to NULL, so each field skipped below is stored as NULL and no
        // value survives from an entity bound earlier on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id leaves _id NULL, which lets SQLite assign the row id on insert.
            stmt.bindLong(1, id);
        }
 
        Integer classId = entity.getClassId();
        if (classId != null) {
            // Integer values are unboxed and widened to long for bindLong; a null skips the bind,
            // and the column stays NULL.
            stmt.bindLong(2, classId);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        Integer resID = entity.getResID();
        if (resID != null) {
            // resID binds at position 4 even though the field name differs in case from the
            // column.
            stmt.bindLong(4, resID);
        }
 
        String resName = entity.getResName();
        if (resName != null) {
            stmt.bindString(5, resName);
        }
 
        Integer vedioId = entity.getVedioId();
        if (vedioId != null) {
            stmt.bindLong(6, vedioId);
        }
 
        String vedioUrl = entity.getVedioUrl();
        if (vedioUrl != null) {
            stmt.bindString(7, vedioUrl);
        }
 
        Integer totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(8, totalSize);
        }
 
        Integer overDownSize = entity.getOverDownSize();
        if (overDownSize != null) {
            stmt.bindLong(9, overDownSize);
        }
        // The flag becomes 1L or 0L; for example, a paused entry binds 1 at position 10, which the
        // read methods turn back into true.
        stmt.bindLong(10, entity.getIsPause() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(12, teacher);
        }
 
        String hantout = entity.getHantout();
        if (hantout != null) {
            stmt.bindString(13, hantout);
        }
 
        String locationurl = entity.getLocationurl();
        if (locationurl != null) {
            // locationurl, ordinal 13, binds at position 14; each String field uses bindString and
            // is skipped when null.
            stmt.bindString(14, locationurl);
        }
        // isDone at position 15 and chapterId at 16 are bound without null checks, as their
        // columns are NOT NULL.
        stmt.bindLong(15, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(16, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(17, chapterName);
        }
 
        String chapterOrder = entity.getChapterOrder();
        if (chapterOrder != null) {
            stmt.bindString(18, chapterOrder);
        }
 
        String sectionOrder = entity.getSectionOrder();
        if (sectionOrder != null) {
            stmt.bindString(19, sectionOrder);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(20, year);
        }
        // isEncode uses the same 1L or 0L encoding, at position 21.
        stmt.bindLong(21, entity.getIsEncode() ? 1L: 0L);
 
        String downTime = entity.getDownTime();
        if (downTime != null) {
            // downTime is the last parameter, position 22 for ordinal 21.
            stmt.bindString(22, downTime);
        }
    }

    /**
     * Identical binding for a raw Android SQLiteStatement; an edit to one overload must be copied
     * to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDown entity) {
        // Same NULL reset as in the first overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        Integer resID = entity.getResID();
        if (resID != null) {
            stmt.bindLong(4, resID);
        }
 
        String resName = entity.getResName();
        if (resName != null) {
            stmt.bindString(5, resName);
        }
 
        Integer vedioId = entity.getVedioId();
        if (vedioId != null) {
            stmt.bindLong(6, vedioId);
        }
 
        String vedioUrl = entity.getVedioUrl();
        if (vedioUrl != null) {
            stmt.bindString(7, vedioUrl);
        }
 
        Integer totalSize = entity.getTotalSize();
        if (totalSize != null) {
            stmt.bindLong(8, totalSize);
        }
 
        Integer overDownSize = entity.getOverDownSize();
        if (overDownSize != null) {
            stmt.bindLong(9, overDownSize);
        }
        stmt.bindLong(10, entity.getIsPause() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(12, teacher);
        }
 
        String hantout = entity.getHantout();
        if (hantout != null) {
            stmt.bindString(13, hantout);
        }
 
        String locationurl = entity.getLocationurl();
        if (locationurl != null) {
            stmt.bindString(14, locationurl);
        }
        stmt.bindLong(15, entity.getIsDone() ? 1L: 0L);
        stmt.bindLong(16, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(17, chapterName);
        }
 
        String chapterOrder = entity.getChapterOrder();
        if (chapterOrder != null) {
            stmt.bindString(18, chapterOrder);
        }
 
        String sectionOrder = entity.getSectionOrder();
        if (sectionOrder != null) {
            stmt.bindString(19, sectionOrder);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(20, year);
        }
        stmt.bindLong(21, entity.getIsEncode() ? 1L: 0L);
 
        String downTime = entity.getDownTime();
        if (downTime != null) {
            stmt.bindString(22, downTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor row, so offset+0 is _id; NULL yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoDown readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which must match the column
        // order. Nullable columns go through isNull so that NULL becomes null, and the three flags
        // are read as short and compared with 0.
        VideoDown entity = new VideoDown( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // className
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // resID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // vedioId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vedioUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // totalSize
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // overDownSize
            cursor.getShort(offset + 9) != 0, // isPause
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // teacher
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hantout
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // locationurl
            cursor.getShort(offset + 14) != 0, // isDone
            cursor.getInt(offset + 15), // chapterId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // chapterName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // chapterOrder
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sectionOrder
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // year
            cursor.getShort(offset + 20) != 0, // isEncode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // downTime
        );
        // Returns a new object on each call; this method does no caching.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDown entity, int offset) {
        // Overwrites every field of an existing object from the same cursor indexes as the method
        // above, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setResName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVedioId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setVedioUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // totalSize and overDownSize stay null when their columns are NULL.
        entity.setTotalSize(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOverDownSize(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // The same nonzero-is-true rule applies to isPause, isDone and isEncode.
        entity.setIsPause(cursor.getShort(offset + 9) != 0);
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTeacher(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHantout(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocationurl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDone(cursor.getShort(offset + 14) != 0);
        entity.setChapterId(cursor.getInt(offset + 15));
        entity.setChapterName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChapterOrder(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSectionOrder(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setYear(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsEncode(cursor.getShort(offset + 20) != 0);
        entity.setDownTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoDown entity, long rowId) {
        // Since _id is the row id, storing rowId gives the object its new key; for example, an
        // entity inserted with a null id that lands in row 3 now has getId() 3 and hasKey() true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDown entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoDown entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
