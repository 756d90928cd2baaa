package com.quavinia.fusion.feature.alert.line.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.RemovedDisruption;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.DayOfWeekUtils;
import com.quavinia.fusion.feature.itinerary.bo.LineContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Rows of lineDisruption are keyed by line and type, and each expires at EXPIRATION_DATE. A row
 * with a server id or title is one detail. A row with neither holds the plain description of a
 * disruption.
 */
public class LineContextDao
{
    public static final String TABLE_NAME = "lineDisruption";
    private final MainDatabaseHelper databaseHelper;
    private final Context appContext;

    public static class Columns
    {
        public static final String LINE = "line";
        public static final String TYPE = "type";
        public static final String CONTENT = "content";
        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String MESSAGE_DATE = "messageDate";
        public static final String EXPIRATION_DATE = "expirationDate";
        public static final String SERVER_ID = "serverId";
    }

    public LineContextDao(final Context context)
    {
        this.databaseHelper = MainDatabaseHelper.getInstance(context);
        this.appContext = context.getApplicationContext();
    }

    /**
     * Deletes every row of the line, whether or not it has expired.
     */
    private void deleteLineDisruptions(final String line)
    {
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        database.delete(TABLE_NAME, Columns.LINE + " = ?", new String[]{line});
    }

    /**
     * Drops WORK and WORK_LINE disruptions and returns a new list, leaving the input list
     * unchanged.
     */
    private List<Disruption> filterOutWorkDisruptions(final List<Disruption> disruptions)
    {
        final List<Disruption> disruptionList = new ArrayList<>();
        for(final Disruption disruption : disruptions)
        {
            if(disruption.type != DisruptionType.WORK && disruption.type != DisruptionType.WORK_LINE)
            {
                disruptionList.add(disruption);
            }
        }
        return disruptionList;
    }

