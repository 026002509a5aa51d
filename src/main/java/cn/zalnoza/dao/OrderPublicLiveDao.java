/*
 * Maps OrderPublicLive objects to the three-column ORDER_PUBLIC_LIVE table through greenDAO's
 * AbstractDao. The schema helpers create and drop the table, bindValues writes id, uintId and
 * endTime to positions 1 to 3, and the read methods take them back from cursor indexes offset to
 * offset+2.
 */
package cn.zalnoza.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zalnoza.entity.OrderPublicLive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_PUBLIC_LIVE".
*/
public class OrderPublicLiveDao extends AbstractDao<OrderPublicLive, Long> {

    /**
     * Repeated literally inside the CREATE and DROP SQL strings below.
     */
    public static final String TABLENAME = "ORDER_PUBLIC_LIVE";

    /**
     * Properties of entity OrderPublicLive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UintId = new Property(1, int.class, "uintId", false, "UINT_ID");
        /**
         * endTime is a primitive long stored in an INTEGER NOT NULL column, so it keeps its full
         * 64-bit range.
         */
        public final static Property EndTime = new Property(2, long.class, "endTime", false, "END_TIME");
    }


    public OrderPublicLiveDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also hands a session to the base class.
     */
    public OrderPublicLiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields "IF NOT EXISTS " with a trailing space, or nothing, before the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_PUBLIC_LIVE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UINT_ID\" INTEGER NOT NULL," + // 1: uintId
                "\"END_TIME\" INTEGER NOT NULL);"); // 2: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_PUBLIC_LIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderPublicLive entity) {
        // Clearing resets all three parameters to NULL, so leaving id unbound lets SQLite assign
        // the row id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUintId());
        // endTime goes to bindLong without narrowing, while uintId is widened from int.
        stmt.bindLong(3, entity.getEndTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderPublicLive entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUintId());
        stmt.bindLong(3, entity.getEndTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's _id column within the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderPublicLive readEntity(Cursor cursor, int offset) {
        OrderPublicLive entity = new OrderPublicLive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uintId
            cursor.getLong(offset + 2) // endTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderPublicLive entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUintId(cursor.getInt(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderPublicLive entity, long rowId) {
        // Writes the row id SQLite chose back into the object, since _id is that row id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderPublicLive entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderPublicLive entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
