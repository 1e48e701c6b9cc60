// Stand-in: LitePal (served by no reachable registry), with only what the app calls: the database
// named in assets/litepal.xml, a table named after the class, rows filled into its public fields.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static final class Query {
        private final String[] conditions;

        private Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            List<T> rows = new ArrayList<>();
            // Unlike LitePal, this creates and upgrades no tables from litepal.xml, so a table
            // that does not exist fails the query.
            try (SQLiteDatabase db = context.openOrCreateDatabase(dbName() + ".db", Context.MODE_PRIVATE, null);
                 Cursor cursor = db.query(type.getSimpleName(), null, conditions[0],
                         Arrays.copyOfRange(conditions, 1, conditions.length), null, null, null)) {
                while (cursor.moveToNext()) {
                    T row = type.getConstructor().newInstance();
                    // Only public fields are filled, each with the column's text, where LitePal
                    // fills private fields too and converts each value to the field's type.
                    for (Field field : type.getFields()) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (column >= 0) {
                            field.set(row, cursor.getString(column));
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }

    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if ("dbname".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml", e);
        }
        throw new IllegalStateException("litepal.xml names no dbname");
    }
}
