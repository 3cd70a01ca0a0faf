/*
 * Turns one array of CREATE TABLE statements into what Room needs to open and check a database.
 * Delegate runs the statements on creation, drops the tables they name, and rebuilds an expected
 * TableInfo from each statement to compare with the file. tableNames and clearAll reuse the same
 * parsing. That parsing relies on backtick-quoted names and on ", " between column definitions.
 */
package com.yy.leopard.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * What the app's Room database _Impls share, driven by the CREATE TABLE statements each creates its
 * tables with: the open helper that creates, drops and checks them, and clearing them.
 */
public final class RoomSchema {

    /** Room's open-helper delegate; the _Impl adds onOpen, which only a RoomDatabase may do. */
    public abstract static class Delegate extends RoomOpenHelper.Delegate {
        private final DatabaseConfiguration mConfig;
        private final String mIdentityHash;
        private final String[] mCreateSqls;

        public Delegate(DatabaseConfiguration config, int version, String identityHash, String... createSqls) {
            super(version);
            mConfig = config;
            mIdentityHash = identityHash;
            mCreateSqls = createSqls;
        }

        public SupportSQLiteOpenHelper openHelper() {
            // The same hash is passed as both identity hash and legacy hash, so a file opened
            // later must hold exactly this value.
            RoomOpenHelper callback = new RoomOpenHelper(mConfig, this, mIdentityHash, mIdentityHash);
            return mConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(mConfig.context)
                    .name(mConfig.name).callback(callback).build());
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            for (String sql : mCreateSqls) {
                db.execSQL(sql);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // RoomOpenHelper reads the stored hash back from this row on later opens and fails if
            // it differs.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + mIdentityHash + "')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            for (String name : tableNames(mCreateSqls)) {
                // Tables are dropped in statement order. None of the statements declare foreign
                // keys, so the order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `" + name + "`");
            }
        }

        // The databases are built without RoomDatabase.Callbacks, so there is none to tell.
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            for (String sql : mCreateSqls) {
                final TableInfo _info = expected(sql);
                final TableInfo _existing = TableInfo.read(db, _info.name);
                // A mismatch in any column's name, type, NOT NULL or key position makes Room
                // refuse to open the database, reporting this message.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, _info.name + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    private static String tableName(String createSql) {
        // Takes the text between the first two backticks; for example, "CREATE TABLE IF NOT EXISTS
        // `table_user` (" gives table_user.
        return createSql.split("`")[1];
    }

    public static String[] tableNames(String... createSqls) {
        String[] names = new String[createSqls.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = tableName(createSqls[i]);
        }
        return names;
    }

    public static void clearAll(RoomDatabase database, String... createSqls) {
        database.assertNotMainThread();
        final SupportSQLiteDatabase _db = database.getOpenHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            for (String name : tableNames(createSqls)) {
                _db.execSQL("DELETE FROM `" + name + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The full checkpoint runs after the transaction ends, so the deletions are moved from
            // the write-ahead log into the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Reads each column's type, NOT NULL and key position back out of the statement Room-style:
    // "`c` TYPE [PRIMARY KEY AUTOINCREMENT] [NOT NULL]", then an optional "PRIMARY KEY(`a`, `b`)".
    private static TableInfo expected(String createSql) {
        String body = createSql.substring(createSql.indexOf('(') + 1, createSql.length() - 1);
        int keyAt = body.indexOf(", PRIMARY KEY(");
        // 14 is the length of ", PRIMARY KEY(", so the keys start right after it; for example,
        // table_visitor gives [`userId`, `currentUserId`].
        List<String> keys = keyAt < 0 ? Collections.<String>emptyList()
                : Arrays.asList(body.substring(keyAt + 14, body.length() - 1).split(", "));
        if (keyAt >= 0) {
            body = body.substring(0, keyAt);
        }
        final Map<String, TableInfo.Column> _columns = new HashMap<>();
        for (String def : body.split(", ")) {
            String[] words = def.split(" ");
            String name = words[0].replace("`", "");
            // An inline PRIMARY KEY gives position 1. Otherwise the position is the column's place
            // in the composite key plus one, for example 2 for currentUserId in table_visitor.
            // Position 0 marks a column that is not part of a key.
            int keyPosition = def.contains("PRIMARY KEY") ? 1 : keys.indexOf(words[0]) + 1;
            // words[1] is the declared type, for example INTEGER. NOT NULL is detected only as the
            // definition's ending.
            _columns.put(name, new TableInfo.Column(name, words[1], def.endsWith("NOT NULL"), keyPosition, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(tableName(createSql), _columns, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
    }
}