    /**
     * Count the number of disrupted lines.
     */
    public int countDisruptedLines()
    {
        final SQLiteDatabase database = databaseHelper.getReadableDatabase();
        int count = 0;
        Cursor cursor = null;
        try
        {
            // The SQL comes from a string resource. The bound arguments are the current time in
            // millis and a LIKE pattern on today's day name, such as "%MONDAY%". The count is read
            // from the first column of the first row.
            cursor = database.rawQuery(appContext.getString(R.string.request_count_disrupted_line_alerts),
                    new String[]{Long.toString(System.currentTimeMillis()),
                                 "%" + DayOfWeekUtils.currentDayOfWeek().name() + "%"});
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
        return count;
    }

    /**
     * get current line context for line alerts
     */
    public List<LineContext> findCurrentDisruptionAlertContextes()
    {
        final SQLiteDatabase database = databaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            cursor = database.rawQuery(appContext.getString(R.string.request_disrupted_context_for_line_alerts),
                    new String[]{Long.toString(System.currentTimeMillis()),
                                 "%" + DayOfWeekUtils.currentDayOfWeek().name() + "%"});
            // The TreeMap orders the resulting contexts by line name. The inner map merges all
            // rows of one line and type into a single Disruption.
            final SortedMap<String, HashMap<DisruptionType, Disruption>> lineContextMap = new TreeMap<>();
            final int contentColumnIndex = cursor.getColumnIndex(Columns.CONTENT);
            final int titleColumnIndex = cursor.getColumnIndex(Columns.TITLE);
            final int messageDateColumnIndex = cursor.getColumnIndex(Columns.MESSAGE_DATE);
            final int urlColumnIndex = cursor.getColumnIndex(Columns.URL);
            final int serverIdColumnIndex = cursor.getColumnIndex(Columns.SERVER_ID);
            final int typeColumnIndex = cursor.getColumnIndex(Columns.TYPE);
            final int lineColumnIndex = cursor.getColumnIndex(Columns.LINE);
            while(cursor.moveToNext())
            {
                final String line = cursor.getString(lineColumnIndex);
                HashMap<DisruptionType, Disruption> disruptionTypeHashMap = lineContextMap.get(line);
                if(disruptionTypeHashMap == null)
                {
                    disruptionTypeHashMap = new HashMap<>();
                    lineContextMap.put(line, disruptionTypeHashMap);
                }
                // valueOf throws IllegalArgumentException if a stored type name matches no
                // DisruptionType constant.
                final DisruptionType disruptionType = DisruptionType.valueOf(cursor.getString(typeColumnIndex));
                Disruption disruption = disruptionTypeHashMap.get(disruptionType);
                if(disruption == null)
                {
                    disruption = new Disruption();
                    disruption.type = disruptionType;
                    disruption.scope = DisruptionScopeType.LINE;
                    disruption.details = new ArrayList<>();
                    disruptionTypeHashMap.put(disruptionType, disruption);
                }

                // Description rows are written by insertDisruption when a disruption has no
                // details. If several exist, the last one read sets the description.
                if(cursor.isNull(serverIdColumnIndex) && cursor.isNull(titleColumnIndex))
                {
                    disruption.description = cursor.getString(contentColumnIndex);
                }
                else
                {
                    final DisruptionDetails disruptionDetails = new DisruptionDetails();
                    disruptionDetails.id = cursor.getString(serverIdColumnIndex);
                    disruptionDetails.date = new DateTime(cursor.getLong(messageDateColumnIndex));
                    disruptionDetails.content = cursor.getString(contentColumnIndex);
                    disruptionDetails.title = cursor.getString(titleColumnIndex);
                    disruptionDetails.url = cursor.getString(urlColumnIndex);
                    disruption.details.add(disruptionDetails);
                }
            }
            final List<LineContext> lineContextList = new ArrayList<>();
            for(final Map.Entry<String, HashMap<DisruptionType, Disruption>> entry : lineContextMap.entrySet())
            {
                // Disruptions within a context follow HashMap iteration order, which is not
                // defined.
                final LineContext lineContext = new LineContext(entry.getKey(), new ArrayList<>(entry.getValue().values()));
                lineContextList.add(lineContext);
            }
            return lineContextList;
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
    }


    /**
     * Deletes rows whose expiration time is before now.
     */
    public void flushOldData()
    {
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        database.delete(TABLE_NAME, Columns.EXPIRATION_DATE + " < ?", new String[]{Long.toString(System.currentTimeMillis())});
    }

    /**
     * Insert disruption into Line context table
     */
    public void insertDisruption(final LineDisruptionMessage message)
    {
        // A missing date is set to now and written back into the message. The expiration is this
        // date plus ttl seconds, so 10:00:00 with a ttl of 3600 expires at 11:00:00.
        if(message.date == null)
        {
            message.date = DateTime.now();
        }
        // A full payload clears the line before filtering, so a full payload holding only work
        // disruptions still empties the line.
        if(!message.payload.partial)
        {
            deleteLineDisruptions(message.payload.line);
        }
        final List<Disruption> incomingDisruptions = filterOutWorkDisruptions(message.payload.disruptions);
        if(incomingDisruptions.isEmpty())
        {
            Timber.d("Disruptions were empty after filtering.");
            return;
        }
        final ContentValues values = new ContentValues();
        values.put(Columns.LINE, message.payload.line);
        // expires ttl seconds after the message date
        values.put(Columns.EXPIRATION_DATE, message.date.plusSeconds(message.ttl).getMillis());
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // One ContentValues object is reused for every row. Each branch overwrites or removes
        // every per-row key so values from the previous row do not carry over.
        for(final Disruption disruption : incomingDisruptions)
        {
            values.put(Columns.TYPE, disruption.type.name());
            if(CollectionUtils.isNotEmpty(disruption.details))
            {
                for(final DisruptionDetails disruptionDetail : disruption.details)
                {
                    values.put(Columns.CONTENT, disruptionDetail.content);
                    values.put(Columns.TITLE, disruptionDetail.title);
                    values.put(Columns.URL, disruptionDetail.url);
                    // A detail without its own date takes the message date.
                    values.put(Columns.MESSAGE_DATE, disruptionDetail.date != null ? disruptionDetail.date.getMillis() : message.date.getMillis());
                    values.put(Columns.SERVER_ID, disruptionDetail.id);
                    // Any row on this line with the same server id is deleted first, so a resent
                    // detail replaces its row instead of duplicating it.
                    database.delete(TABLE_NAME, Columns.SERVER_ID + " = ? AND " + Columns.LINE + " = ?", new String[]{disruptionDetail.id, message.payload.line});
                    database.insert(TABLE_NAME, null, values);
                }
            }
            else
            {
                // Title, url and server id are removed so the reader treats this row as a
                // description. These rows are never deduplicated, so repeated partial messages add
                // more of them.
                values.put(Columns.CONTENT, disruption.description);
                values.remove(Columns.TITLE);
                values.remove(Columns.URL);
                values.put(Columns.MESSAGE_DATE, message.date.getMillis());
                values.remove(Columns.SERVER_ID);
                database.insert(TABLE_NAME, null, values);
            }
        }
    }

    /**
     * Remove disruption from Line context table
     */
    public void removeDisruptions(final List<RemovedDisruption> removedDisruptions)
    {
        // Deletes only rows where server id, type and line all match. Description rows have a NULL
        // server id and never match "= ?".
        for(final RemovedDisruption value : removedDisruptions)
        {
            final SQLiteDatabase database = databaseHelper.getWritableDatabase();
            database.delete(TABLE_NAME, Columns.SERVER_ID + "=? AND type = ? AND line = ?", new String[]{value.id, value.type.name(), value.line});
        }
    }

}
