/*
 * Holds a "profile" analytics event: an event name and a params string on top of the fields
 * BaseEvent manages. The storage and JSON overrides first call the base version and then handle
 * their own two fields. This keeps column definitions, cursor reads, ContentValues and JSON in the
 * same order: base data first, then event, then params. toJson does not go through appendToJson;
 * it builds the outgoing record from scratch and chooses which base fields to include.
 */
package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import applog.BaseEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent {

    public String event;
    public String params;

    public ProfileEvent() {
    }

    // Stores the given event name and params.
    public ProfileEvent(String event, String params) {
        this.event = event;
        this.params = params;
    }

    @Override
    public int readFromCursor(Cursor cursor) {
        super.readFromCursor(cursor);
        // Columns 14 and 15 line up with the two name/type pairs that getColumns appends after the
        // base columns. The base fields therefore fill the indices before 14.
        event = cursor.getString(14);
        params = cursor.getString(15);
        // The return value is the index just past this event's last column; the value super
        // returned is not used.
        return 16;
    }

    @Override
    public String getType() {
        return "profile";
    }

    @Override
    public BaseEvent readFromJson(JSONObject jsonObject) {
        super.readFromJson(jsonObject);
        // A null fallback leaves a field null when its key is missing, instead of setting an empty
        // string.
        event = jsonObject.optString("event", null);
        params = jsonObject.optString("params", null);
        return this;
    }

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public List<String> getColumns() {
        List<String> columnList = super.getColumns();
        // Copying into a new list means the list returned by super is never changed by the
        // additions below.
        List<String> columns = new ArrayList<>(columnList.size());
        columns.addAll(columnList);
        // Each column is listed as a name followed by its SQL type, so these two pairs add four
        // strings.
        String[] ownColumns = {
                "event", "varchar",
                "params", "varchar"
        };
        columns.addAll(Arrays.asList(ownColumns));
        return columns;
    }

    @Override
    public void fillContentValues(ContentValues values) {
        super.fillContentValues(values);
        values.put("event", event);
        values.put("params", params);
    }

    @Override
    public void appendToJson(JSONObject jsonObject) throws JSONException {
        super.appendToJson(jsonObject);
        jsonObject.put("event", event);
        jsonObject.put("params", params);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("local_time_ms", localTimeMs);
        obj.put("tea_event_index", eventIndex);
        obj.put("session_id", sessionId);
        // user_id is sent only when it is positive; zero or a negative id leaves the key out.
        if (userId > 0) {
            obj.put("user_id", userId);
        }
        // user_unique_id is always present in the output, as an explicit JSON null when it is
        // empty.
        obj.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            obj.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            obj.put("ssid", ssid);
        }
        obj.put("event", event);
        putParams(obj, params);
        // The network type is left out when it equals the UNKNOWN value.
        if (networkType != NetworkUtils.NetworkType.UNKNOWN.value) {
            obj.put("nt", networkType);
        }
        obj.put("datetime", datetime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            obj.put("ab_sdk_version", abSdkVersion);
        }
        return obj;
    }

}
